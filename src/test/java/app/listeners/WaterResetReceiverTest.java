/*
 * Checks WaterResetReceiver under Robolectric. With a glass count of 4 stored, one onReceive call
 * must leave the count at 0 and post a notification with id 2.
 */
package app.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WaterResetReceiverTest {
    @Test
    public void dailyResetClearsCountAndNotifies() {
        Context ctx = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the stored 4 is in place before the receiver runs.
        ctx.getSharedPreferences("WaterReminderPrefs", 0).edit().putInt("glassCount", 4).commit();
        new WaterResetReceiver().onReceive(ctx, new Intent(ctx, WaterResetReceiver.class));
        // The default of -1 makes the test fail if the receiver removes the key instead of writing
        // 0.
        assertEquals(0, ctx.getSharedPreferences("WaterReminderPrefs", 0).getInt("glassCount", -1));
        assertNotNull(shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2));
    }
}
