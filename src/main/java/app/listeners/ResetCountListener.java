/*
 * Resets the water tracker in NewMainActivity. The glass count and daily target go to zero in
 * memory, on screen and in shared preferences, and the reminder is cancelled. The input fields
 * return while the result views and this reset button are hidden.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.ActivityNewMainBinding;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResetCountListener implements View.OnClickListener {
  public final NewMainActivity activity;

  public final EditText delayInput;

  public final EditText countInput;

  public final TextView glassLabel;

  public final TextView reminderText;

  public final Button resetButton;

  public ResetCountListener(
      NewMainActivity activity,
      EditText delayInput,
      EditText countInput,
      TextView glassLabel,
      TextView reminderText,
      Button resetButton) {
    this.activity = activity;
    this.delayInput = delayInput;
    this.countInput = countInput;
    this.glassLabel = glassLabel;
    this.reminderText = reminderText;
    this.resetButton = resetButton;
  }

  @Override
  public final void onClick(View it) {
    NewMainActivity activity = this.activity;
    EditText delayInput = this.delayInput;
    EditText countInput = this.countInput;
    View glassLabel = this.glassLabel;
    View reminderText = this.reminderText;
    View resetButton = this.resetButton;
    int i = NewMainActivity.counter;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // Both counters are zeroed first, so the label, the saved values and updateProgress() below
    // all see 0.
    activity.glassCount = 0;
    activity.dailyTarget = 0;
    ActivityNewMainBinding binding = activity.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Shows "0-GL" after the reset.
    binding.waterCount.setText(activity.glassCount + "-GL");
    SharedPreferences sharedPrefs = activity.sharedPrefs;
    if (sharedPrefs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
      throw null;
    }
    // Each value is saved by its own editor and apply(), which writes in the background.
    sharedPrefs.edit().putInt("glassCount", activity.glassCount).apply();
    SharedPreferences sharedPrefs2 = activity.sharedPrefs;
    if (sharedPrefs2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
      throw null;
    }
    sharedPrefs2.edit().putInt("dailyTarget", activity.dailyTarget).apply();
    // With no target left, its reminder goes too.
    activity.cancelWaterReminder();
    activity.updateProgress();
    // setText(null) leaves the field empty.
    delayInput.setText(null);
    countInput.setText(null);
    // 8 is View.GONE and 0 is View.VISIBLE, so the output views hide and the two input fields
    // return.
    glassLabel.setVisibility(8);
    reminderText.setVisibility(8);
    countInput.setVisibility(0);
    delayInput.setVisibility(0);
    resetButton.setVisibility(8);
    // Sets the activity's countReset flag only after the views are switched.
    activity.countReset = true;
    // 0 is Toast.LENGTH_SHORT.
    Toast.makeText(activity, "Count reset!", 0).show();
  }
}
