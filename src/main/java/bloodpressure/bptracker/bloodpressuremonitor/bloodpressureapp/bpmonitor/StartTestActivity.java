/*
 * Opens a ten-question self-test screen. onCreate reads the "topic" extra, labels the screen as
 * question 1 and picks that question's text for one of three known topics, then wires the two
 * answer options and the next button. The second option calls startTest(false), which recolours
 * both options so that only one looks chosen. The next button gets a QuestionNextListener built
 * from this activity and the topic, so it can reach the public binding and questionNumber.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.databinding.StartTestBinding;
import app.listeners.MenuClickListener;
import app.listeners.QuestionNextListener;

/**
 * Ten yes/no questions for the "topic" extra. Question 1 is set here; QuestionNextListener moves
 * through 2..10 and then opens TestResultActivity.
 */
public final class StartTestActivity extends AppCompatActivity {
    public static int counter;
    public static int selectedTest;
    public StartTestBinding binding;
    /**
     * Starts at 1 to match the question_1 label set in onCreate.
     */
    public int questionNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StartTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra gives null, but equals is called on the resource strings below, so a
        // null topic just matches none of them.
        String topic = getIntent().getStringExtra("topic");
        binding.questionNumberText.setText(getString(R.string.question_1));
        // A topic other than these three leaves questionText as the layout sets it.
        if (getString(R.string.heart_health).equals(topic)) {
            binding.questionText.setText(getString(R.string.do_you_exercise_regularly));
        } else if (getString(R.string.blood_pressure).equals(topic)) {
            binding.questionText.setText(getString(R.string.do_you_add_extra_salt_to_your_food));
        } else if (getString(R.string.arrhythmia).equals(topic)) {
            binding.questionText.setText(getString(R.string.do_you_drink_a_lot_of_coffee_or_energy_drinks));
        }
        binding.firstOption.setOnClickListener(new MenuClickListener(2, this));
        binding.secondOption.setOnClickListener(view -> startTest(false));
        binding.nextButton.setOnClickListener(new QuestionNextListener(this, topic));
    }

    /**
     * Marks the chosen answer: true for the first (yes) option, false for the second (no).
     * QuestionNextListener clears the marks again when it moves to the next question.
     */
    public void startTest(boolean first) {
        int selected = ContextCompat.getColor(this, R.color.tab_selected);
        int other = ContextCompat.getColor(this, R.color.ripple);
        // Every pair below gets opposite values, so after any call one option shows its mark, text
        // colour and icon tint as selected and the other shows the ripple colour.
        binding.firstOptionMark.setVisibility(first ? View.VISIBLE : View.INVISIBLE);
        binding.secondOptionMark.setVisibility(first ? View.INVISIBLE : View.VISIBLE);
        binding.firstOptionText.setTextColor(first ? selected : other);
        binding.secondOptionText.setTextColor(first ? other : selected);
        binding.firstOptionIcon.setImageTintList(ColorStateList.valueOf(first ? selected : other));
        binding.secondOptionIcon.setImageTintList(ColorStateList.valueOf(first ? other : selected));
    }
}
