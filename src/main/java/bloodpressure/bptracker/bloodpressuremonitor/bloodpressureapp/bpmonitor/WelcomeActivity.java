package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener;

/**
 * Welcome screen shown after the language choice or the splash; Continue clears the first-run
 * flag and opens the dashboard.
 */
public class WelcomeActivity extends AppCompatActivity {
    public static int counter;
    public static int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Mode 2 of ActionClickListener is the continue action; SettingActivity uses mode 1 for
        // its privacy page.
        findViewById(R.id.continueBtn).setOnClickListener(new ActionClickListener(this, 2));
    }
}
