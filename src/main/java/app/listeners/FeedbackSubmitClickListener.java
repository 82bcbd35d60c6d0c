/*
 * Click listener whose behaviour is fixed by the constructor that built it. The ExitDialogBinding
 * constructor sets kind 0 and the CheckboxBinding one sets kind 1. onClick casts target, context
 * and dialog back to the types that constructor stored. Kind 0 starts RateUsCoroutine on an IO
 * scope for SettingActivity, then either opens a feedback email chooser and closes the dialog, or
 * calls UtilsKt.rateApp, depending on the button label. Kind 1 closes the dialog and, if the
 * checkbox is ticked, first launches ReminderShowAutoStartCoroutine on the main dispatcher.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.databinding.CheckboxBinding;
import app.databinding.ExitDialogBinding;
import app.ui.ReminderShowAutoStartCoroutine;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * ClickListener handling multiple dialogs:
 * - kind 0: feedback / rate button of the rate dialog (SettingActivity)
 * - kind 1: confirm button of a dialog with a checkbox
 */
public final class FeedbackSubmitClickListener implements View.OnClickListener {
    /**
     * Only the constructors set this, and only to 0 or 1, so the switch needs no default and each
     * kind's casts match what was stored.
     */
    public final int kind;
    /**
     * Either an ExitDialogBinding (kind 0) or a CheckboxBinding (kind 1).
     */
    public final Object target;
    public final Dialog dialog;
    /**
     * For kind 0 this is the SettingActivity the branch casts back to. It also starts the email
     * chooser and supplies strings.
     */
    public final Context context;

    public FeedbackSubmitClickListener(CheckboxBinding checkboxBinding, Dialog dialog, Context context) {
        this.kind = 1;
        this.target = checkboxBinding;
        this.dialog = dialog;
        this.context = context;
    }

    /**
     * The parameter order here is binding, activity, dialog, which differs from the kind 1
     * constructor.
     */
    public FeedbackSubmitClickListener(ExitDialogBinding exitDialogBinding, SettingActivity context, Dialog dialog) {
        this.kind = 0;
        this.target = exitDialogBinding;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ExitDialogBinding exitDialogBinding0 = (ExitDialogBinding) target;
                SettingActivity context0 = (SettingActivity) this.context;
                Dialog dialog0 = (Dialog) this.dialog;
                int i = SettingActivity.counter;
                Intrinsics.checkNotNullParameter(exitDialogBinding0, "$exitBinding");
                Intrinsics.checkNotNullParameter(context0, "this$0");
                Intrinsics.checkNotNullParameter(dialog0, "$dialog");
                
                // Starts the coroutine in a fresh scope on the IO dispatcher and does not wait for
                // it. It begins whether the click ends in email or rating.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RateUsCoroutine(context0, null));
                CharSequence resources = exitDialogBinding0.actionButton.getText();

                // Matched against the localized feedback string, the same resource
                // SettingRatingChangeListener puts on the button, so this works in every language.
                if (Intrinsics.areEqual(resources, context0.getString(R.string.feedback))) {
                    String string = context0.getResources().getString(R.string.app_name);
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(string);
                    stringBuilder.append(" Feedback");
                    // The subject is app_name followed by " Feedback", for example "Tracker
                    // Feedback".
                    String stringBuilder2 = stringBuilder.toString();

                    StringBuilder b = new StringBuilder("mailto:");
                    b.append(Uri.encode("feedback@app.example"));
                    b.append("?subject=");
                    b.append(Uri.encode(stringBuilder2));
                    b.append("&body=");
                    b.append(Uri.encode(""));

                    // As the selector, this mailto intent keeps the chooser to mail apps. The SEND
                    // intent below carries the extras.
                    Intent selectorIntent = new Intent("android.intent.action.SENDTO");
                    selectorIntent.setData(Uri.parse(b.toString()));
                    
                    Intent emailIntent = new Intent("android.intent.action.SEND");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, stringBuilder2);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                    emailIntent.setSelector(selectorIntent);
                    
                    context0.startActivity(Intent.createChooser(emailIntent, "Send email"));
                    // The dialog is closed only after the email chooser starts. The rating path
                    // leaves it open.
                    dialog0.dismiss();
                } else {
                    // Taken for any label other than feedback, which after
                    // SettingRatingChangeListener means five stars (rate_us).
                    UtilsKt.rateApp(context0);
                }
                break;

            case 1:
                CheckboxBinding binding = (CheckboxBinding) this.target;
                Dialog dialog1 = (Dialog) this.dialog;
                Context context1 = (Context) this.context;
                // The checkbox state is read at click time. Unchecked skips the coroutine, but the
                // dialog still closes.
                if (binding.checkbox.isChecked()) {
                    kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
                    // The coroutine object is created inside the lambda, so it exists only once
                    // the launched block starts on the main dispatcher. launch returns
                    // immediately, so the dismiss below does not wait for it.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ReminderShowAutoStartCoroutine(context1).invoke(continuation));
                }
                dialog1.dismiss();
                break;
        }
    }
}
