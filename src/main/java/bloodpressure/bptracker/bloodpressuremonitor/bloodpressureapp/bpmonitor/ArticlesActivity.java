/*
 * Article screen that reads the title from the intent and shows it as given. It then looks the
 * title up in TITLES to choose the matching image from IMAGES and text from TEXTS. The three
 * arrays are parallel, so one article is one index in all of them.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener;

/**
 * Shows the article whose title comes in the "title" extra (or "testTitle" for a self-test):
 * title, image and text.
 */
public final class ArticlesActivity extends AppCompatActivity {
    public static int counter;

    // Article titles with their images and texts, in the same order.
    static final int[] TITLES = {R.string.lifestyle, R.string.diet_tips, R.string.stress_management,
            R.string.home_bp_monitoring, R.string.alcohol_moderation, R.string.natural_supplements, R.string.hydration,
            R.string.potassium_rich_foods, R.string.sleep_strategies, R.string.quit_smoking, R.string.heart_health,
            R.string.blood_pressure, R.string.arrhythmia};
    /**
     * IMAGES and TEXTS must keep the same length and order as TITLES (13 entries each). An index
     * missing from either makes the lookup loop throw ArrayIndexOutOfBoundsException.
     */
    static final int[] IMAGES = {R.drawable.lifestyle_image, R.drawable.diet_article, R.drawable.stress_article,
            R.drawable.home_bp_article, R.drawable.alcohol_article, R.drawable.natural_article, R.drawable.hydration_article,
            R.drawable.richfood_article, R.drawable.sleep_article, R.drawable.smoke_article, R.drawable.heart_health,
            R.drawable.health, R.drawable.arrhythmia_ic};
    static final int[] TEXTS = {R.string.article_lifestyle, R.string.article_diet_tips, R.string.article_stress_management,
            R.string.article_home_bp_monitoring, R.string.article_alcohol_moderation, R.string.article_natural_supplements,
            R.string.article_hydration, R.string.article_potassium_rich_foods, R.string.article_sleep_strategies,
            R.string.article_quit_smoking, R.string.article_heart_health, R.string.article_blood_pressure,
            R.string.article_arrhythmia};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles);
        // "title" takes precedence; "testTitle" is read only when "title" is absent.
        String title = getIntent().getStringExtra("title");
        if (title == null) {
            title = getIntent().getStringExtra("testTitle");
        }
        ((TextView) findViewById(R.id.title)).setText(title);
        // Titles are compared as localized text, so the extra must match the current locale's
        // string. With no match or a null title, the image and text keep their layout defaults.
        // The loop has no break, so a later equal string would win.
        for (int i = 0; i < TITLES.length; i++) {
            if (getString(TITLES[i]).equals(title)) {
                ((ImageView) findViewById(R.id.image)).setImageResource(IMAGES[i]);
                ((TextView) findViewById(R.id.article_text)).setText(TEXTS[i]);
            }
        }
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 0));
    }
}
