/*
 * Posts a reminder each time a broadcast arrives: it wraps an Intent for NewMainActivity in a
 * PendingIntent, attaches it to a notification on the "water_reminder_channel" channel, and posts
 * it with ID 1, so a new reminder replaces any earlier one still showing. The channel is not
 * created here, and on Android 8.0+ it must already exist for anything to appear.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Request code 0 with the same Intent returns the same PendingIntent each time;
        // FLAG_IMMUTABLE is required when targeting Android 12+.
        val contentIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, NewMainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )

        // Create a notification builder instance using the channel ID
        val notificationBuilder = NotificationCompat.Builder(context, "water_reminder_channel")
            .setSmallIcon(R.drawable.water_ic)
            .setContentTitle("Water Reminder")
            .setContentText("Time to drink water!")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)

        val notification = notificationBuilder.build()
        notificationManager.notify(1, notification)
    }
}
