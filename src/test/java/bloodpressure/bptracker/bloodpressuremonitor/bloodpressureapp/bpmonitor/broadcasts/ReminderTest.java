/*
 * Tests the reminder broadcast receivers by calling onReceive directly, then inspects the shadow
 * notification and alarm managers. setUp closes and clears the static database and wipes its
 * tables so rows from earlier tests are gone. One test sends a start intent and checks the posted
 * notification and the alarm set a week later. The other stores an enabled and a disabled
 * reminder, sends boot, and waits for the alarms that result.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.broadcasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.room.BPDatabase;
import data.alarm.AlarmEntry;
import data.alarm.AlarmDao;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** The reminder receivers: BR posts the reminder and re-arms it; boot re-arms the enabled reminders. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private Application app;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Closed before it is cleared so its connection is not left open.
        if (BPDatabase.instance != null) BPDatabase.instance.close();
        BPDatabase.instance = null;
        // Room refuses clearAllTables on the main thread, so it runs on a worker thread and get()
        // waits for it to finish.
        Executors.newSingleThreadExecutor().submit(() -> BPDatabase.provider.getDatabase(app).clearAllTables()).get();
    }

    @Test
    public void startPostsTheReminderAndRearmsItAWeekLater() {
        long before = System.currentTimeMillis();
        // Reminder id 3, day 2 and sound 0 go in; the checks below look for them in the re-armed
        // alarm.
        new BR().onReceive(app, new Intent(app, BR.class).setAction("start").putExtra("id", 3L).putExtra("day", 2).putExtra("sound", 0));
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("10100", posted.get(0).getChannelId());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(847) != null);
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        // 32 is id 3 times 10 plus day 2, the same id*10+day code the boot test expects.
        assertEquals(32, shadowOf(next.operation).getRequestCode());
        Intent again = shadowOf(next.operation).getSavedIntent();
        assertEquals("start", again.getAction());
        assertEquals(BR.class.getName(), again.getComponent().getClassName());
        // The fallback 1 makes this check fail if the sound extra was dropped.
        assertEquals(0, again.getIntExtra("sound", 1));
        long week = 7L * 24 * 60 * 60 * 1000;
        // The exact moment the trigger was computed falls between before and now, so the trigger
        // is bounded by a week after each.
        assertTrue(next.getAlarmClockInfo().getTriggerTime() >= before + week);
        assertTrue(next.getAlarmClockInfo().getTriggerTime() <= System.currentTimeMillis() + week);
    }

    @Test
    public void bootRearmsEnabledRemindersOnly() throws Exception {
        AlarmDao dao = BPDatabase.provider.getDatabase(app).getReminderDao();
        // The pattern has two set characters; the final assertion expects one alarm for each, with
        // codes id*10+2 and id*10+6.
        long on = insert(dao, new AlarmEntry(0, 7, 30, true, "0100010"));
        insert(dao, new AlarmEntry(0, 21, 0, false, "1000000"));
        new BroadcastBoot().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Boot work finishes asynchronously, so this polls up to 5 s for both alarms.
        long end = System.currentTimeMillis() + 5000;
        while (alarms.getScheduledAlarms().size() < 2 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        List<Integer> codes = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            codes.add(shadowOf(a.operation).getRequestCode());
            Intent set = shadowOf(a.operation).getSavedIntent();
            assertEquals("SET_ALARM", set.getAction());
            assertEquals(BroadcastBoot.class.getName(), set.getComponent().getClassName());
            // Each alarm must carry a future time in its millis extra.
            assertTrue(set.getLongExtra("millis", 0) > System.currentTimeMillis());
        }
        codes.sort(null);
        // For row id 1 this would be [12, 16]; the disabled reminder must add no codes.
        assertEquals(List.of((int) on * 10 + 2, (int) on * 10 + 6), codes);
    }

    /**
     * Runs the suspend insert to completion on a worker thread and returns the new row id, which
     * the test uses to build request codes.
     */
    private static long insert(AlarmDao dao, AlarmEntry entry) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() ->
                (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insert(entry, c))).get();
    }
}
