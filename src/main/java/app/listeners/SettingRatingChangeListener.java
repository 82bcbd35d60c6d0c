/*
 * Rating bar listener for the settings rate dialog that keeps the action button in step with the
 * stars. With no stars the prompt shows and the button hides. With any stars the prompt hides, the
 * button shows, and its label is rate_us for exactly five stars and feedback for fewer.
 * FeedbackSubmitClickListener later compares that label to choose between rating the app and
 * sending email.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;

import app.databinding.ExitDialogBinding;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ExitDialogBinding binding;
    public final SettingActivity activity;

    public SettingRatingChangeListener(ExitDialogBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float newRating, boolean fromUser) {
        ExitDialogBinding exitDialogBinding = binding;
        Context context = activity;
        int i = SettingActivity.counter;
        Intrinsics.checkNotNullParameter(exitDialogBinding, "$exitBinding");
        Intrinsics.checkNotNullParameter(context, "this$0");

        // Reads the bar through the binding rather than the newRating argument.
        // RateDialogClickListener attaches this listener to that same bar.
        float rating = exitDialogBinding.ratingBar.getRating();
        boolean fullRating = true;
        if (rating > 0.0f) {
            exitDialogBinding.ratingPrompt.setVisibility(View.GONE);
            exitDialogBinding.actionButton.setVisibility(View.VISIBLE);
            // An exact float comparison. For example, 4.5 or 3 gives the feedback label, and only
            // 5.0 gives rate_us.
            if (exitDialogBinding.ratingBar.getRating() != 5.0f) {
                fullRating = false;
            }
            int textRes = fullRating ? R.string.rate_us : R.string.feedback;
            exitDialogBinding.actionButton.setText(context.getString(textRes));
        } else {
            // Back at zero stars, the button hides again, so a click can only act on a label set
            // by a positive rating.
            exitDialogBinding.ratingPrompt.setVisibility(View.VISIBLE);
            exitDialogBinding.actionButton.setVisibility(View.GONE);
        }
    }
}
