package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.InfoFragment;

/**
 * Host of the info section: InfoFragment (topics for NewMainActivity.counter) in frag_container,
 * which a topic's InfoDetailFragment replaces until back is pressed. The "title" extra becomes the
 * fragment's title argument.
 */
public final class InfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code; the container gets R.id.frag_container so fragment transactions can find
        // it.
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.frag_container);
        setContentView(container);
        // On recreation the fragment manager restores the fragment, and adding again would stack a
        // second copy.
        if (savedInstanceState == null) {
            InfoFragment fragment = new InfoFragment();
            // All extras, "title" included, become the fragment's arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.frag_container, fragment).commit();
        }
    }
}
