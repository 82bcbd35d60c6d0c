/*
 * Shows the end of a self-test. onCreate puts the "topic" extra into the title as it comes, and a
 * missing extra gives null, which leaves the title empty. The home control gets a
 * ResultNavigationListener bound to this activity.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ResultNavigationListener;

/**
 * End of a self-test: shows the "topic" extra; home goes to the dashboard.
 */
public final class TestResultActivity extends AppCompatActivity {
    public static int counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("topic"));
        findViewById(R.id.home).setOnClickListener(new ResultNavigationListener(this, 1));
    }
}
