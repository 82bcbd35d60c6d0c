package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.MainButtonListener;

/**
 * Screen for a returning user; Continue opens the paywall when showInappScreen is set, otherwise
 * the dashboard.
 */
public class WelcomeBackActivity extends AppCompatActivity {
    public static int REQUEST_CODE;
    public static int requestCode;
    /**
     * false unless set before Continue is tapped, so the default path leads to the dashboard.
     */
    public boolean showInappScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_back);
        // Mode 1 here is continue; SettingActivity's back button uses mode 0.
        findViewById(R.id.continueBtn).setOnClickListener(new MainButtonListener(1, this));
    }
}
