/*
 * Robolectric tests call the shared view model directly. They launch its coroutines in
 * viewModelScope and poll with waitFor until the effect shows up, because nothing is awaited.
 * Readings are saved through save(), which fills in the form fields and runs the add coroutine.
 * Raw SQL on BPTable and RTable then reads back what was stored, joined as "a/b/c" strings. The
 * tests cover saving, updating, deleting, the date-range lists, the last-reading texts, the
 * category bands, setting and cancelling reminder alarms, which purchase unlocks, and the stored
 * sound.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import app.billing.PurchasesReceiver;
import app.data.BloodPressureRecord;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import app.listeners.UtilsKt;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.room.BPDatabase;
import data.alarm.AlarmEntry;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The shared view model's jobs on the Room database "database", the alarms, the purchases and the stored sound. */
@RunWith(RobolectricTestRunner.class)
public class SharedViewModelTest {
    private Application app;
    private SharedViewModel vm;

    @Before
    public void setUp() {
        // Dropping the singleton makes the provider open a database for this test's Application.
        BPDatabase.instance = null;
        app = RuntimeEnvironment.getApplication();
        vm = new SharedViewModel(app);
    }

    @Test
    public void addDataSavesTheFormAsOneReading() {
        save(132, 84, 5, 8, 30);
        // Row format is systolic/diastolic/pulse/timestamp/notes/position; pulse 71, "note" and
        // position 1 are the fixed values that save() uses.
        assertEquals(Arrays.asList("132/84/71/" + at(5, 8, 30) + "/note/1"), rows());
    }

    @Test
    public void updateDataRewritesTheSelectedReading() {
        save(132, 84, 5, 8, 30);
        BloodPressureRecord saved = records().get(0);
        // The selected entry from records() carries only id, systolic and timestamp; the update is
        // expected to write the view model's form values into that row.
        vm.selectedEntry = saved;
        vm.systolic = 150;
        vm.note = "edited";
        launch((scope, c) -> new UpdateDataCoroutine(vm, null).invoke(scope, c));
        waitFor(() -> records().get(0).systolic == 150);
        assertEquals(Arrays.asList("150/84/71/" + at(5, 8, 30) + "/edited/1"), rows());
        // The same id means the row was rewritten in place, not added.
        assertEquals(saved.id, records().get(0).id);
    }

    @Test
    public void deleteJobRemovesOnlyThatReading() {
        save(132, 84, 5, 8, 30);
        save(118, 76, 6, 9, 0);
        BloodPressureRecord first = records().get(0);
        // records() sorts by timestamp, so first is the reading from the 5th, and only the one
        // from the 6th must remain.
        launch((scope, c) -> DeleteJobKt.deleteJob(vm, first, c));
        waitFor(() -> records().size() == 1);
        waitFor(() -> "Deleted".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("118/76/71/" + at(6, 9, 0) + "/note/1"), rows());
    }

    @Test
    public void dateRangeListsOnlyTheReadingsOfItsDays() {
        // Readings just outside and at the edges of the 5th and 6th: 23:59 on the 4th, 00:00 on
        // the 5th, 23:59 on the 6th and 00:00 on the 7th.
        save(121, 81, 4, 23, 59);
        save(122, 82, 5, 0, 0);
        save(123, 83, 6, 23, 59);
        save(124, 84, 7, 0, 0);
        List<Object> all = new ArrayList<>();
        vm.getEntries().observeForever(list -> { all.clear(); all.addAll(list); });
        // formatDateRange returns the label and sets the range. entryList then holds the two
        // readings from 00:00 on the 5th to 23:59 on the 6th, while the getEntries observer sees
        // all four.
        assertEquals("5 Mar 2024 - 6 Mar 2024", vm.formatDateRange(at(5, 0, 0), at(6, 0, 0)));
        waitFor(() -> vm.entryList.getValue() != null && all.size() == 4);
        assertEquals(Arrays.asList(at(5, 0, 0), at(6, 23, 59)), times(vm.entryList.getValue()));
        assertEquals(Arrays.asList(at(4, 23, 59), at(5, 0, 0), at(6, 23, 59), at(7, 0, 0)), times(all));
        // After entryList is cleared, reloadEntries must fill it again for the same range.
        vm.entryList.setValue(null);
        vm.reloadEntries();
        waitFor(() -> vm.entryList.getValue() != null);
        assertEquals(Arrays.asList(at(5, 0, 0), at(6, 23, 59)), times(vm.entryList.getValue()));
    }

