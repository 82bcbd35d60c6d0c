/*
 * Opens the BMI dialog from the dashboard. It inflates dialog_bmi into an AlertDialog, looks up
 * the inputs, the unit groups, the result texts and the buttons, and wires three handlers before
 * showing it. BmiCalculateClickListener gets every view, plus the dialog and the BMI_Prefs
 * preferences. BmiResetListener gets both layouts, both action buttons and both inputs, and
 * ClickHandler with kind 0 gets the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

/**
 * Kind 0: the dashboard's weight/BMI card opens the BMI calculator dialog; calculate stores the
 * result in "BMI_Prefs", recalculate clears the inputs and close dismisses the dialog.
 */
public final class WeightBmiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public WeightBmiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        NewMainActivity activity = (NewMainActivity) target;
        // Inflated with a null parent, so the root takes no layout params from a container; the
        // AlertDialog supplies its window.
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_bmi, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogView).create();
        EditText editTextHeight = dialogView.findViewById(R.id.editTextHeight);
        EditText editTextWeight = dialogView.findViewById(R.id.editTextWeight);
        LinearLayout inputLayout = dialogView.findViewById(R.id.inputLayout);
        LinearLayout resultLayout = dialogView.findViewById(R.id.resultLayout);
        TextView btnCalculate = dialogView.findViewById(R.id.calculateButton);
        TextView btnRecalculate = dialogView.findViewById(R.id.recalculateButton);
        ImageButton btnClose = dialogView.findViewById(R.id.closeButton);
        // The same inputLayout, resultLayout and button instances go to both the calculate and
        // reset handlers, so both act on shared views.
        btnCalculate.setOnClickListener(new BmiCalculateClickListener(editTextHeight, editTextWeight,
                (RadioGroup) dialogView.findViewById(R.id.radioGroupHeight), (RadioGroup) dialogView.findViewById(R.id.radioGroupWeight),
                activity, (TextView) dialogView.findViewById(R.id.resultText), (TextView) dialogView.findViewById(R.id.weightResultText),
                (TextView) dialogView.findViewById(R.id.bmiDetailsText), resultLayout, inputLayout, btnCalculate,
                btnRecalculate, btnClose, dialog, activity.getSharedPreferences("BMI_Prefs", Context.MODE_PRIVATE)));
        btnRecalculate.setOnClickListener(new BmiResetListener(inputLayout, resultLayout, btnCalculate, btnRecalculate, editTextHeight, editTextWeight));
        btnClose.setOnClickListener(new ClickHandler(dialog, 0));
        // All listeners are attached before show, so no tap can arrive while a button has none.
        dialog.show();
    }
}
