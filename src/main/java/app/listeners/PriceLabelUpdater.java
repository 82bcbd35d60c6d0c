/*
 * Fills the purchase screen's price, button and footer labels for one subscription plan, as a
 * Runnable meant for the UI thread. Letters in planCode set the billing period, which picks both
 * the billed-per text and the footer string. trialText then chooses between a plain price layout
 * with a continue button and a free-trial layout.
 */
package app.listeners;

import android.util.Log;
import android.widget.TextView;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SkuDetailsResponseListener;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

public final class PriceLabelUpdater implements Runnable {
    public final /* synthetic */ SkuDetailsResponseListener presenter;
    public final /* synthetic */ String planCode;
    public final /* synthetic */ String trialText;
    public final /* synthetic */ TextView trialLabel;
    public final /* synthetic */ String price;
    public final /* synthetic */ TextView priceLabel;

    public PriceLabelUpdater(SkuDetailsResponseListener pricePresenter, String str, String str2, TextView textView, String str3, TextView textView2) {
        presenter = pricePresenter;
        planCode = str;
        trialText = str2;
        trialLabel = textView;
        price = str3;
        priceLabel = textView2;
    }

    @Override
    public final void run() {
        SkuDetailsResponseListener pricePresenter = presenter;
        String str = planCode;
        String str2 = trialText;
        TextView textView = trialLabel;
        String str3 = price;
        TextView textView2 = priceLabel;
        String billingText = "";
        // Defaults to the monthly footer string. A planCode with none of M, Y or W keeps it, with
        // an empty billing text.
        int i2 = R.string.per_month_you_can_also_access;
        // Checks run in the order M, Y, W, so a code holding several letters takes the first
        // match. For example, a code containing both M and Y is treated as monthly.
        if (str.contains("M")) {
            billingText = pricePresenter.activity.getString(R.string.billed_monthly);
        } else {
            if (str.contains("Y")) {
                billingText = pricePresenter.activity.getString(R.string.billed_yearly);
                i2 = R.string.per_year_you_can_also_access;
            } else {
                if (str.contains("W")) {
                    billingText = pricePresenter.activity.getString(R.string.billed_weekly);
                    i2 = R.string.per_week_you_can_also_access;
                }
            }
        }
        // No trial: the price label shows price plus billing text, the button says continue, and
        // the footer names the price, the period and the per-period note.
        if (str2 == null || str2.isEmpty()) {
            textView2.setText(str3 + billingText);
            textView.setText(pricePresenter.activity.getString(R.string.continuee));
            ((TextView) pricePresenter.activity.findViewById(R.id.bottom_tv)).setText(pricePresenter.activity.getString(R.string.you_will_charge_the_stated_price) + ' ' + str3 + ' ' + billingText + ' ' + pricePresenter.activity.getString(i2));
            return;
        }
        Log.e("121212", str2);
        textView.setText(pricePresenter.activity.getString(R.string.start_free_trial));
        ((TextView) pricePresenter.activity.findViewById(R.id.bottom_tv)).setText(pricePresenter.activity.getString(R.string.first_part) + str3 + ' ' + pricePresenter.activity.getString(i2));
        int trialTextId;
        // Trial length comes from digits in trialText: any 3 picks the 3-day label, otherwise any
        // 7 picks the 7-day label. Anything else returns early, leaving the price label as it was
        // while the button and footer are already set.
        if (str2.contains("3")) {
            trialTextId = R.string.free_3day_trial_then;
        } else {
            // Only 3-day and 7-day trials have a label
            if (!str2.contains("7")) {
                return;
            }
            trialTextId = R.string.free_7day_trial_then;
        }
        StringBuilder f2 = new StringBuilder();
        f2.append(pricePresenter.activity.getString(trialTextId));
        f2.append(str3);
        f2.append(billingText);
        textView2.setText(f2.toString());
    }
}
