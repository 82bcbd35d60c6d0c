/*
 * Opens the articles screen with the result screen's title text as the title extra. Purchased
 * users and offline devices start it directly; otherwise a ResultIntentTask carrying the intent is
 * passed to runOnUiThread.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ArticlesActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ResultActivity;

import app.databinding.ResultBinding;

/**
 * Opens the articles screen for the title shown on the result screen,
 * going through an interstitial ad when the app is not purchased and online.
 */
public final class ResultArticleClickListener implements View.OnClickListener {

    public final ResultActivity activity;
    public final ResultBinding binding;

    public ResultArticleClickListener(ResultActivity activity, ResultBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        ResultActivity resultActivity = activity;
        ResultBinding resultBinding = binding;
        int i = ResultActivity.counter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultBinding, "$this_apply");
        Intent intent = new Intent(resultActivity, ArticlesActivity.class);
        // The title is read when the click happens, so it reflects any change to the text since
        // the listener was built.
        intent.putExtra("title", resultBinding.titleText.getText().toString());
        // The purchase preference defaults to false, so a missing value counts as unpurchased.
        if (((Boolean) UtilsKt.getPreference(resultActivity, "purchase", Boolean.FALSE)).booleanValue() || !UtilsKt.isNetworkAvailable(resultActivity)) {
            resultActivity.startActivity(intent);
        } else {
            // runOnUiThread runs the task at once when called on the UI thread, as click handlers
            // are, and posts it otherwise.
            resultActivity.runOnUiThread(new ResultIntentTask(resultActivity, intent));
        }
    }
}
