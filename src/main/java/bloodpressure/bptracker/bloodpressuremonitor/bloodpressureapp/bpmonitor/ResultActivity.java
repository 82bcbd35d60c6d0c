/*
 * Result screen that classifies the reading from its intent extras into a level and hands the
 * level to ResultLevelRunnable. It also saves the cached stage text and wires the article, test,
 * back and continue buttons.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ResultBinding;
import app.listeners.ActionClickListener3;
import app.listeners.BackButtonListener;
import app.listeners.DiseaseClickListener;
import app.listeners.MenuClickListener;
import app.listeners.ResultArticleClickListener;
import app.listeners.ResultContinueListener;
import app.listeners.ResultLevelRunnable;
import app.ui.AddReadingFragment;

/**
 * Result of a saved reading: its level 1..6 (from the "systolic" and "diastolic" extras) with
 * guidance, three articles, the tests and continue to the dashboard.
 */
public final class ResultActivity extends AppCompatActivity {
    public static int counter;
    public static int REQUEST_CODE;
    public static int classMarker;
    public static int resultIndex;
    public ResultBinding binding;

    /**
     * Needs binding, so it works only after onCreate has inflated it.
     */
    public static void setCategoryLabel(ResultActivity activity, String label) {
        activity.binding.titleText.setText(label);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Missing extras default to 0, which falls through to level 1.
        int systolic = getIntent().getIntExtra("systolic", 0);
        int diastolic = getIntent().getIntExtra("diastolic", 0);
        // The same levels as the reading form: 6 crisis, 5 stage 2, 4 stage 1, 3 elevated,
        // 2 normal, 1 low.
        int level = systolic > 180 || diastolic > 120 ? 6
                : systolic >= 140 || diastolic >= 90 ? 5
                : (systolic >= 130 && systolic < 140) || diastolic >= 80 ? 4
                : systolic >= 90 && diastolic >= 60 ? (systolic >= 120 && systolic < 130 ? 3 : 2)
                : 1;
        // The checks run top to bottom and the first match wins, so diastolic alone can raise the
        // level: 135/85 gives 4, 125/75 gives 3, 115/85 gives 4 and 100/55 gives 1. Because
        // onCreate runs on the main thread, the runnable runs at once.
        runOnUiThread(new ResultLevelRunnable(level, binding, this));
        // Stores whatever AddReadingFragment.cachedText holds at this moment in the MyPref file
        // under "stage_text".
        getSharedPreferences("MyPref", MODE_PRIVATE).edit().putString("stage_text", AddReadingFragment.cachedText).apply();
        // Each article image gets its own listener instance with the same binding.
        binding.firstArticleImage.setOnClickListener(new ResultArticleClickListener(this, binding));
        binding.secondArticleImage.setOnClickListener(new ResultArticleClickListener(this, binding));
        binding.thirdArticleImage.setOnClickListener(new ResultArticleClickListener(this, binding));
        binding.bpTest.setOnClickListener(new ActionClickListener3(1, this));
        binding.arrhythmiaTest.setOnClickListener(new DiseaseClickListener(1, this));
        binding.moreTest.setOnClickListener(new MenuClickListener(1, this));
        binding.back.setOnClickListener(new BackButtonListener(this));
        binding.continueButton.setOnClickListener(new ResultContinueListener(this));
    }
}
