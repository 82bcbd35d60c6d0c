/*
 * Opens the article list, checks that it holds ten entries, and checks that tapping the third
 * opens ArticlesActivity with that article's title in the title extra.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewAllArticleActivityTest {
    @Test
    public void listedArticleOpensWithItsTitle() {
        ViewAllArticleActivity v = Robolectric.buildActivity(ViewAllArticleActivity.class).setup().get();
        RecyclerView r = v.findViewById(R.id.recycler);
        r.measure(0, 0);
        // A manual measure and layout over a tall area binds the view holders; without them
        // findViewHolderForAdapterPosition can return null.
        r.layout(0, 0, 1000, 10000);
        assertEquals(10, r.getAdapter().getItemCount());
        // Position 2, the third entry, is expected to carry the stress management title.
        r.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent i = shadowOf(v).getNextStartedActivity();
        assertEquals(ArticlesActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(v.getString(R.string.stress_management), i.getStringExtra("title"));
    }
}
