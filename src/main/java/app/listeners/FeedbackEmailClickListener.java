/*
 * Handles the action button of the exit dialog over NewMainActivity. Each click first starts
 * ExitRatingCoroutine in the background and then reads the button's current label. When the label
 * is the localized feedback text, it opens an email chooser for the feedback inbox with a subject
 * built from the app name, then closes the dialog. Any other label calls UtilsKt.rateApp and
 * leaves the dialog open. The label is set by the rating listener, so the button text is the
 * shared state that picks the branch.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.databinding.ExitDialogBinding;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FeedbackEmailClickListener implements View.OnClickListener {
    public final ExitDialogBinding binding;
    public final NewMainActivity mainActivity;
    public final Activity activity;
    public final Dialog dialog;

    public FeedbackEmailClickListener(ExitDialogBinding binding, NewMainActivity mainActivity, Activity activity, Dialog dialog) {
        this.binding = binding;
        this.mainActivity = mainActivity;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ExitDialogBinding exitDialogBinding = binding;
        NewMainActivity newMainActivity = mainActivity;
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        int i = NewMainActivity.counter;

        Intrinsics.checkNotNullParameter(exitDialogBinding, "$exitBinding");
        Intrinsics.checkNotNullParameter(newMainActivity, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        
        // The coroutine runs in a new scope on the IO dispatcher that this listener never cancels.
        // launch returns at once, so either branch below runs without waiting for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitRatingCoroutine(newMainActivity, null));
        CharSequence resources = exitDialogBinding.actionButton.getText();

        // Compared with the same string resource the rating listener puts on the button.
        if (Intrinsics.areEqual(resources, newMainActivity.getString(R.string.feedback))) {
            // Example: an app_name of "Tracker" gives the subject "Tracker Feedback".
            String string = newMainActivity.getResources().getString(R.string.app_name);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(string);
            stringBuilder.append(" Feedback");
            String stringBuilder2 = stringBuilder.toString();

            // Uri.encode escapes the subject, so its space becomes %20. The body is empty.
            StringBuilder b = new StringBuilder("mailto:");
            b.append(Uri.encode("feedback@app.example"));
            b.append("?subject=");
            b.append(Uri.encode(stringBuilder2));
            b.append("&body=");
            b.append(Uri.encode(""));
            
            // Used as the selector, the SENDTO intent with a mailto URI limits the apps the
            // chooser finds to mail handlers. The SEND intent still carries the address, subject
            // and empty text as extras.
            Intent selectorIntent = new Intent("android.intent.action.SENDTO");
            selectorIntent.setData(Uri.parse(b.toString()));
            
            Intent emailIntent = new Intent("android.intent.action.SEND");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, stringBuilder2);
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            emailIntent.setSelector(selectorIntent);
            
            activity.startActivity(Intent.createChooser(emailIntent, "Send email"));
            // The dialog is closed only on the feedback path.
            dialog.dismiss();
        } else {
            // Reached for any other label, for example rate_us after a five-star rating.
            UtilsKt.rateApp(activity);
        }
    }
}
