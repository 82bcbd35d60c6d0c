/*
 * Returns the BMI card to its input state after a result has been shown. The input layout and
 * calculate button become visible, the result layout and recalculate button are hidden, and both
 * height and weight fields are emptied so the next calculation starts blank.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BmiResetListener implements View.OnClickListener {
    public final LinearLayout inputLayout;

    public final LinearLayout resultLayout;

    public final TextView calculateButton;

    public final TextView recalculateButton;

    public final EditText heightInput;

    public final EditText weightInput;

    public BmiResetListener(LinearLayout inputLayout, LinearLayout resultLayout, TextView calculateButton, TextView recalculateButton, EditText heightInput, EditText weightInput) {
        this.inputLayout = inputLayout;
        this.resultLayout = resultLayout;
        this.calculateButton = calculateButton;
        this.recalculateButton = recalculateButton;
        this.heightInput = heightInput;
        this.weightInput = weightInput;
    }

    @Override
    public final void onClick(View it) {
        View inputLayout = this.inputLayout;
        View resultLayout = this.resultLayout;
        View calculateButton = this.calculateButton;
        View recalculateButton = this.recalculateButton;
        EditText heightInput = this.heightInput;
        EditText weightInput = this.weightInput;
        int i = NewMainActivity.counter;
        // All six views are checked before any is changed, so a null view throws without leaving
        // the card half switched.
        Intrinsics.checkNotNullParameter(inputLayout, "$inPutDmiLayout");
        Intrinsics.checkNotNullParameter(resultLayout, "$weightResultLayout");
        Intrinsics.checkNotNullParameter(calculateButton, "$btnCalculate");
        Intrinsics.checkNotNullParameter(recalculateButton, "$btnRecalculate");
        Intrinsics.checkNotNullParameter(heightInput, "$editTextHeight");
        Intrinsics.checkNotNullParameter(weightInput, "$editTextWeight");
        // 0 is View.VISIBLE and 8 is View.GONE. GONE also removes the hidden views from layout, so
        // the input form takes their space.
        inputLayout.setVisibility(0);
        resultLayout.setVisibility(8);
        calculateButton.setVisibility(0);
        recalculateButton.setVisibility(8);
        // clear() empties each field's Editable in place instead of replacing the text object.
        heightInput.getText().clear();
        weightInput.getText().clear();
    }
}
