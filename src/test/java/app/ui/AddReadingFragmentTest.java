/*
 * Drives the reading form from MainActivity under Robolectric. Each test opens the form from the
 * bottom navigation or from the history list, sets picker values the way touches would, and saves.
 * It then checks the stored rows and the ResultActivity the save starts. Checks after a save wait
 * through UiTests.until on a condition about the stored rows before asserting on them.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.data.BloodPressureRecord;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ResultActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The reading form: save, edit, the systolic > diastolic rule, the category, posture and date/time. */
@RunWith(RobolectricTestRunner.class)
public class AddReadingFragmentTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        UiTests.reset();
        activity = UiTests.main();
    }

    private AddReadingFragment openForm() {
        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_add);
        // Selecting nav_add swaps the shown fragment; the cast fails the test if anything other
        // than the form appears.
        return (AddReadingFragment) UiTests.shown(activity);
    }

    /** As the user does it: lift the finger on the picker, then the picker reports its new value. */
    private static void pick(NumberPicker picker, int value) {
        picker.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        int old = picker.getValue();
        picker.setValue(value);
        // NumberPicker.setValue does not notify its change listener, so the listener Robolectric
        // recorded is called by hand with the old and new values.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    private static void enter(AddReadingFragment form, int sys, int dia) {
        pick(form.binding.systolic, sys);
        pick(form.binding.diastolic, dia);
    }

    private ResultActivity result() {
        // Takes the next activity the main screen started. A null intent fails here with a
        // NullPointerException, which means the save started nothing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    @Test
    public void savedReadingIsStoredAndResultShowsItsLevel() {
        AddReadingFragment form = openForm();
        enter(form, 150, 95);
        pick(form.binding.pulse, 80);
        form.binding.notes.setText("after walk");
        form.binding.save.performClick();
        // Only after exactly one row is stored is it read back and compared.
        UiTests.until(() -> UiTests.rows().size() == 1);
        BloodPressureRecord row = UiTests.rows().get(0);
        assertEquals(150, row.systolic);
        assertEquals(95, row.diastolic);
        assertEquals(80, row.pulse);
        assertEquals("after walk", row.notes);
        ResultActivity result = result();
        // A reading of 150/95 must show the hypertension_2 title and the stage 2 indicator.
        assertEquals(activity.getString(R.string.hypertension_2), result.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, result.binding.stage2Indicator.getVisibility());
    }

    @Test
    public void editingUpdatesTheRowInsteadOfAddingOne() {
        // The row is inserted with id 0 and position 2, and the returned id is kept so the end of
        // the test can check that editing preserved it.
        long id = UiTests.insert(new BloodPressureRecord(0, 150, 95, 80, System.currentTimeMillis(), "", 2));
        activity.viewModel.reloadEntries();
        // home -> history -> tap the reading
        ((HomeFragment) UiTests.shown(activity)).binding.history.performClick();
        HistoryFragment history = (HistoryFragment) UiTests.shown(activity);
        UiTests.until(() -> history.binding.recycler.getAdapter() != null && history.binding.recycler.getAdapter().getItemCount() == 1);
        // A RecyclerView has no child views until it is laid out, so getChildAt needs this first.
        UiTests.layout(history.binding.recycler);
        history.binding.recycler.getChildAt(0).findViewById(R.id.card).performClick();
        AddReadingFragment form = (AddReadingFragment) UiTests.shown(activity);
        // isLoading set means the form opened on an existing reading, and the systolic picker
        // already holds its 150.
        assertTrue(form.viewModel.isLoading);
        assertEquals(150, form.binding.systolic.getValue());
        enter(form, 120, 80);
        form.binding.save.performClick();
        UiTests.until(() -> UiTests.rows().get(0).systolic == 120);
        List<BloodPressureRecord> rows = UiTests.rows();
        assertEquals(1, rows.size());
        // A single row that still has the original id shows that the save updated the row rather
        // than inserting a new one.
        assertEquals(id, rows.get(0).id);
        assertEquals(80, rows.get(0).diastolic);
    }

    @Test
    public void systolicNotAboveDiastolicIsRefusedAndNothingStored() throws Exception {
        AddReadingFragment form = openForm();
        enter(form, 100, 100);
        form.binding.save.performClick();
        // There is no row to wait for, so the test sleeps and then flushes once. This gives any
        // wrongly started save time to land before the check that none did.
        Thread.sleep(200);
        UiTests.until(() -> true);
        // The toast text is matched literally, so rewording that message breaks this test.
        assertEquals("Systolic should be greater than diastolic", ShadowToast.getTextOfLatestToast());
        assertTrue(UiTests.rows().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void categoryBoundariesOnTheFormAndTheResult() {
        AddReadingFragment form = openForm();
        // Each case is systolic, diastolic and the expected category, which indexes status. The
        // pairs sit at category edges: 180/120 gives 5 while 181/100 gives 6, 120/79 gives 3, and
        // 89/60 gives 1.
        int[][] cases = {{180, 120, 5}, {181, 100, 6}, {120, 79, 3}, {89, 60, 1}};
        // Index 0 is unused so that each category number picks its label directly, from 1 for
        // Hypotension up to 6 for hypertensive.
        int[] status = {0, R.string.Hypotension, R.string.normal, R.string.elevated, R.string.hypertension_1, R.string.hypertension_2, R.string.hypertensive};
        for (int[] c : cases) {
            enter(form, c[0], c[1]);
            assertEquals(c[0] + "/" + c[1], c[2], form.viewModel.category);
            assertEquals(activity.getString(status[c[2]]), form.binding.status.getText().toString());
            // The result screen is built from the two extras alone, so it classifies the numbers
            // itself and must agree with the form.
            Intent intent = new Intent(activity, ResultActivity.class).putExtra("systolic", c[0]).putExtra("diastolic", c[1]);
            ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
            // For category 1 the result screen shows the lowercase hypotension string, not the
            // form's Hypotension.
            assertEquals(c[0] + "/" + c[1], activity.getString(status[c[2]] == R.string.Hypotension ? R.string.hypotension : status[c[2]]),
                    result.binding.titleText.getText().toString());
        }
    }

    @Test
    public void postureDateAndTimeAreOnTheSavedRow() {
        AddReadingFragment form = openForm();
        // Tapping the lie card is what gives the saved row its position of 3.
        form.binding.lieCard.performClick();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        // The picker callback gets midnight UTC of the chosen day; the expected value below is
        // that day at the picked time in the local zone.
        utc.set(2024, Calendar.MARCH, 5);
        new DatePickerListener(form).onPositiveButtonClick(utc.getTimeInMillis());
        MaterialTimePicker time = new MaterialTimePicker.Builder().setHour(9).setMinute(5).build();
        time.show(activity.getSupportFragmentManager(), "t");
        UiTests.shown(activity);
        new TimePickerClickListener(form, time).onClick(null);
        enter(form, 130, 85);
        form.binding.save.performClick();
        UiTests.until(() -> UiTests.rows().size() == 1);
        BloodPressureRecord row = UiTests.rows().get(0);
        assertEquals(3, row.position);
        // The deprecated Date constructor counts years from 1900 and months from 0, in the local
        // zone. The expected value is therefore the chosen day at 09:05 local time, with zero
        // seconds and milliseconds.
        assertEquals(new Date(124, Calendar.MARCH, 5, 9, 5).getTime(), row.timestamp);
    }
}
