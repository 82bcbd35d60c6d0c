/*
 * Robolectric tests drive the history screen, which is opened from the home screen's history
 * button against a database that UiTests empties before each test. Each test inserts readings on
 * the worker thread and then opens the fragment. Because the list fills asynchronously, each test
 * polls the adapter's item count until it reaches the expected value. The tests check three
 * things: the list after a date range is picked, the stage label of each row, and that a swipe
 * followed by a touch on the drawn delete button removes the reading from both the database and
 * the list.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.data.BloodPressureRecord;
import app.listeners.ListTouchListener;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** History: the list follows the date range; each row shows its stage; a swipe and a tap on Delete removes the reading. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // The reset must run before main() so that the activity built next gets a new view model
        // factory and an empty database.
        UiTests.reset();
        activity = UiTests.main();
    }

    /**
     * Clicks home's history button, and shown() then idles the main looper so the fragment
     * transaction is committed; the cast fails if any other fragment ends up in the container.
     */
    private HistoryFragment openHistory() {
        ((HomeFragment) UiTests.shown(activity)).binding.history.performClick();
        return (HistoryFragment) UiTests.shown(activity);
    }

    /**
     * Returns -1 while no adapter is set, so a wait for 0 cannot pass before the list has been
     * attached at all.
     */
    private static int listed(HistoryFragment history) {
        RecyclerView.Adapter<?> adapter = history.binding.recycler.getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Test
    public void dateRangeChangesWhatIsListed() {
        // Readings at noon 14, 10, 5 and 0 days ago; each has a different systolic value so a
        // listed item can be identified.
        UiTests.insert(new BloodPressureRecord(0, 141, 90, 70, UiTests.noon(14), "", 2));
        UiTests.insert(new BloodPressureRecord(0, 122, 75, 70, UiTests.noon(10), "", 2));
        UiTests.insert(new BloodPressureRecord(0, 133, 80, 70, UiTests.noon(5), "", 2));
        UiTests.insert(new BloodPressureRecord(0, 114, 70, 70, UiTests.noon(0), "", 2));
        HistoryFragment history = openHistory();
        // Waiting for the first load to settle at one row means the later wait for 3 can only be
        // met by the reload that the new range causes.
        UiTests.until(() -> listed(history) == 1);
        // range(10, 0) spans the days from 10 days ago to today, so the readings at 10, 5 and 0
        // days ago are listed (3) and the one at 14 days ago is not.
        new DateRangeListener(history).onPositiveButtonClick(UiTests.range(10, 0));
        UiTests.until(() -> listed(history) == 3);
        // 122 is the reading from 10 days ago, the oldest of the three, so the list must hold the
        // range oldest first.
        assertEquals(122, history.items.get(0).systolic);
    }

    @Test
    public void eachRowIsLabelledWithItsStage() {
        UiTests.insert(new BloodPressureRecord(0, 85, 55, 58, UiTests.noon(0), "", 2));
        // A second reading one minute (60000 ms) later on the same day, so the two timestamps
        // differ.
        UiTests.insert(new BloodPressureRecord(0, 185, 125, 90, UiTests.noon(0) + 60000, "", 2));
        HistoryFragment history = openHistory();
        RecyclerView recycler = history.binding.recycler;
        UiTests.until(() -> listed(history) == 2);
        // Gives the recycler a 1080x1920 size so its rows are bound and
        // findViewHolderForAdapterPosition returns holders.
        UiTests.layout(recycler);
        // Keyed by the "sys/dias" text, so the check does not depend on the order of the rows.
        java.util.Map<String, String> stages = new java.util.HashMap<>();
        for (int i = 0; i < 2; i++) {
            android.view.View row = recycler.findViewHolderForAdapterPosition(i).itemView;
            stages.put(((TextView) row.findViewById(R.id.sys_dias)).getText().toString(),
                    ((TextView) row.findViewById(R.id.status)).getText().toString());
        }
        assertEquals("Hypotension", stages.get("85/55"));
        assertEquals("Hypertensive", stages.get("185/125"));
    }

    @Test
    public void swipeThenDeleteRemovesTheReading() {
        UiTests.insert(new BloodPressureRecord(0, 114, 70, 70, UiTests.noon(0), "", 2));
        HistoryFragment history = openHistory();
        RecyclerView recycler = history.binding.recycler;
        UiTests.until(() -> listed(history) == 1);
        UiTests.layout(recycler);
        // The recycler's touch listener is a ListTouchListener whose host is the swipe callback;
        // the test calls that callback directly instead of playing a drag gesture.
        ItemTouchCallback callback = ((ListTouchListener) shadowOf(recycler).getOnTouchListener()).host;
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(0);
        // what ItemTouchHelper does on a left swipe: report the swipe, then draw the row moved left
        callback.onSwiped(row, ItemTouchHelper.LEFT);
        // A dX of minus the row width draws the row fully swiped left onto an offscreen bitmap;
        // this drawing fills buttonsCache with the buttons' click regions.
        callback.onChildDraw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)), recycler, row,
                -row.itemView.getWidth(), 0, ItemTouchHelper.ACTION_STATE_SWIPE, false);
        // The first button cached for the first entry is the one the test treats as Delete.
        RectF delete = callback.buttonsCache.get(0).get(0).clickRegion;
        // A single ACTION_DOWN at the centre of that region is expected to trigger the delete.
        recycler.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, delete.centerX(), delete.centerY(), 0));
        // The test waits for the database to be empty before the adapter count reaches 0, so the
        // row is gone from storage and not only from the screen.
        UiTests.until(() -> UiTests.rows().isEmpty());
        UiTests.until(() -> listed(history) == 0);
        assertTrue(history.items.isEmpty());
    }
}
