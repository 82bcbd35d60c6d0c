/*
 * Shared steps for the screen tests, all static. reset() prepares a clean state and must run
 * before main(): it drops the cached view model factory and the database singleton, empties the
 * tables, and grants the alarm and notification permissions. main() builds MainActivity, and
 * shown() reads the fragment in the container after idling the main looper. until() polls a
 * condition while idling that looper. off() runs database work on one background thread and blocks
 * until it finishes. noon(), range(), rows() and insert() build timestamps and readings on top of
 * off() and db().
 */
package app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.data.BloodPressureRecord;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.room.BPDatabase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the screen tests: a fresh database, MainActivity, waiting for coroutines. */
final class UiTests {
    /**
     * One thread runs every off() call, so database work happens in submission order and away from
     * the main thread.
     */
    private static final java.util.concurrent.ExecutorService WORKER = Executors.newSingleThreadExecutor();

    static void reset() {
        // ViewModelProvider keeps the first test's Application in a static factory; each test has its own.
        try {
            // AndroidViewModelFactory caches its instance in the static sInstance; setting it to
            // null makes the next lookup build a factory for the current Application.
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Closing and dropping the singleton makes db() open a database for this test's
        // Application before clearing it.
        if (BPDatabase.instance != null) BPDatabase.instance.close();
        BPDatabase.instance = null;
        // clearAllTables runs on the worker because Room refuses to run it on the main thread.
        off(() -> { db().clearAllTables(); return null; });
        // The static flag adShown is set back to false so that each test starts with the same
        // value.
        NewMainActivity.adShown = false;
        // Exact alarms are allowed and POST_NOTIFICATIONS is granted, so code that checks them
        // continues normally.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    static MainActivity main() {
        // setup() takes the activity through create, start and resume; idling afterwards runs the
        // work those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Fragment shown(MainActivity activity) {
        // Idling first commits any pending fragment transaction, so the lookup sees the current
        // screen.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    static void layout(android.view.View view) {
        // Measures exactly 1080x1920 and lays out at the same size, the same size the swipe test
        // draws into.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static void until(BooleanSupplier condition) {
        // Polls every 20 ms for up to 5 s, idling the main looper each time. It always idles once
        // more before the final assertion, so a condition that is already true costs a single
        // idle.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.idleMainLooper();
        assertTrue("condition not reached in 5 s", condition.getAsBoolean());
    }

    static <T> T off(Callable<T> work) {
        // Blocks the caller until the work ends and wraps any failure, including an
        // ExecutionException, in a RuntimeException.
        try { return WORKER.submit(work).get(); } catch (Exception e) { throw new RuntimeException(e); }
    }

    static BPDatabase db() {
        return BPDatabase.provider.getDatabase(RuntimeEnvironment.getApplication());
    }

    /** A reading at noon, daysAgo days before today. */
    static long noon(int daysAgo) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Only the hour is changed: minutes, seconds and milliseconds keep their current values,
        // so at 09:41:07 now, noon(0) gives 12:41:07 today.
        c.add(java.util.Calendar.DAY_OF_MONTH, -daysAgo);
        c.set(java.util.Calendar.HOUR_OF_DAY, 12);
        return c.getTimeInMillis();
    }

    /** The date range picker's answer: UTC midnights of the local days from..to days ago. */
    static androidx.core.util.Pair<Long, Long> range(int fromDaysAgo, int toDaysAgo) {
        long from = noon(fromDaysAgo), to = noon(toDaysAgo);
        // Subtracting the remainder modulo 86400000 truncates each time to midnight UTC. Local
        // noon falls on the same UTC date in any zone within 12 hours of UTC, so this gives that
        // day's UTC midnight.
        return new androidx.core.util.Pair<>(from - from % 86400000L, to - to % 86400000L);
    }

    static List<BloodPressureRecord> rows() {
        // The range from 0 to Long.MAX_VALUE returns every stored reading.
        return off(() -> db().getBpDao().getInRange(0, Long.MAX_VALUE));
    }

    static long insert(BloodPressureRecord record) {
        // The DAO insert is a suspend function, so runBlocking on the worker waits for it and
        // returns its result.
        return off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db().getBpDao().insert(record, c)));
    }
}
