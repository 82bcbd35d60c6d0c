/*
 * Each delivered broadcast sets the stored water glass count back to zero and posts a notification
 * that opens the main activity when tapped.
 */
package app.listeners

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R

class WaterResetReceiver() : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Mode 0 is MODE_PRIVATE; apply writes in the background, so the notification is posted
        // without waiting for the reset to reach disk.
        val preferences = context.getSharedPreferences("WaterReminderPrefs", 0)
        val editor = preferences.edit()
        editor.putInt("glassCount", 0)
        editor.apply()


        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager

        val intent = Intent(context, NewMainActivity::class.java)

        // With a fixed request code 0 and the same target, repeated resets produce matching
        // pending intents.
        val pendingIntent = PendingIntent.getActivity(
            context, 0,
            intent, PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, "water_reminder_channel")
            .setSmallIcon(R.drawable.water_ic)
            .setContentTitle("Water Counter Reset")
            .setContentText("Your daily water intake counter has been reset.")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // The fixed id 2 makes each new reset notification replace the previous one instead of
        // stacking.
        notificationManager.notify(2, notification)
    }
}
