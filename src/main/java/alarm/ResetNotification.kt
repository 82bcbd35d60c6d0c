/*
 * Posts a silent notification saying alarms are being reset. The notification is built first. On
 * API 26 and later, its channel "001" is then registered with minimum importance. Only after that
 * is it posted under the fixed id 101.
 */
package alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R

fun showResetNotification(context: Context) {
    val sdk = Build.VERSION.SDK_INT
    val channelId = "001"
    // Priority is HIGH from API 24 and MIN below that; on API 26+ the channel's IMPORTANCE_MIN
    // decides how it is shown instead.
    val noti = NotificationCompat.Builder(context, channelId)
        .setContentTitle("BP Alarm")
        .setContentText("Resetting alarms")
        .setSmallIcon(R.drawable.noti_logo)
        .setChannelId(channelId)
        .setSilent(true)
        .setPriority(if (sdk >= Build.VERSION_CODES.N) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_MIN)
    val notification = noti.build()
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (sdk >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(
            channelId,
            "resetting",
            NotificationManager.IMPORTANCE_MIN
        )
        notificationManager.createNotificationChannel(channel)
    }
    // Posting again with the same id 101 replaces the earlier reset notification rather than
    // adding another.
    notificationManager.notify(101, notification)
}
