package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RatingBar;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.InappActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivityTest;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.room.BPDatabase;

/** SettingsFragment's own buttons (#11), hosted by SettingActivity: sound, CSV export, rate, premium, privacy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private Context app;
    private SettingActivity activity;
    private SettingsFragment fragment;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BPDatabase.instance = null;
    }

    private void open() {
        activity = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.setting_container);
    }

    @Test
    public void soundChoiceIsShownAndStored() throws Exception {
        open();
        for (String choice : new String[]{"App", "Off"}) {
            fragment.binding.notificationSound.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((RadioButton) dialog.findViewById(choice.equals("App") ? R.id.app_option : R.id.off_option)).setChecked(true);
            int id = choice.equals("App") ? 2 : 0;
            SettingActivityTest.waitFor(() -> fragment.viewModel.soundId == id);
            assertEquals(choice, fragment.binding.notiType.getText().toString());
            assertEquals(id, SettingActivityTest.stored(app, "sound", 1));
        }
    }

    @Test
    public void exportSharesStoredReadingsAsCsv() throws Exception {
        String[] lines = SettingActivityTest.storeReadings(app);
        open();
        SettingActivityTest.waitFor(() -> fragment.viewModel.getEntries().getValue() != null
                && fragment.viewModel.getEntries().getValue().size() == 3);
        fragment.binding.share.performClick();
        SettingActivityTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("Date,Time,Systolic,Diastolic,Pulse,Position,Notes\n" + String.join("\n", lines) + "\n",
                SettingActivityTest.sharedCsv(activity));
    }

    @Test
    public void rateFiveStarsOpensStoreTwoStarsFeedbackMail() throws Exception {
        open();
        fragment.binding.rating.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5f);
        dialog.findViewById(R.id.action_button).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=" + app.getPackageName()));

        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(2f);
        dialog.findViewById(R.id.action_button).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("mailto", mail.getSelector().getData().getScheme());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void premiumAndPrivacyOpenTheirScreens() {
        open();
        fragment.binding.premium.performClick();
        assertEquals(InappActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.privatePolicy.performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getDataString().startsWith("https://"));
    }
}
