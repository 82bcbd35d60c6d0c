/*
 * Turns the height and weight typed into the BMI dialog into a BMI value and a weight class when
 * the calculate button is clicked. The method converts both inputs to metres and kilograms using
 * the checked unit buttons. It then picks a label, a detail text and a colour from fixed
 * thresholds and swaps the dialog from the input views to the result views. The same two-decimal
 * string is shown, written under "last_bmi" in the preferences and copied to the main screen's
 * bmiTv. Invalid input only produces a toast, and nothing else changes.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R

class BmiCalculateClickListener(
    val editTextHeight: EditText,
    val editTextWeight: EditText,
    val radioGroupHeight: RadioGroup,
    val radioGroupWeight: RadioGroup,
    val mainActivity: NewMainActivity,
    val resultText: TextView,
    val weightResultText: TextView,
    val bmiDetailsText: TextView,
    val resultLayout: LinearLayout,
    val inputLayout: LinearLayout,
    val calculateButton: TextView,
    val recalculateButton: TextView,
    val closeButton: ImageButton,
    val dialog: Dialog,
    val preferences: SharedPreferences
) : View.OnClickListener {
    /**
     * The click is logged to analytics before validation, so rejected attempts are counted as
     * well; the clicked view is not used.
     */
    override fun onClick(v: View?) {

             AppClass.analytics.logEvent(Bundle().apply {
                 putString("ClickWBMICalculate","ClickWBMICalculate")
             },"ClickWBMICalculate")
             Log.d("112233","ClickWBMICalculate")

             val heightString = editTextHeight.text.toString()
             val weightString = editTextWeight.text.toString()
             val selectedHeightUnit = radioGroupHeight.checkedRadioButtonId
             val selectedWeightUnit = radioGroupWeight.checkedRadioButtonId

             // Both fields must hold numbers and the height must be above zero; the unit groups
             // are read as they stand.
             if ((heightString.toFloatOrNull() ?: 0f) > 0f && weightString.toFloatOrNull() != null) {
                 // The checks above guarantee both strings parse, so toFloat cannot throw here; a
                 // weight of zero or less still passes and gives a BMI at or below zero, which
                 // falls into the underweight branch.
                 val height = heightString.toFloat()
                 val weight = weightString.toFloat()
                 // Reads the "purchase" flag with false as the fallback; only users without it who
                 // are also online are sent to the interstitial.
                 var isPremium: Boolean=getPreference(mainActivity, "purchase",false) as Boolean
                 if(!isPremium&& isNetworkAvailable(mainActivity)){

                     // The ad is requested before the result views are filled, and nothing after
                     // this point waits on it.
                     AdHelper.InterstitialAdHelper.showInterstitial(mainActivity, null)

                 }
                 // Feet are taken as a decimal number, not as feet plus inches: 5.5 becomes 5.5 ×
                 // 0.3048 = 1.6764 m; any other checked id, including none, is read as
                 // centimetres.
                 val heightInMeters = if (selectedHeightUnit == R.id.radioButtonFeetInches) {
                     (height * 0.3048).toFloat() // Convert feet to meters
                 } else {
                     height / 100 // Convert cm to meters
                 }

                 val weightInKg = if (selectedWeightUnit == R.id.radioButtonLbs) {
                     (weight * 0.453592).toFloat() // Convert lbs to kg
                 } else {
                     weight // In kg
                 }

                 // Example: 170 cm and 65 kg give 1.7 m and 65 / (1.7 × 1.7) = 65 / 2.89 ≈ 22.49.
                 val bmi = weightInKg / (heightInMeters * heightInMeters)
                 // String.format uses the device's default locale, so the separator may be a
                 // comma, and that text is also what gets saved and shown on the main screen.
                 val bmiString = String.format("%.2f", bmi)

                 var weightType = ""
                 var details = ""
              var   resultColor = 0

                // Branches are tested in order with strict less-than: 22.49 is normal weight,
                // while exactly 24.9 or 29.9 moves up to the next class.
                when{
                    (bmi<18.5)->{
                         weightType = mainActivity.getString(R.string.underweight)
                         details = mainActivity.getString(R.string.your_bmi_is_below_the_normal_range_indicating_that_you_may_need_to_gain_weight_for_optimal_health)
                         resultColor = ContextCompat.getColor(mainActivity, R.color.hyper2)
                    }
                    (bmi<24.9)->{
                         weightType = mainActivity.getString(R.string.normal_weight)
                         details = mainActivity.getString(R.string.your_bmi_is_within_the_normal_range_indicating_a_healthy_weight_for_your_height)
                         resultColor = ContextCompat.getColor(mainActivity, R.color.normal)
                    }
                    (bmi<29.9)->{
                         weightType = mainActivity.getString(R.string.overweight)
                         details = mainActivity.getString(R.string.your_bmi_is_above_the_normal_range_indicating_that_you_may_need_to_lose_weight_for_optimal_health)
                         resultColor = ContextCompat.getColor(mainActivity, R.color.hyper2)
                    }
                    else ->{
                         weightType = mainActivity.getString(R.string.obesity)
                         details = mainActivity.getString(R.string.your_bmi_is_significantly_above_the_normal_range_indicating_that_you_may_need_to_lose_weight_for_optimal_health)
                         resultColor = ContextCompat.getColor(mainActivity, R.color.hypertensive)
                    }
                }

                 // 0xB2 as a char is the superscript two, so the unit reads kg/m².
                 resultText.text = bmiString +" kg/m".plus(0xB2.toChar())
                 weightResultText.text = "($weightType)"
                 bmiDetailsText.text = details
                 weightResultText.setTextColor(resultColor)

                 // Show result layout and hide input layout and calculate button

                 resultLayout.visibility = View.VISIBLE
                 inputLayout.visibility = View.GONE
                 calculateButton.visibility = View.GONE
                 recalculateButton.visibility = View.VISIBLE

                 // Show close button
                 closeButton.visibility = View.VISIBLE
                 // Once the result is shown, the dialog window is stretched to fill the screen,
                 // and its background is made transparent so only the layout's own drawing is
                 // visible.
                 dialog.window?.setLayout(
                     ViewGroup.LayoutParams.MATCH_PARENT,
                     ViewGroup.LayoutParams.MATCH_PARENT
                 )
                 dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                 // Save the last BMI value to SharedPreferences
                 with(preferences.edit()) {
                     // apply writes in the background, so a read right after this may still see
                     // the old value within the same process's cache rules.
                     putString("last_bmi", bmiString)
                     apply()
                 }
                 // Keeps the main screen in step with the value just saved.
                 mainActivity.binding.bmiTv.setText(bmiString)
                 val imm = mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                 // The keyboard is hidden using the dialog window's token; if the dialog has no
                 // window, a null token is passed.
                 val currentFocusView = dialog.window?.decorView
                 val windowToken = currentFocusView?.windowToken
                 imm.hideSoftInputFromWindow(windowToken, 0)

             } else {
                 Toast.makeText(mainActivity, "Please enter valid values", Toast.LENGTH_SHORT).show()
             }

    }
}
