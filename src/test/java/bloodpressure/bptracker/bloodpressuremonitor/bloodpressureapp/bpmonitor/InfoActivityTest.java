/*
 * Opens the topic screen for each topic group and checks the list it shows, then opens one topic's
 * detail page and returns. The group comes from the static NewMainActivity.counter, which is set
 * before each launch. The lists are laid out by hand so that their rows exist as views.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.ui.InfoDetailFragment;
import app.ui.InfoFragment;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Sets the counter before the activity reads it during setup, and idles the main looper so
     * that posted list updates are applied.
     */
    private InfoActivity open(int counter) {
        NewMainActivity.counter = counter;
        InfoActivity a = Robolectric.buildActivity(InfoActivity.class,
                new Intent(ctx, InfoActivity.class).putExtra("title", "Topics")).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * Measures with unspecified specs and lays the list out 10000 px tall, so every row of these
     * short lists is bound and findViewHolderForAdapterPosition does not return null.
     */
    private static RecyclerView laidOut(RecyclerView r) {
        r.measure(0, 0);
        r.layout(0, 0, 1000, 10000);
        return r;
    }

    private Fragment current(InfoActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachCounterListsItsTopics() {
        // getChildCount counts only the rows laid out on screen, so the fixed 360x640dp screen is
        // part of why groups 0, 1 and 2 show 5, 6 and 7 rows.
        int[] expected = {5, 6, 7};
        for (int counter = 0; counter < 3; counter++) {
            InfoActivity a = open(counter);
            assertEquals("Topics", ((TextView) a.findViewById(R.id.title)).getText().toString());
            assertEquals("counter " + counter, expected[counter], ((RecyclerView) a.findViewById(R.id.recycler)).getChildCount());
        }
    }

    @Test
    public void topicOpensItsParagraphsAndBackReturns() {
        InfoActivity a = open(2);
        RecyclerView list = laidOut(a.findViewById(R.id.recycler));
        // Clicking the second topic's card replaces the list with the detail fragment once the
        // main looper runs the transaction.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(current(a) instanceof InfoDetailFragment);
        // the topic list's view is gone, and its observer with it
        assertFalse(new androidx.lifecycle.ViewModelProvider(a).get(app.viewmodel.SharedViewModel.class).chartData.hasObservers());
        // The detail page for group 2's second topic has its own heading and three paragraph
        // cards.
        TextView title = current(a).requireView().findViewById(R.id.title);
        assertEquals(ctx.getString(R.string.chd1), title.getText().toString());
        RecyclerView cards = laidOut(current(a).requireView().findViewById(R.id.recycler));
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals(ctx.getString(R.string.chd),
                ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview)).getText().toString());
        // The detail page's back button pops back to the topic list.
        current(a).requireView().findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(current(a) instanceof InfoFragment);
    }
}
