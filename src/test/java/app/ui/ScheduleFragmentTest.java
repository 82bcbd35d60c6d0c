/*
 * Robolectric tests drive the reminders screen reached through the bottom navigation, using a
 * shadow AlarmManager to inspect the alarms that are scheduled. A reminder is created through the
 * add sheet's day cards, time picker and save button, then read back from the reminder table on
 * the worker thread. The tests then compare the stored weekdays and the alarm request codes and
 * trigger times. Other checks are that saving with no day shows a toast and stores nothing, that
 * rows print 12-hour times and day names, and that rebinding a recycled row leaves the reminder it
 * used to show unchanged.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import data.alarm.AlarmEntry;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The reminders screen: a saved reminder arms its days only, switching it off cancels them, no day is refused; rows show 12-hour times. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentTest {
    private MainActivity activity;
    private ScheduleFragment schedule;
    /**
     * The shadow of the application's AlarmManager, captured in setUp; the tests read its list of
     * scheduled alarms.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        UiTests.reset();
        activity = UiTests.main();
        // setUp switches to reminders before fetching the fragment, so the cast to
        // ScheduleFragment holds.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_reminders);
        schedule = (ScheduleFragment) UiTests.shown(activity);
        alarms = shadowOf((AlarmManager) activity.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Clicks add, idles once so the sheet is shown, and returns the most recent dialog as the
     * sheet.
     */
    private Dialog openSheet() {
        schedule.binding.add.performClick();
        UiTests.until(() -> true);
        return ShadowDialog.getLatestDialog();
    }

    private static List<AlarmEntry> reminders() {
        // Runs on the worker thread because Room by default rejects queries on the main thread.
        return UiTests.off(() -> UiTests.db().getReminderDao().getAll());
    }

    /**
     * Collects the request code of the PendingIntent behind each scheduled alarm.
     */
    private List<Integer> alarmCodes() {
        List<Integer> codes = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) codes.add(shadowOf(a.operation).getRequestCode());
        return codes;
    }

    @Test
    public void savedReminderArmsItsDaysOnlyAndSwitchingOffCancelsThem() throws Exception {
        Dialog sheet = openSheet();
        // Monday and Friday are picked, so exactly two alarms are expected.
        sheet.findViewById(R.id.mon_card).performClick();
        sheet.findViewById(R.id.fri_card).performClick();
        TimePicker time = sheet.findViewById(R.id.time_picker);
        time.setHour(7);
        time.setMinute(30);
        sheet.findViewById(R.id.save_button).performClick();
        UiTests.until(() -> alarms.getScheduledAlarms().size() == 2);
        AlarmEntry saved = reminders().get(0);
        // weekdays is a seven-character string with Sunday at index 0: "0100010" marks Monday (1)
        // and Friday (5).
        assertEquals("0100010", saved.weekdays);
        assertEquals(7, saved.hour);
        int id = (int) saved.id;
        // Each request code is id*10 plus the Calendar day: Monday is 2 and Friday is 6, so a
        // reminder with id 1 uses codes 12 and 16.
        assertTrue(alarmCodes().containsAll(List.of(id * 10 + 2, id * 10 + 6)));
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(a.getAlarmClockInfo().getTriggerTime());
            // Subtracting id*10 from the code gives the day of the week on which the alarm must
            // fire, at 07:30.
            assertEquals(shadowOf(a.operation).getRequestCode() - id * 10, at.get(Calendar.DAY_OF_WEEK));
            assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(30, at.get(Calendar.MINUTE));
            // Each trigger time must lie in the future, so a day that has already passed this week
            // moves on to a later date.
            assertTrue(a.getAlarmClockInfo().getTriggerTime() > System.currentTimeMillis());
        }

        UiTests.until(() -> schedule.binding.recyclerView.getAdapter() != null && schedule.binding.recyclerView.getAdapter().getItemCount() == 1);
        UiTests.layout(schedule.binding.recyclerView);
        ((Switch) schedule.binding.recyclerView.getChildAt(0).findViewById(R.id.switcher)).setChecked(false);
        UiTests.until(() -> alarms.getScheduledAlarms().isEmpty());
        assertEquals(false, reminders().get(0).isOn);
    }

    @Test
    public void savingWithNoDaySelectedIsRefused() throws Exception {
        Dialog sheet = openSheet();
        sheet.findViewById(R.id.save_button).performClick();
        UiTests.until(() -> true);
        // A save with no day picked must show this toast, keep the sheet open and write neither a
        // row nor an alarm.
        assertEquals("No day selected", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        assertTrue(reminders().isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void rowsShowTwelveHourTimesAndARecycledRowLeavesItsFormerReminder() throws Exception {
        // 00:05 on no day and switched on, then 12:00 on Sunday and Saturday ("1000001") and
        // switched off.
        for (AlarmEntry entry : new AlarmEntry[]{new AlarmEntry(0, 0, 5, true, "0000000"), new AlarmEntry(0, 12, 0, false, "1000001")}) {
            UiTests.off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> UiTests.db().getReminderDao().insert(entry, c)));
        }
        RecyclerView list = schedule.binding.recyclerView;
        UiTests.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        UiTests.layout(list);
        String[] times = new String[2], days = new String[2];
        for (int i = 0; i < 2; i++) {
            times[i] = ((TextView) list.getChildAt(i).findViewById(R.id.time)).getText().toString();
            days[i] = ((TextView) list.getChildAt(i).findViewById(R.id.days)).getText().toString();
        }
        // Hour 0 prints as "12:05 am" and hour 12 as "12:00 pm"; no days prints an empty string,
        // and the days appear in Sunday-first order.
        assertEquals(List.of("12:05 am", "12:00 pm"), List.of(times));
        assertEquals(List.of("", "Sun, Sat"), List.of(days));
        // scrolling binds the first row's views to the second reminder, which is off
        list.getAdapter().onBindViewHolder(list.findViewHolderForAdapterPosition(0), 1);
        // Gives any background write started by the rebind time to finish before the stored state
        // is read.
        Thread.sleep(200);
        UiTests.until(() -> true);
        // The reminder listed first by getAll must still be switched on.
        assertEquals(true, reminders().get(0).isOn);
    }
}
