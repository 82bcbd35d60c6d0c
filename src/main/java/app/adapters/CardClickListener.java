/*
 * Click handler for one card of a SubInfoAdapter, holding the adapter, that card's item and its
 * position. A click first passes the item's title, image resource and position to the adapter's
 * onItemClick callback. Then, if the conditions below hold, it calls InterstitialAdHelper.show for
 * the adapter's activity and clears AppClass.adEnabled.
 */
package app.adapters;

import android.app.ProgressDialog;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;

import app.model.SubInfoItem;
import app.listeners.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
    public final SubInfoAdapter owner;
    public final SubInfoItem item;
    public final int position;

    public CardClickListener(SubInfoAdapter owner, SubInfoItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        SubInfoAdapter owner = this.owner;
        SubInfoItem item = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$this_apply");
        owner.onItemClick.invoke(item.title, item.imageResId, position);
        // The "purchase" preference defaults to false, so a missing entry counts as not purchased.
        // The show call also needs a network to be available.
        if (!((Boolean) UtilsKt.getPreference(owner.activity, "purchase", Boolean.FALSE)).booleanValue() && UtilsKt.isNetworkAvailable(owner.activity)) {
            ProgressDialog dialog = AdHelper.progressDialog;
            AdHelper.InterstitialAdHelper.show(owner.activity, null);
            AppClass.adEnabled = false;
        }
    }
}
