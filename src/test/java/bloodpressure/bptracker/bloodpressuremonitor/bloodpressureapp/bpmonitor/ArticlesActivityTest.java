/*
 * Launches the article screen through Robolectric with an Intent extra and checks which heading
 * and article text it shows, comparing against string resources so the checks hold in any locale.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticlesActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void articleOpensForItsTitle() {
        // setup() drives the activity through create, start and resume, so its views are filled
        // before they are read; the "title" extra picks both the heading and the lifestyle
        // article.
        ArticlesActivity a = Robolectric.buildActivity(ArticlesActivity.class,
                new Intent(ctx, ArticlesActivity.class).putExtra("title", ctx.getString(R.string.lifestyle))).setup().get();
        assertEquals(ctx.getString(R.string.lifestyle), ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals(ctx.getString(R.string.article_lifestyle), ((TextView) a.findViewById(R.id.article_text)).getText().toString());
        // The second launch passes the topic under the "testTitle" key instead, and the test
        // expects the arrhythmia article to be picked from that key as well.
        ArticlesActivity t = Robolectric.buildActivity(ArticlesActivity.class,
                new Intent(ctx, ArticlesActivity.class).putExtra("testTitle", ctx.getString(R.string.arrhythmia))).setup().get();
        assertEquals(ctx.getString(R.string.article_arrhythmia), ((TextView) t.findViewById(R.id.article_text)).getText().toString());
    }
}
