/*
 * Exercises the dashboard activity: the last-reading card and blood-pressure stage, the daily
 * water-reset alarm, the BMI dialog, the water-glass counter and its reminder alarm, the exit and
 * rating dialog, the buttons that open other screens, and hiding paid-only items after a purchase.
 * Before each test the static database instance and the cached stage text are cleared, because
 * statics outlive a test. Alarms, toasts, dialogs and started intents are read back through
 * Robolectric shadows, and a polling helper waits for results that arrive after work off the main
 * thread.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import app.ui.AddReadingFragment;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.room.BPDatabase;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // The database sits in a static field that outlives a test, so it is cleared and the next
        // lookup opens one for the current test.
        BPDatabase.instance = null;
        // Empty cached stage text, so each test sees only the stage it sets up itself.
        AddReadingFragment.cachedText = "";
    }

    /**
     * Idles the main looper and sleeps 20 ms, up to 250 times (about five seconds); it returns on
     * timeout without failing, so the assertion after it reports the failure.
     */
    private static void waitFor(Callable<Boolean> cond) throws Exception {
        for (int i = 0; i < 250 && !cond.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Launches the dashboard through create, start and resume.
     */
    private NewMainActivity start() {
        return Robolectric.buildActivity(NewMainActivity.class).setup().get();
    }

    @Test
    public void lastReadingCardShowsStoredReadingAndStage() throws Exception {
        long now = System.currentTimeMillis();
        BPDatabase db = BPDatabase.provider.getDatabase(ctx);
        // Two rows a minute apart are inserted by raw SQL; the card is expected to show the later
        // one, 122/79 with pulse 66, which is also the last row inserted.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO BPTable (systolic, diastolic, pulse, timestamp, notes, position) VALUES (118, 76, 70, ?, '', 0), (122, 79, 66, ?, '', 0)",
                new Object[]{now - 60000, now});
        AddReadingFragment.cachedText = "Normal";
        NewMainActivity a = start();
        // The reading loads after the activity starts, so the systolic text is polled for before
        // anything is checked.
        waitFor(() -> "122 mmHg".contentEquals(a.binding.sys.getText()));
        assertEquals("122 mmHg", a.binding.sys.getText().toString());
        assertEquals("79 mmHg", a.binding.dias.getText().toString());
        assertEquals("66 BPM", a.binding.pulse.getText().toString());
        assertEquals("122/79 mmHg", a.binding.lastBp.getText().toString());
        assertEquals(ctx.getString(R.string.normal), a.binding.stage.getText().toString());
    }

    @Test
    public void stageOfTheLastResultIsShownAfterARestart() {
        // Each row holds systolic, diastolic, the expected stage string and the expected stage
        // color; for example, 150/96 should show hypertension stage 2.
        int[][] cases = {{150, 96, R.string.hypertension_2, R.color.hyper2}, {112, 72, R.string.normal, R.color.normal},
                {186, 124, R.string.hypertensive, R.color.hypertensive}};
        for (int[] c : cases) {
            // Running the result screen for a reading records its stage, and clearing the cached
            // text right after makes the new dashboard take the stage from that record.
            Robolectric.buildActivity(ResultActivity.class, new Intent(ctx, ResultActivity.class)
                    .putExtra("systolic", c[0]).putExtra("diastolic", c[1])).setup();
            AddReadingFragment.cachedText = "";
            NewMainActivity a = start();
            assertEquals(ctx.getString(c[2]), a.binding.stage.getText().toString());
            // The stage color is read from the ColorDrawable background of stageColor.
            assertEquals(ctx.getColor(c[3]), ((android.graphics.drawable.ColorDrawable) a.binding.stageColor.getBackground()).getColor());
        }
    }

    @Test
    public void dailyWaterResetIsScheduledForNextMidnight() {
        long before = System.currentTimeMillis();
        NewMainActivity a = start();
        // The next alarm must fall within the 24 hours after launch and repeat every 86,400,000
        // ms, the length of a day, and it must be aimed at WaterResetReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime > before);
        assertTrue(alarm.triggerAtTime <= before + 24 * 60 * 60 * 1000L);
        assertEquals(24 * 60 * 60 * 1000L, alarm.interval);
        assertEquals(app.listeners.WaterResetReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bmiIsComputedAndStoredAndEmptyOrBadFieldRefused() {
        NewMainActivity a = start();
        a.binding.weightBmi.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Heights "", "." and "0" (with an empty weight for the first and 70 for the others) are
        // each refused with a toast and leave the BMI text at "--Kg"; toasts are reset first so an
        // earlier toast cannot pass the check.
        for (String height : new String[]{"", ".", "0"}) {
            ShadowToast.reset();
            ((EditText) d.findViewById(R.id.editTextHeight)).setText(height);
            ((EditText) d.findViewById(R.id.editTextWeight)).setText(height.isEmpty() ? "" : "70");
            d.findViewById(R.id.calculateButton).performClick();
            assertEquals("Please enter valid values", ShadowToast.getTextOfLatestToast());
            assertEquals("--Kg", a.binding.bmiTv.getText().toString());
        }
        ((EditText) d.findViewById(R.id.editTextHeight)).setText("170");
        ((EditText) d.findViewById(R.id.editTextWeight)).setText("70");
        // For 170 cm and 70 kg, 70 / (1.70 * 1.70) = 70 / 2.89 ≈ 24.221, which is shown and saved
        // in BMI_Prefs as "24.22".
        d.findViewById(R.id.calculateButton).performClick();
        assertEquals("24.22", a.binding.bmiTv.getText().toString());
        assertEquals("24.22", a.getSharedPreferences("BMI_Prefs", Context.MODE_PRIVATE).getString("last_bmi", null));
    }

    @Test
    public void waterGlassesAreCountedAndReset() {
        NewMainActivity a = start();
        a.binding.waterReminder.performClick();
        AlertDialog w = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) w.findViewById(R.id.target_glasses)).setText("3");
        ((EditText) w.findViewById(R.id.delay_time)).setText("30");
        // Two glasses against a target of 3 give "2-GL", store a glassCount of 2 and schedule a
        // reminder alarm for NotificationReceiver.
        w.findViewById(R.id.add_glass_button).performClick();
        w.findViewById(R.id.add_glass_button).performClick();
        assertEquals("2-GL", a.binding.waterCount.getText().toString());
        assertEquals(2, a.sharedPrefs.getInt("glassCount", -1));
        boolean reminder = false;
        for (ShadowAlarmManager.ScheduledAlarm al : shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            reminder |= NotificationReceiver.class.getName().equals(shadowOf(al.operation).getSavedIntent().getComponent().getClassName());
        }
        assertTrue(reminder);
        // Reset zeroes both the glass count and the daily target.
        w.findViewById(R.id.reset_button).performClick();
        assertEquals("0-GL", a.binding.waterCount.getText().toString());
        assertEquals(0, a.sharedPrefs.getInt("glassCount", -1));
        assertEquals(0, a.sharedPrefs.getInt("dailyTarget", -1));
    }

    /**
     * True when any scheduled alarm targets NotificationReceiver and fires later than the given
     * time; a time of 0 matches any such alarm.
     */
    private static boolean waterReminderArmed(NewMainActivity a, long after) {
        for (ShadowAlarmManager.ScheduledAlarm al : shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (NotificationReceiver.class.getName().equals(shadowOf(al.operation).getSavedIntent().getComponent().getClassName())
                    && al.triggerAtTime > after) return true;
        }
        return false;
    }

    @Test
    public void waterSetupRefusesBadNumbersAndKeepsTheReminderUntilTheTargetEnds() {
        NewMainActivity a = start();
        a.binding.waterReminder.performClick();
        AlertDialog w = ShadowAlertDialog.getLatestAlertDialog();
        EditText target = w.findViewById(R.id.target_glasses), delay = w.findViewById(R.id.delay_time);
        target.setText("3");
        // An empty delay and one too large to read are each refused with a toast, and dailyTarget
        // stays 0.
        for (String bad : new String[]{"", "99999999999"}) {
            delay.setText(bad);
            w.findViewById(R.id.add_glass_button).performClick();
            assertEquals("Please enter delay time", ShadowToast.getTextOfLatestToast());
            assertEquals(0, a.dailyTarget);
        }
        // 50,000 minutes from now, past the range of an Int of milliseconds
        delay.setText("50000");
        // 50000 minutes is 3,000,000,000 ms, above the Int maximum of 2,147,483,647; the alarm
        // must still land past elapsedRealtime plus 49999 minutes, which is 2,999,940,000 ms.
        w.findViewById(R.id.add_glass_button).performClick();
        assertTrue(waterReminderArmed(a, android.os.SystemClock.elapsedRealtime() + 49999 * 60000L));
        // reopened, the dialog tells how many glasses remain
        a.binding.waterReminder.performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // One glass drunk out of three leaves 2.
        assertEquals(a.getString(R.string.glasses_remaining) + " 2", ((android.widget.TextView) again.findViewById(R.id.glasses_remaining)).getText().toString());
        again.findViewById(R.id.reset_button).performClick();
        // Reset cancels the reminder alarm as well.
        assertFalse(waterReminderArmed(a, 0));
        // a target of zero is passed by the first glass: the count resets and the reminder goes
        a.binding.waterReminder.performClick();
        AlertDialog zero = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) zero.findViewById(R.id.target_glasses)).setText("0");
        ((EditText) zero.findViewById(R.id.delay_time)).setText("30");
        zero.findViewById(R.id.add_glass_button).performClick();
        assertEquals("Set New Target!", ShadowToast.getTextOfLatestToast());
        assertFalse(waterReminderArmed(a, 0));
    }

    @Test
    public void exitDialogAsksForRatingUntilRatedThenExits() throws Exception {
        NewMainActivity a = start();
        // The first back press shows the exit dialog with the rating bar visible.
        a.onBackPressed();
        Dialog e = ShadowDialog.getLatestDialog();
        assertTrue(e.isShowing());
        RatingBar bar = e.findViewById(R.id.rating_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Rating 5 and pressing the action button records the rating; that result may arrive
        // later, so the next step polls for it.
        bar.setRating(5f);
        e.findViewById(R.id.action_button).performClick();
        final Dialog[] next = new Dialog[1];
        // Each poll presses back again and reads the newest dialog, until one appears with the
        // rating bar gone.
        waitFor(() -> {
            a.onBackPressed();
            next[0] = ShadowDialog.getLatestDialog();
            return next[0].findViewById(R.id.rating_bar).getVisibility() == View.GONE;
        });
        assertEquals(View.GONE, next[0].findViewById(R.id.rating_bar).getVisibility());
        // Pressing yes on that dialog finishes the activity.
        next[0].findViewById(R.id.yes_button).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void dashboardButtonsOpenTheirScreens() {
        NewMainActivity a = start();
        // With no readings stored, the no-results layout shows until cancel hides it.
        assertEquals(View.VISIBLE, a.binding.noResultsLayout.getVisibility());
        a.binding.cancel.performClick();
        assertEquals(View.GONE, a.binding.noResultsLayout.getVisibility());
        // Each row holds the button, the activity it should start, an extra key with its expected
        // value, and the NewMainActivity.counter value it should set; a null skips that check. The
        // health, fitness and diseases buttons set counters 0, 1 and 2.
        Object[][] cases = {
                {a.binding.add2, MainActivity.class, null, null, null},
                {a.binding.health, InfoActivity.class, "title", ctx.getString(R.string.health), 0},
                {a.binding.fitness, InfoActivity.class, "title", ctx.getString(R.string.fitness), 1},
                {a.binding.diseases, InfoActivity.class, "title", ctx.getString(R.string.diseases), 2},
                {a.binding.lifestyleArticle, ArticlesActivity.class, "title", ctx.getString(R.string.lifestyle), null},
                {a.binding.MediationArticle, ArticlesActivity.class, "title", ctx.getString(R.string.diet_tips), null},
                {a.binding.article3, ArticlesActivity.class, "title", ctx.getString(R.string.stress_management), null},
                {a.binding.heartHealth, QuestionActivity.class, "testTitle", ctx.getString(R.string.heart_health), null},
                {a.binding.bloodPressure, QuestionActivity.class, "testTitle", ctx.getString(R.string.blood_pressure), null},
                {a.binding.arrhythmia, QuestionActivity.class, "testTitle", ctx.getString(R.string.arrhythmia), null},
                {a.binding.seeAllArticle, ViewAllArticleActivity.class, null, null, null},
                {a.binding.setting, SettingActivity.class, null, null, null},
                {a.binding.pro, InappActivity.class, "inapp_type", "main", null},
                {a.binding.trackButton, MainActivity.class, null, null, null},
        };
        for (Object[] c : cases) {
            ((View) c[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent.
            Intent i = shadowOf(a).getNextStartedActivity();
            // The button's resource name labels each assertion, so a failure names the button.
            String name = a.getResources().getResourceEntryName(((View) c[0]).getId());
            assertNotNull(name, i);
            assertEquals(name, ((Class<?>) c[1]).getName(), i.getComponent().getClassName());
            if (c[2] != null) assertEquals(name, c[3], i.getStringExtra((String) c[2]));
            if (c[4] != null) assertEquals(name, c[4], NewMainActivity.counter);
        }
        // moreTest answers with a toast.
        a.binding.moreTest.performClick();
        assertEquals("No More Test..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseRemovesAdsAndPremiumButton() {
        // commit writes synchronously, so the activity started next reads the new value; the
        // premium button shows when the user has not paid and hides, along with the ad container,
        // when they have.
        ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("purchase", false).commit();
        assertEquals(View.VISIBLE, start().binding.pro.getVisibility());
        ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("purchase", true).commit();
        NewMainActivity paid = start();
        assertEquals(View.GONE, paid.binding.pro.getVisibility());
        assertEquals(View.GONE, paid.binding.adCont.getVisibility());
        // Removes the key, leaving the preference as it was before the test.
        ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().remove("purchase").commit();
    }
}
