/*
 * Robolectric tests drive the home screen shown at launch, with a fresh database and MainActivity
 * from UiTests. They check that the chart and the last-reading text follow a picked date range,
 * and that the range survives a reload caused by a new reading. They also check that the add
 * form's back arrow returns to the same home fragment, and that sharing starts a chooser whose
 * stream is a content URI from the app's provider. A reflective count of the entry LiveData's
 * observers shows that each screen's observer is removed when its view goes away.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.data.BloodPressureRecord;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.KLineChartView;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home: the chart follows the chosen date range; the form returns to it; the snapshot is shared through the FileProvider; list observers go with their views. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity activity;
    /**
     * The fragment in the container right after launch; the back-arrow test compares against this
     * exact instance.
     */
    private HomeFragment home;

    @Before
    public void setUp() {
        UiTests.reset();
        activity = UiTests.main();
        home = (HomeFragment) UiTests.shown(activity);
    }

    /**
     * Reads the systolic values held by the chart's data provider, in the provider's order.
     */
    private List<Integer> chartSystolics() {
        List<Integer> out = new ArrayList<>();
        for (BloodPressureRecord r : ((KLineChartView) home.binding.kline.kLineChart).dataProvider.items) out.add(r.systolic);
        return out;
    }

    @Test
    public void chartHoldsOnlyTheReadingsOfTheRange() {
        UiTests.insert(new BloodPressureRecord(0, 141, 90, 70, UiTests.noon(14), "", 2));
        UiTests.insert(new BloodPressureRecord(0, 122, 75, 70, UiTests.noon(10), "", 2));
        UiTests.insert(new BloodPressureRecord(0, 133, 80, 70, UiTests.noon(5), "", 2));
        UiTests.insert(new BloodPressureRecord(0, 114, 70, 70, UiTests.noon(3), "", 2));
        // The range spans 10 days ago to today, so 122, 133 and 114 (10, 5 and 3 days ago) are
        // kept oldest first and 141 (14 days ago) is dropped.
        new DateRangeListener(home).onPositiveButtonClick(UiTests.range(10, 0));
        UiTests.until(() -> chartSystolics().size() == 3);
        assertEquals(List.of(122, 133, 114), chartSystolics());
        // The last-reading text shows the newest reading in the range, the one from 3 days ago.
        assertEquals("114/70 mmHg", home.binding.lastBP.getText().toString());
        // a reading added outside the range reloads the list: the chosen range still holds
        UiTests.insert(new BloodPressureRecord(0, 150, 95, 70, UiTests.noon(20), "", 2));
        UiTests.until(() -> UiTests.rows().size() == 5);
        // until with a condition that is already true just idles the main looper once, so any
        // reload posted after the insert has run before the chart is read again.
        UiTests.until(() -> true);
        assertEquals(List.of(122, 133, 114), chartSystolics());
    }

    @Test
    public void formBackArrowReturnsHomeWithTheNavigationShown() {
        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_add);
        Fragment form = UiTests.shown(activity);
        assertTrue(form instanceof AddReadingFragment);
        // assertSame shows that the back arrow returns to the original home fragment rather than a
        // new one.
        form.requireView().findViewById(R.id.back).performClick();
        assertSame(home, UiTests.shown(activity));
        assertEquals(android.view.View.VISIBLE, activity.binding.bottomNavigation.getVisibility());
        // Moving on to reminders confirms that the bottom navigation still switches screens after
        // returning from the form.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_reminders);
        assertTrue(UiTests.shown(activity) instanceof ScheduleFragment);
    }

    @Test
    public void shareSendsTheSnapshotThroughTheProvider() {
        // Lays out the home views at 1080x1920 so they have a real size when the snapshot for
        // sharing is made.
        UiTests.layout(home.binding.getRoot());
        home.binding.share.performClick();
        // peek leaves the started intent in the queue, so the get on the next line still returns
        // the chooser.
        UiTests.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The URI authority must be the package name plus ".provider".
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
    }

    /**
     * LiveData keeps its observers in the private field mObservers; reflection reads that map's
     * size and throws if the field is missing.
     */
    private static int observers(androidx.lifecycle.LiveData<?> data) throws ReflectiveOperationException {
        java.lang.reflect.Field field = androidx.lifecycle.LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        return ((androidx.arch.core.internal.SafeIterableMap<?, ?>) field.get(data)).size();
    }

    @Test
    public void listObserversGoWithTheirViews() throws Exception {
        androidx.lifecycle.LiveData<?> entries = home.viewModel.entryList;
        // Home alone registers one observer; opening history adds a second; popping history
        // removes it; switching to reminders removes home's observer as well, leaving 0.
        assertEquals(1, observers(entries));
        home.binding.history.performClick();
        assertTrue(UiTests.shown(activity) instanceof HistoryFragment);
        assertEquals(2, observers(entries));
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(1, observers(entries));
        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_reminders);
        UiTests.shown(activity);
        assertEquals(0, observers(entries));
    }
}
