/*
 * Click listener that either closes a dialog or builds the settings rate dialog from the
 * exit-dialog layout. For the rate dialog it hides the exit content, resets and shows the rating
 * bar, and wires three listeners. SettingRatingChangeListener relabels the action button as the
 * stars change, DismissDialogClickListener closes the dialog, and FeedbackSubmitClickListener acts
 * on the label. host is an Object cast per kind, so a host of the wrong type throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.Window;

import app.databinding.ExitDialogBinding;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * ClickListener handling multiple views:
 * - kind 0: dismisses a dialog (NewMainActivity)
 * - otherwise: shows the rate dialog (SettingActivity)
 */
public final class RateDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public RateDialogClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // NewMainActivity - dismiss dialog
                Dialog exitDialog = (Dialog) host;
                int i = NewMainActivity.counter;
                Intrinsics.checkNotNullParameter(exitDialog, "$dialog");
                exitDialog.dismiss();
                break;

            default:
                // SettingActivity - show rate dialog
                SettingActivity sa = (SettingActivity) host;
                int j = SettingActivity.counter;
                Intrinsics.checkNotNullParameter(sa, "this$0");

                // A new dialog and binding are inflated on every click, so each opening starts
                // with fresh state.
                Dialog dialog = new Dialog(sa);
                ExitDialogBinding inflate = ExitDialogBinding.inflate(sa.getLayoutInflater());
                dialog.setContentView(inflate.root);

                // A fully transparent ColorDrawable (ARGB 0) inside a 40-pixel InsetDrawable gives
                // the window a see-through background with a 40-pixel margin on each side.
                int inset = 40;
                ColorDrawable colorDrawable = new ColorDrawable(0);
                InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, inset);

                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(insetDrawable);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width inside the inset, and
                    // height fitted to the content.
                    int width = -1;
                    int height = -2;
                    window2.setLayout(width, height);
                }

                inflate.title.setText(sa.getString(R.string.rate_us));
                // Set before the change listener is attached, so this reset does not trigger it.
                // The first user rating does.
                inflate.ratingBar.setRating(0.0f);
                // 8 is View.GONE, so the exit-dialog text takes no space in the rate layout.
                inflate.exitContent.setVisibility(8);
                inflate.ratingBar.setVisibility(View.VISIBLE);
                dialog.setCancelable(true);

                SettingRatingChangeListener ratingChangeListener = new SettingRatingChangeListener(inflate, sa);
                inflate.ratingBar.setOnRatingBarChangeListener(ratingChangeListener);

                // Either kind of DismissDialogClickListener just dismisses. Kind 1 here only picks
                // its other branch.
                inflate.dismissButton.setOnClickListener(new DismissDialogClickListener(dialog, 1));
                inflate.actionButton.setOnClickListener(new FeedbackSubmitClickListener(inflate, sa, dialog));

                // Skips showing a dialog over an activity that is closing. The action count below
                // is still incremented.
                if (!sa.isFinishing()) {
                    dialog.show();
                }
                AppClass.actionCount++;
                break;
        }
    }
}