    @Test
    public void lastReadingTextsShowTheNewestReadingOfTheRange() {
        // "--" is expected both before any list is set and for an empty list.
        assertEquals("--", vm.lastSystolicText());
        vm.entryList.setValue(new ArrayList<>());
        assertEquals("--", vm.lastBloodPressureText());
        save(140, 90, 6, 23, 59);
        save(118, 76, 5, 9, 0);
        // The range holds both readings; the newest is 140/90 on Mar 6 at 23:59, even though it
        // was saved first.
        vm.formatDateRange(at(5, 0, 0), at(6, 0, 0));
        waitFor(() -> vm.entryList.getValue().size() == 2);
        assertEquals("140 mmHg", vm.lastSystolicText());
        assertEquals("90 mmHg", vm.lastDiastolicText());
        assertEquals("71 BPM", vm.lastPulseText());
        assertEquals("140/90 mmHg", vm.lastBloodPressureText());
        assertEquals("Mar 06, 2024 23:59", vm.lastDateText());
    }

    @Test
    public void updateCategoryFollowsTheBloodPressureBands() {
        // Each case is {systolic, diastolic, expected category}. The cases pin the band edges, for
        // example 139/70 is 4 but 140/70 is 5, and 89/70 or 100/59 is 1. A high diastolic alone
        // lifts the category, as in 120/121 giving 6.
        int[][] cases = {{181, 80, 6}, {120, 121, 6}, {180, 120, 5}, {140, 70, 5}, {110, 90, 5}, {139, 70, 4},
                {115, 80, 4}, {129, 79, 3}, {120, 60, 3}, {119, 79, 2}, {90, 60, 2}, {89, 70, 1}, {100, 59, 1}};
        for (int[] c : cases) {
            vm.systolic = c[0];
            vm.diastolic = c[1];
            vm.updateCategory();
            // The message "sys/dia" names the failing case.
            assertEquals(c[0] + "/" + c[1], c[2], vm.category);
        }
    }

