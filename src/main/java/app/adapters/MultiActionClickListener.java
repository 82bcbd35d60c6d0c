/*
 * One click listener serves two unrelated screens, selected by an action code. Action 0 toggles
 * Tuesday in the reminder edit sheet's shared days list. Any other action handles the settings
 * dialog's button: it starts a SettingRateUsCoroutine, then either opens an email chooser for
 * feedback or calls rateApp, depending on the button's current text.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.DayButtonsBinding;
import app.databinding.ExitDialogBinding;
import app.listeners.UtilsKt;
import app.ui.SettingRateUsCoroutine;
import app.ui.SettingsFragment;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The three untyped fields change meaning with action. For 0 they are the days list, the adapter
 * and the DayButtonsBinding. Otherwise they are the ExitDialogBinding, the SettingsFragment and
 * the Dialog. Passing the wrong combination fails with ClassCastException when clicked.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionClickListener(Object first, Object second, Object third, final int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                // toggles Tuesday in the reminder day picker
                ArrayList days = (ArrayList) first;
                ReminderListAdapter owner = (ReminderListAdapter) second;
                DayButtonsBinding binding = (DayButtonsBinding) third;
                Integer data = (Integer) days.get(2);
                // The toggle rule is that 1 becomes 0 and anything else, null included, becomes 1.
                days.set(2, Integer.valueOf(data != null && data.intValue() == 1 ? 0 : 1));
                owner.setCardTint(binding.tueCard, (data = (Integer) days.get(2)) != null && data.intValue() == 1);
                return;
            }
            default: {
                ExitDialogBinding exitBinding = (ExitDialogBinding) first;
                SettingsFragment fragment = (SettingsFragment) second;
                Dialog dialog = (Dialog) third;
                // The coroutine is launched on the IO dispatcher in a fresh scope that is not tied
                // to the fragment. It starts before the branch, so it runs on both the feedback
                // path and the rate path.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingRateUsCoroutine(fragment, null));
                // The path is chosen by whether the button's visible text equals the feedback
                // string resource.
                if (Objects.equals(exitBinding.actionButton.getText(), fragment.getString(R.string.feedback))) {
                    String send = fragment.requireContext().getResources().getString(R.string.app_name) + " Feedback";
                    // Each part is Uri-encoded, so an app name with a space, such as "My App
                    // Feedback", becomes "My%20App%20Feedback" in the mailto URI.
                    String concat = new StringBuilder("mailto:").append(Uri.encode("feedback@mail.example")).append("?subject=").append(Uri.encode(send)).append("&body=").append(Uri.encode("")).toString();
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse(concat));
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    intent2.putExtra("android.intent.extra.SUBJECT", send);
                    intent2.putExtra("android.intent.extra.TEXT", "");
                    // The SENDTO mailto intent acts as the selector, so the chooser resolves apps
                    // that handle mailto, while the SEND intent carries the address, subject and
                    // empty body extras.
                    intent2.setSelector(intent);
                    // getActivity is null when the fragment is detached. In that case no chooser
                    // opens, but the dialog is still dismissed.
                    Context context = fragment.getActivity();
                    if (context != null) {
                        context.startActivity(Intent.createChooser(intent2, "Send email"));
                    }
                    dialog.dismiss();
                } else {
                    // This path does not dismiss the dialog.
                    Context context = fragment.getContext();
                    if (context != null) {
                        UtilsKt.rateApp(context);
                    }
                }
                return;
            }
        }
    }
}
