/*
 * Calls the water reminder receiver directly and checks that it posts notification id 1 on the
 * "water_reminder_channel" channel, and that tapping it opens the dashboard.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
    @Test
    public void waterReminderIsPostedAndOpensDashboard() {
        Context ctx = RuntimeEnvironment.getApplication();
        new NotificationReceiver().onReceive(ctx, new Intent(ctx, NotificationReceiver.class));
        // Robolectric's notification manager keeps the notifications that were posted, and this
        // one is read back by its id.
        Notification n = shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertNotNull(n);
        assertEquals("water_reminder_channel", n.getChannelId());
        assertEquals(NewMainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
