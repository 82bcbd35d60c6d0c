/*
 * Self-test screen that shows the topic from the "testTitle" extra and hands it to the start
 * button's listener. Below it, the screen lists three tests built from parallel title and image
 * arrays.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapters.TestAdapter;
import app.listeners.QuestionClickListener;
import app.model.TestItem;

/**
 * Self-test screen for the "testTitle" extra: start opens its ten questions (StartTestActivity
 * with the topic); the list of tests below opens each test's article.
 */
public final class QuestionActivity extends AppCompatActivity {
    public static int counter;
    public static int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        // Without the extra, the topic is null and the title shows empty.
        String topic = getIntent().getStringExtra("testTitle");
        ((TextView) findViewById(R.id.title)).setText(topic);
        findViewById(R.id.start_button).setOnClickListener(new QuestionClickListener(this, topic, 1));
        ArrayList<TestItem> tests = new ArrayList<>();
        // titles and images are parallel and must stay the same length. These titles use the same
        // string resources as the last three entries of ArticlesActivity.TITLES, whose lookup
        // matches on this text.
        int[] titles = {R.string.heart_health, R.string.blood_pressure, R.string.arrhythmia};
        int[] images = {R.drawable.heart_health, R.drawable.health, R.drawable.arrhythmia_ic};
        for (int i = 0; i < titles.length; i++) {
            tests.add(new TestItem(getString(titles[i]), getString(R.string.self_test), getString(R.string.test_time),
                    getString(R.string.ten_questions), images[i]));
        }
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new TestAdapter(this, tests));
    }
}