    @Test
    public void reminderJobsStoreTheRowAndSetOrCancelItsDaysAlarms() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Indices 1 and 4 are Monday and Thursday, stored as "0100100", and these are Calendar
        // days 2 and 5.
        vm.weekdaySelection.set(1, true);
        vm.weekdaySelection.set(4, true);
        launch((scope, c) -> AddReminderJobKt.addReminderJob(vm, true, 0, 15, c));
        waitFor(() -> alarms.getScheduledAlarms().size() == 2);
        List<String> reminders = query("SELECT id, hr, min, is_on, weekdays FROM RTable");
        assertEquals(1, reminders.size());
        // The id is the first column of the row; the request codes below are built from it.
        long id = Long.parseLong(reminders.get(0).split("/")[0]);
        assertEquals(id + "/0/15/1/0100100", reminders.get(0));
        List<String> set = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Calendar when = Calendar.getInstance();
            when.setTimeInMillis(alarm.getTriggerAtMs());
            assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
            set.add(shadowOf(alarm.operation).getRequestCode() + " " + when.get(Calendar.DAY_OF_WEEK) + " "
                    + when.get(Calendar.HOUR_OF_DAY) + ":" + when.get(Calendar.MINUTE));
        }
        // Sorting makes the comparison independent of the order in which the alarms were
        // scheduled.
        set.sort(null);
        // Request code id*10 plus the Calendar day, each firing at 0:15; for id 1 these are "12 2
        // 0:15" and "15 5 0:15".
        assertEquals(Arrays.asList((id * 10 + 2) + " 2 0:15", (id * 10 + 5) + " 5 0:15"), set);

        // Rebuilt to match the stored row, so deleting it must remove the row and cancel both
        // alarms.
        AlarmEntry stored = new AlarmEntry(id, 0, 15, true, "0100100");
        launch((scope, c) -> DeleteReminderJobKt.deleteReminderJob(vm, stored, c));
        waitFor(() -> query("SELECT id FROM RTable").isEmpty());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void everyReminderDayFiresWithinTheComingWeekWhicheverDayStartsTheWeek() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Locale before = Locale.getDefault();
        try {
            // Locale.US starts the week on Sunday and Locale.FRANCE on Monday, which changes
            // Calendar's first day of the week.
            Locale[] locales = {Locale.US, Locale.FRANCE};
            for (int i = 0; i < locales.length; i++) {
                Locale.setDefault(locales[i]);
                for (int day = 0; day < 7; day++) vm.weekdaySelection.set(day, true);
                launch((scope, c) -> AddReminderJobKt.addReminderJob(vm, true, 0, 15, c));
                // The first round's seven alarms stay scheduled, so the second round waits for 14;
                // every check covers all alarms set so far.
                int count = 7 * (i + 1);
                waitFor(() -> alarms.getScheduledAlarms().size() == count);
                long now = System.currentTimeMillis();
                for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                    assertTrue(locales[i] + " " + new Date(alarm.getTriggerAtMs()),
                            alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + 7 * 86_400_000L);
                }
            }
        } finally {
            // The default locale is restored even if an assertion fails, so later tests are not
            // affected.
            Locale.setDefault(before);
        }
    }

    @Test
    public void onlyThePurchaseOfTheSoldSubscriptionUnlocks() throws Exception {
        // A one-element array, so the lambda can record that the callback ran.
        boolean[] ready = {false};
        vm.setOnBillingReady(() -> { ready[0] = true; return kotlin.Unit.INSTANCE; });
        // The purchases receiver is reached through the billing client's broadcast manager so that
        // purchase updates can be fed to its listener directly.
        PurchasesReceiver receiver = (PurchasesReceiver) vm.getBillingClient().broadcastManager.receiver;
        BillingResult ok = new BillingResult();
        // A purchased "remove_ads" must leave the "purchase" preference false and must not call
        // the ready callback; the sleep and the idle give any async handling time to run first.
        receiver.listener.onPurchaseUpdate(ok, List.of(new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":1}")));
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(false, UtilsKt.getPreference(app, "purchase", false));
        assertEquals(false, ready[0]);
        // A purchased "weekly_sun" must call the ready callback and set the preference to true.
        receiver.listener.onPurchaseUpdate(ok, List.of(new Purchase("{\"productId\":\"weekly_sun\",\"purchaseState\":1}")));
        waitFor(() -> ready[0]);
        assertEquals(true, UtilsKt.getPreference(app, "purchase", false));
    }

    @Test
    public void soundSettingIsStoredForTheNextViewModel() throws Exception {
        // The stored sound must reach this view model's soundId, be loaded by a new view model,
        // and read back as 3 from the store, where the default is 1.
        vm.soundSetting(3);
        waitFor(() -> vm.soundId == 3);
        SharedViewModel next = new SharedViewModel(app);
        waitFor(() -> next.soundId == 3);
        assertEquals(Integer.valueOf(3), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> UtilsKt.getFromDS(app, "sound", 1, (Continuation) c)));
    }

    /** Saves a reading of March 2024 through the form values and the save button's coroutine. */
    private void save(int systolic, int diastolic, int day, int hour, int minute) {
        // Counts rows and toasts first, so the wait can expect exactly one more of each.
        int before = records().size();
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        vm.systolic = systolic;
        vm.diastolic = diastolic;
        vm.pulse = 71;
        vm.note = "note";
        vm.selectedIndex = 1;
        // The date and time are set through the same format methods the pickers use, in March
        // 2024.
        vm.formatDate(2024, Calendar.MARCH, day);
        vm.formatTime(hour, minute);
        launch((scope, c) -> new AddDataCoroutine(vm, null).invoke(scope, c));
        // the job ends with its "Saved" toast, after the row is in
        waitFor(() -> records().size() == before + 1 && org.robolectric.shadows.ShadowToast.shownToastCount() == toasts + 1);
    }

    private static long at(int day, int hour, int minute) {
        // The deprecated Date constructor counts years from 1900, so 124 is 2024; the time is
        // local.
        return new Date(124, Calendar.MARCH, day, hour, minute).getTime();
    }

    private void launch(Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> block) {
        // Starts the block in viewModelScope without waiting for it; callers poll with waitFor.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    private List<String> query(String sql) {
        List<String> out = new ArrayList<>();
        // Runs the raw SQL through Room's open helper on the calling thread, and closes the cursor
        // when done.
        try (Cursor c = BPDatabase.provider.getDatabase(app).getOpenHelper().getWritableDatabase().query(sql)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                // Joins columns with "/"; a NULL column returns a null string, which the builder
                // appends as "null".
                for (int i = 0; i < c.getColumnCount(); i++) row.append(i == 0 ? "" : "/").append(c.getString(i));
                out.add(row.toString());
            }
        }
        return out;
    }

    private List<String> rows() {
        return query("SELECT systolic, diastolic, pulse, timestamp, notes, position FROM BPTable ORDER BY timestamp");
    }

    private List<BloodPressureRecord> records() {
        List<BloodPressureRecord> out = new ArrayList<>();
        // Keeps only id, systolic and timestamp; the other fields are filled with 0 or "".
        for (String row : query("SELECT id, systolic, timestamp FROM BPTable ORDER BY timestamp")) {
            String[] f = row.split("/");
            out.add(new BloodPressureRecord(Long.parseLong(f[0]), Integer.parseInt(f[1]), 0, 0, Long.parseLong(f[2]), "", 0));
        }
        return out;
    }

    private static List<Long> times(List<?> records) {
        List<Long> out = new ArrayList<>();
        for (Object r : records) out.add(((BloodPressureRecord) r).timestamp);
        return out;
    }

    /**
     * Works like UiTests.until but does not idle once more before its final assertion, and an
     * interrupt becomes an AssertionError.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
