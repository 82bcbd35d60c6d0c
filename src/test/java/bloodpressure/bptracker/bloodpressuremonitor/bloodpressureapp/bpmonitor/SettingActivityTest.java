/*
 * Exercises the settings screen against a real Room database and the app's datastore under
 * Robolectric. Shared static helpers open the activity, poll the main looper until an asynchronous
 * condition holds, read stored values synchronously through a coroutine bridge, seed readings, and
 * read back the exported CSV file. Each test clicks one control and checks the intent it started
 * or the value it stored. setUp clears the static database instance first so it is not reused from
 * an earlier test.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.RatingBar;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.data.BloodPressureRecord;
import app.listeners.UtilsKt;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.room.BPDatabase;

/** The settings screen's own buttons (#11): sound, CSV export, rate, share app, language. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Cleared so that a static instance from an earlier test is not reused here.
        BPDatabase.instance = null;
    }

    /**
     * Runs the full create-start-resume lifecycle with an empty intent and returns the activity.
     */
    public static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
    }

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms each round, about 5 s in
     * all. On timeout it returns quietly and leaves the caller's next assertion to report the
     * failure.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    public static Object stored(Context ctx, String key, Object def) throws InterruptedException {
        // Blocks on the suspend reader by handing it the continuation that runBlocking supplies;
        // def is passed through as the fallback value.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> UtilsKt.getFromDSOf(ctx, key, def, cont));
    }

    /** Stores three readings and returns the CSV lines the export must hold, in the code's column order. */
    public static String[] storeReadings(Context ctx) throws InterruptedException {
        // Readings are one minute apart from this fixed base, so each gets a distinct, increasing
        // time.
        long base = 1_700_000_000_000L;
        String[] positions = {"Standing", "Sitting", "Lying"};
        String[] lines = new String[3];
        for (int i = 0; i < 3; i++) {
            // Row i gets 120+i, 80+i and 70+i, a note, and position code i+1, which the export
            // must print as positions[i]. Row 0 becomes <date>,120,80,70,Standing,"note0".
            BloodPressureRecord record = new BloodPressureRecord(0, 120 + i, 80 + i, 70 + i, base + i * 60_000L, "note" + i, i + 1);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> BPDatabase.provider.getDatabase(ctx).getBpDao().insert(record, cont));
            // The date pattern contains a comma, so it fills both the Date and the Time columns of
            // the header; notes are quoted.
            lines[i] = new SimpleDateFormat("dd/MM/yy, hh:mm a", Locale.getDefault()).format(new Date(base + i * 60_000L))
                    + "," + (120 + i) + "," + (80 + i) + "," + (70 + i) + "," + positions[i] + ",\"note" + i + "\"";
        }
        return lines;
    }

    /** Reads back the CSV offered by the share chooser the activity started. */
    public static String sharedCsv(SettingActivity activity) throws Exception {
        // Takes the started intent off the queue, so a later call sees the next one.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must come from the app's own provider authority.
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        // The provider maps the cache dir; its stream needs a JVM opening, so the file it names is read directly
        // (from the view model's application: Robolectric keeps the first test's one in the shared factory).
        File cache = activity.viewModel.getApplication().getCacheDir();
        // The URI's last path segment is taken as the file name inside the cache directory.
        return new String(java.nio.file.Files.readAllBytes(new File(cache, uri.getLastPathSegment()).toPath()),
                StandardCharsets.UTF_8);
    }

    @Test
    public void soundChoiceIsShownAndStored() throws Exception {
        SettingActivity activity = open();
        // Off comes last, so the screen opened after the loop must read back the stored Off.
        for (String choice : new String[]{"App", "Off"}) {
            activity.binding.notificationSound.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((RadioButton) dialog.findViewById(choice.equals("App") ? R.id.app_option : R.id.off_option)).setChecked(true);
            // App is expected to be stored as 2 and Off as 0.
            int id = choice.equals("App") ? 2 : 0;
            // The choice is saved asynchronously. Waiting on the view model's soundId keeps the
            // label and datastore checks from racing the save.
            waitFor(() -> activity.viewModel.soundId == id);
            assertEquals(app.getString(choice.equals("App") ? R.string.app : R.string.off), activity.binding.soundText.getText().toString());
            // The fallback 1 differs from both expected values, so a missing key fails here.
            assertEquals(id, stored(app, "sound", 1));
        }
        // A freshly opened activity must pick up the last stored choice.
        assertEquals(app.getString(R.string.off), open().binding.soundText.getText().toString());
    }

    @Test
    public void exportSharesStoredReadingsAsCsv() throws Exception {
        String[] lines = storeReadings(app);
        SettingActivity activity = open();
        // Seeded rows reach the view model's entries asynchronously, and sharing before all three
        // arrive would export fewer lines.
        waitFor(() -> activity.viewModel.getEntries().getValue() != null && activity.viewModel.getEntries().getValue().size() == 3);
        activity.binding.share.performClick();
        // Polls with peek, which leaves the chooser queued for sharedCsv to take.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // A header, then one line per reading in insert order, each ended by a newline.
        assertEquals("Date,Time,Systolic,Diastolic,Pulse,Position,Notes\n" + String.join("\n", lines) + "\n", sharedCsv(activity));
    }

    @Test
    public void rateFiveStarsOpensStoreTwoStarsFeedbackMail() throws Exception {
        SettingActivity activity = open();
        activity.binding.rateApp.performClick();
        // The plain rate button goes straight to the store URI without any dialog.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.binding.rating.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5f);
        // At five stars the dialog's action must open the store and record that a rating was
        // given.
        dialog.findViewById(R.id.action_button).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=" + app.getPackageName()));
        // BooleanSupplier cannot throw, so an interruption becomes false and polling goes on.
        waitFor(() -> {
            try { return Boolean.TRUE.equals(stored(app, "rating", false)); } catch (InterruptedException e) { return false; }
        });
        assertEquals(Boolean.TRUE, stored(app, "rating", false));

        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(2f);
        dialog.findViewById(R.id.action_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mailto selector limits which apps can take the SEND intent, which carries the
        // content.
        assertEquals("mailto", mail.getSelector().getData().getScheme());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void shareAppSendsItsStoreLink() {
        SettingActivity activity = open();
        activity.binding.shareApp.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
    }

    @Test
    public void languageOpensLanguageScreen() {
        SettingActivity activity = open();
        activity.binding.language.performClick();
        assertEquals(SelectLangaugeNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the language screen must also finish the settings screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumOpensPaywallForFreeUser() {
        SettingActivity activity = open();
        activity.binding.premium.performClick();
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertNotNull(paywall);
        assertEquals(InappActivity.class.getName(), paywall.getComponent().getClassName());
    }
}
