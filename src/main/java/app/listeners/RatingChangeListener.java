/*
 * Updates the exit dialog as its rating bar changes. A rating above zero hides the prompt and
 * shows the action button, labelled rate_us at exactly five stars and feedback otherwise. Zero
 * brings the prompt back and hides the button.
 */
package app.listeners;

import android.view.View;
import android.widget.RatingBar;

import app.databinding.ExitDialogBinding;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ExitDialogBinding exitBinding;

    public final NewMainActivity activity;

    public RatingChangeListener(ExitDialogBinding exitBinding, NewMainActivity activity) {
        this.exitBinding = exitBinding;
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ExitDialogBinding exitBinding = this.exitBinding;
        NewMainActivity mainActivity = this.activity;
        int marker = NewMainActivity.counter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exitBinding, "$exitBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The rating is read back from the bound bar, not from the rating argument.
        if (exitBinding.ratingBar.getRating() > 0.0f) {
            exitBinding.ratingPrompt.setVisibility(View.GONE);
            exitBinding.actionButton.setVisibility(View.VISIBLE);
            // Only exactly 5.0 selects rate_us. For example, 4.5 or 1.0 both give the feedback
            // label.
            exitBinding.actionButton.setText(mainActivity.getString(exitBinding.ratingBar.getRating() == 5.0f ? R.string.rate_us : R.string.feedback));
            return;
        }
        // Reached when the bar reads 0 or less, and it undoes both visibility changes made above.
        exitBinding.ratingPrompt.setVisibility(View.VISIBLE);
        exitBinding.actionButton.setVisibility(View.GONE);
    }
}
