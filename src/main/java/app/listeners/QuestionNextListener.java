/*
 * Moves a ten-question quiz in StartTestActivity forward on each tap of its next button. A tap
 * counts only if one of the two option marks is visible. It then hides both marks, gives both
 * options the R.color.ripple color, and branches on the activity's questionNumber. For values 1 to
 * 9 it stores the next number, updates the header and shows the next question for the stored
 * topic. At 10 it opens TestResultActivity with the topic. The activity must set binding before
 * the first tap, and questionNumber is the state this class shares with it.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.StartTestActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.TestResultActivity;

import app.databinding.StartTestBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance holds the activity whose views and counter it changes, and a topic fixed at
 * construction that picks which of three question sets is shown.
 */
public final class QuestionNextListener implements android.view.View.OnClickListener {

    public final StartTestActivity activity;
    /**
     * Compared by value with the heart health, blood pressure and arrhythmia strings on every
     * step. A topic matching none of them leaves the question text as it was, while the number and
     * header still move on.
     */
    public final String topic;

    public QuestionNextListener(StartTestActivity activity, String topic) {
        this.activity = activity;
        this.topic = topic;
    }

    /**
     * Each tap does one of three things: it moves one question forward, it opens the results at
     * question 10, or it shows a toast when no option is chosen.
     */
    @Override
    public void onClick(android.view.View view) {
        StartTestActivity startTestActivity = this.activity;
        String topic = this.topic;
        int counter = StartTestActivity.counter;
        // A null activity throws a NullPointerException naming "this$0" before any view is read.
        Intrinsics.checkNotNullParameter(startTestActivity, "this$0");
        // binding is read again from the activity before every use, and each read is checked. A
        // null one throws UninitializedPropertyAccessException for "binding", so a tap that comes
        // before the activity sets it ends here.
        StartTestBinding binding = startTestActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // An answer counts as chosen when either selection mark is visible
        boolean optionSelected = binding.secondOptionMark.getVisibility() == 0;
        // 0 is View.VISIBLE. The first mark is only checked when the second is not visible, so
        // either mark alone is enough.
        if (!optionSelected) {
            binding = startTestActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            optionSelected = binding.firstOptionMark.getVisibility() == 0;
        }
        // The selection is cleared before the branch on questionNumber, so even the tap that opens
        // the results hides the marks first.
        if (optionSelected) {
            StartTestBinding bindingMark1 = startTestActivity.binding;
            if (bindingMark1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 4 is View.INVISIBLE, which hides the mark but keeps its layout space, so the option
            // rows keep their positions from one question to the next.
            bindingMark1.secondOptionMark.setVisibility(4);
            StartTestBinding bindingMark2 = startTestActivity.binding;
            if (bindingMark2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindingMark2.firstOptionMark.setVisibility(4);
            StartTestBinding binding2 = startTestActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Both texts and, below, both icons get the same ripple color, so neither option looks
            // different from the other once the marks are hidden.
            binding2.firstOptionText.setTextColor(startTestActivity.getResources().getColor(R.color.ripple));
            StartTestBinding binding3 = startTestActivity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.secondOptionText.setTextColor(startTestActivity.getResources().getColor(R.color.ripple));
            StartTestBinding binding4 = startTestActivity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The tint is a ColorStateList built from one color, so the icon looks the same in
            // every view state.
            binding4.secondOptionIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(startTestActivity, R.color.ripple)));
            StartTestBinding binding5 = startTestActivity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.firstOptionIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(startTestActivity, R.color.ripple)));
            // Read once before the chain; each branch writes the next value and the else-if chain
            // lets only one step run per tap, so a single tap never skips a question.
            int questionNumber = startTestActivity.questionNumber;
            // Shared by all nine branches and set only when the topic matches one of the three
            // strings; while it stays null, the guard at the end of each branch skips setText.
            TextView textView = null;
            if (questionNumber == 1) {
                // Example: at 1 with the blood pressure topic, the number becomes 2, the header
                // shows question_2 and the text asks about monitoring at home.
                startTestActivity.questionNumber = 2;
                StartTestBinding binding6 = startTestActivity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The header changes before the topic is checked, so it moves on even when no
                // question text is found.
                binding6.questionNumberText.setText(startTestActivity.getString(R.string.question_2));
                // Intrinsics.areEqual handles null, so a null topic simply matches none of the
                // three strings and no exception is thrown.
                boolean sameValue = Intrinsics.areEqual(topic, startTestActivity.getString(R.string.heart_health));
                String resString = null;
                if (sameValue) {
                    StartTestBinding binding7 = startTestActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = binding7.questionText;
                    resString = startTestActivity.getString(R.string.have_you_ever_been_diagnosed_with_high_blood_pressure);
                    textView = textView2;
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.blood_pressure))) {
                    StartTestBinding binding8 = startTestActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView3 = binding8.questionText;
                    resString = startTestActivity.getString(R.string.do_you_regularly_monitor_your_blood_pressure_at_home);
                    textView = textView3;
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.arrhythmia))) {
                    StartTestBinding binding9 = startTestActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding9.questionText;
                    resString = startTestActivity.getString(R.string.have_you_been_diagnosed_with_an_irregular_heartbeat_or_arrhythmia);
                }
                // With an unmatched topic, resString also stays null. This guard means setText is
                // never called with it, so the old question stays on screen.
                if (textView != null) {
                    textView.setText(resString);
                }
            }
            else if (questionNumber == 2) {
                // Example: at 2 with the arrhythmia topic, the number becomes 3 and the text asks
                // about palpitations or a rapid heartbeat without exertion.
                startTestActivity.questionNumber = 3;
                StartTestBinding binding10 = startTestActivity.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding10.questionNumberText.setText(startTestActivity.getString(R.string.question_3));
                boolean sameValue = Intrinsics.areEqual(topic, startTestActivity.getString(R.string.heart_health));
                String resString = null;
                if (sameValue) {
                    StartTestBinding binding7 = startTestActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding7.questionText;
                    resString = startTestActivity.getString(R.string.do_you_often_feel_short_of_breath_without_any_obvious_reason);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.blood_pressure))) {
                    StartTestBinding binding8 = startTestActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding8.questionText;
                    resString = startTestActivity.getString(R.string.do_you_experience_frequent_headaches_especially_in_the_morning);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.arrhythmia))) {
                    StartTestBinding binding9 = startTestActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding9.questionText;
                    resString = startTestActivity.getString(R.string.do_you_experience_palpitations_or_a_rapid_heartbeat_without_exertion);
                }
                // Only reached with textView set by one of the three topic checks above; an
                // unknown topic leaves question 2's text under the question_3 header.
                if (textView != null) {
                    textView.setText(resString);
                }
            }
            else if (questionNumber == 3) {
                // Example: at 3 with the heart health topic, the number becomes 4 and the text
                // asks about swelling in the legs, ankles or feet.
                startTestActivity.questionNumber = 4;
                StartTestBinding binding11 = startTestActivity.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding11.questionNumberText.setText(startTestActivity.getString(R.string.question_4));
                boolean sameValue = Intrinsics.areEqual(topic, startTestActivity.getString(R.string.heart_health));
                String resString = null;
                if (sameValue) {
                    StartTestBinding binding7 = startTestActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding7.questionText;
                    resString = startTestActivity.getString(R.string.have_you_noticed_swelling_in_your_legs_ankles_or_feet);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.blood_pressure))) {
                    StartTestBinding binding8 = startTestActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding8.questionText;
                    resString = startTestActivity.getString(R.string.do_you_often_feel_a_pounding_in_your_chest_neck_or_ears);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.arrhythmia))) {
                    StartTestBinding binding9 = startTestActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding9.questionText;
                    resString = startTestActivity.getString(R.string.do_you_feel_dizzy_or_lightheaded_without_a_clear_reason);
                }
                if (textView != null) {
                    textView.setText(resString);
                }
            }
            else if (questionNumber == 4) {
                // Example: at 4 with the blood pressure topic, the number becomes 5 and the text
                // asks whether a healthcare professional has said the blood pressure is too high.
                startTestActivity.questionNumber = 5;
                StartTestBinding binding12 = startTestActivity.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding12.questionNumberText.setText(startTestActivity.getString(R.string.question_5));
                boolean sameValue = Intrinsics.areEqual(topic, startTestActivity.getString(R.string.heart_health));
                String resString = null;
                if (sameValue) {
                    StartTestBinding binding7 = startTestActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding7.questionText;
                    resString = startTestActivity.getString(R.string.do_you_have_a_family_history_of_heart_disease);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.blood_pressure))) {
                    StartTestBinding binding8 = startTestActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding8.questionText;
                    resString = startTestActivity.getString(R.string.have_you_ever_been_told_by_a_healthcare_professional_that_your_blood_pressure_is_too_high);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.arrhythmia))) {
                    StartTestBinding binding9 = startTestActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding9.questionText;
                    resString = startTestActivity.getString(R.string.have_you_ever_fainted_or_experienced_a_sudden_loss_of_consciousness);
                }
                if (textView != null) {
                    textView.setText(resString);
                }
            }
            else if (questionNumber == 5) {
                // Example: at 5 with the heart health topic, the number becomes 6 and the text
                // asks about high cholesterol.
                startTestActivity.questionNumber = 6;
                StartTestBinding binding13 = startTestActivity.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each header comes from its own question_N string, so the shown number always
                // matches the value just stored in questionNumber.
                binding13.questionNumberText.setText(startTestActivity.getString(R.string.question_6));
                boolean sameValue = Intrinsics.areEqual(topic, startTestActivity.getString(R.string.heart_health));
                String resString = null;
                if (sameValue) {
                    StartTestBinding binding7 = startTestActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding7.questionText;
                    resString = startTestActivity.getString(R.string.have_you_ever_been_diagnosed_with_high_cholesterol_levels);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.blood_pressure))) {
                    StartTestBinding binding8 = startTestActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding8.questionText;
                    resString = startTestActivity.getString(R.string.do_you_feel_dizzy_or_lightheaded_when_you_stand_up_quickly);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.arrhythmia))) {
                    StartTestBinding binding9 = startTestActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding9.questionText;
                    resString = startTestActivity.getString(R.string.do_you_have_shortness_of_breath_during_normal_activities);
                }
                if (textView != null) {
                    textView.setText(resString);
                }
            }
            else if (questionNumber == 6) {
                // Example: at 6 with the arrhythmia topic, the number becomes 7 and the text asks
                // about a slow or irregular pulse.
                startTestActivity.questionNumber = 7;
                StartTestBinding binding14 = startTestActivity.binding;
                if (binding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding14.questionNumberText.setText(startTestActivity.getString(R.string.question_7));
                boolean sameValue = Intrinsics.areEqual(topic, startTestActivity.getString(R.string.heart_health));
                String resString = null;
                if (sameValue) {
                    StartTestBinding binding7 = startTestActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding7.questionText;
                    resString = startTestActivity.getString(R.string.do_you_experience_irregular_or_rapid_heartbeats);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.blood_pressure))) {
                    StartTestBinding binding8 = startTestActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding8.questionText;
                    resString = startTestActivity.getString(R.string.have_you_noticed_blurred_vision_or_vision_changes);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.arrhythmia))) {
                    StartTestBinding binding9 = startTestActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding9.questionText;
                    resString = startTestActivity.getString(R.string.do_you_notice_a_slow_or_irregular_pulse_when_you_check_your_heartbeat);
                }
                if (textView != null) {
                    textView.setText(resString);
                }
            }
            else if (questionNumber == 7) {
                // Example: at 7 with the blood pressure topic, the number becomes 8 and the text
                // asks about chest pain or tightness.
                startTestActivity.questionNumber = 8;
                StartTestBinding binding15 = startTestActivity.binding;
                if (binding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding15.questionNumberText.setText(startTestActivity.getString(R.string.question_8));
                boolean sameValue = Intrinsics.areEqual(topic, startTestActivity.getString(R.string.heart_health));
                String resString = null;
                if (sameValue) {
                    StartTestBinding binding7 = startTestActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding7.questionText;
                    resString = startTestActivity.getString(R.string.do_you_feel_unusually_tired_or_fatigued_even_after_getting_enough_rest);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.blood_pressure))) {
                    StartTestBinding binding8 = startTestActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding8.questionText;
                    resString = startTestActivity.getString(R.string.do_you_experience_chest_pain_or_tightness);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.arrhythmia))) {
                    StartTestBinding binding9 = startTestActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding9.questionText;
                    resString = startTestActivity.getString(R.string.have_you_experienced_chest_pain_or_discomfort);
                }
                if (textView != null) {
                    textView.setText(resString);
                }
            }
            else if (questionNumber == 8) {
                // Example: at 8 with the heart health topic, the number becomes 9 and the text
                // asks about smoking now or in the past.
                startTestActivity.questionNumber = 9;
                StartTestBinding binding16 = startTestActivity.binding;
                if (binding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding16.questionNumberText.setText(startTestActivity.getString(R.string.question_9));
                boolean sameValue = Intrinsics.areEqual(topic, startTestActivity.getString(R.string.heart_health));
                String resString = null;
                if (sameValue) {
                    StartTestBinding binding7 = startTestActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding7.questionText;
                    resString = startTestActivity.getString(R.string.do_you_smoke_or_have_you_smoked_in_the_past);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.blood_pressure))) {
                    StartTestBinding binding8 = startTestActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding8.questionText;
                    resString = startTestActivity.getString(R.string.do_you_have_a_family_history_of_high_blood_pressure);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.arrhythmia))) {
                    StartTestBinding binding9 = startTestActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding9.questionText;
                    resString = startTestActivity.getString(R.string.do_you_feel_excessively_fatigued_or_weak_even_after_rest);
                }
                if (textView != null) {
                    textView.setText(resString);
                }
            }
            else if (questionNumber == 9) {
                // Example: at 9 with the arrhythmia topic, the number becomes 10 and the text asks
                // about a family history of arrhythmia or other heart conditions.
                startTestActivity.questionNumber = 10;
                StartTestBinding binding17 = startTestActivity.binding;
                if (binding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding17.questionNumberText.setText(startTestActivity.getString(R.string.question_10));
                boolean sameValue = Intrinsics.areEqual(topic, startTestActivity.getString(R.string.heart_health));
                String resString = null;
                if (sameValue) {
                    StartTestBinding binding7 = startTestActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding7.questionText;
                    resString = startTestActivity.getString(R.string.do_you_experience_dizziness_or_lightheadedness_especially_when_standing_up_quickly);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.blood_pressure))) {
                    StartTestBinding binding8 = startTestActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding8.questionText;
                    resString = startTestActivity.getString(R.string.do_you_experience_shortness_of_breath_during_normal_activities);
                }
                else if (Intrinsics.areEqual(topic, startTestActivity.getString(R.string.arrhythmia))) {
                    StartTestBinding binding9 = startTestActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding9.questionText;
                    resString = startTestActivity.getString(R.string.do_you_have_a_family_history_of_arrhythmia_or_other_heart_conditions);
                }
                if (textView != null) {
                    textView.setText(resString);
                }
            }
            else {
                if (questionNumber == 10) {
                    Intent intent = new Intent(startTestActivity, TestResultActivity.class);
                    // The topic travels with the intent under the key "topic", the same value that
                    // chose the question set.
                    intent.putExtra("topic", topic);
                    // With no stored "purchase" value the default false applies, so with network
                    // access the intent goes to the interstitial helper; otherwise the results
                    // screen starts at once.
                    if (!(boolean) UtilsKt.getPreference(startTestActivity, "purchase", false) && UtilsKt.isNetworkAvailable(startTestActivity)) {
                        ProgressDialog progressDialog = AdHelper.progressDialog;
                        AdHelper.InterstitialAdHelper.showInterstitial(startTestActivity, intent);
                    } else {
                        startTestActivity.startActivity(intent);
                    }
                }
                // Returning here skips the clickCount increment. questionNumber also stays at 10,
                // so a later tap with a fresh selection starts the results again.
                return;
            }
            // Counted once for each question step moved forward, never for the results tap, an
            // out-of-range number or an empty selection.
            AppClass.clickCount++;
        } else {
            // 0 is Toast.LENGTH_SHORT. With neither mark visible, no view, counter or
            // questionNumber changes.
            Toast.makeText(startTestActivity, "Please select an option", 0).show();
        }
    }
}
