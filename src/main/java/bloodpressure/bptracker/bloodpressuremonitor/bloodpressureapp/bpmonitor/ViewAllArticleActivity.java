/*
 * Builds the article list once, in onCreate. For each index of SUBTITLES it joins
 * ArticlesActivity's title and image at that index with the subtitle there into an ArticleItem. It
 * then shows the list through ArticleAdapter in a vertical RecyclerView, and gives the back
 * control a MultiClickListener bound to this activity.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapters.ArticleAdapter;
import app.listeners.MultiClickListener;
import app.model.ArticleItem;

/**
 * Lists all articles; a row opens it in ArticlesActivity.
 */
public final class ViewAllArticleActivity extends AppCompatActivity {
    public static int counter;

    // Subtitles of the first ten ArticlesActivity titles (the self-test texts are not listed).
    static final int[] SUBTITLES = {R.string.remedies_for_hypertension, R.string.lowering_blood_pressure,
            R.string.for_better_blood_pressure, R.string.best_practices, R.string.for_hypertension, R.string.for_hypertension,
            R.string.blood_pressure_control, R.string.for_bp_management, R.string.to_reduce_blood_pressure,
            R.string.to_improve_blood_pressure};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_article);
        ArrayList<ArticleItem> articles = new ArrayList<>();
        // The count comes from SUBTITLES alone, so ArticlesActivity.TITLES and IMAGES must hold at
        // least as many entries. Index i of all three arrays makes one row, and a shorter array
        // throws ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < SUBTITLES.length; i++) {
            articles.add(new ArticleItem(getString(ArticlesActivity.TITLES[i]), getString(SUBTITLES[i]), ArticlesActivity.IMAGES[i]));
        }
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new ArticleAdapter(this, articles));
        findViewById(R.id.back).setOnClickListener(new MultiClickListener(1, this));
    }
}
