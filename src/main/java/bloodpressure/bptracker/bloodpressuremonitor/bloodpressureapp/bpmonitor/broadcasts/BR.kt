/*
 * Receives reminder broadcasts and either silences the reminder or shows it and books the next
 * one. An "off" broadcast stops the shared player and cancels the reminder notification. Any other
 * broadcast posts that notification, whose dismissal sends "off" back here. It then sets an alarm
 * clock that calls this receiver again one week later with the same id, day and sound extras, and
 * plays a tone when sound is 2. The MediaPlayer sits in the companion object so a later "off"
 * broadcast, handled by a new receiver instance, can stop the tone an earlier one started.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.broadcasts

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R

class BR : BroadcastReceiver() {

    /**
     * A fixed id means each new reminder replaces the one already shown, and "off" cancels
     * whichever is showing.
     */
    private val notificationId = 847
    val channelId = "10100"

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e("qwqwqwqwqw", "onReceive: Broadcast Receiver ")

        // This branch stops the sound even when context is null, and it returns before any
        // notification is built or any alarm is scheduled.
        if (intent != null && intent.action.equals("off")) {
            alarmPlayer?.stop()
            if (context == null) return
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(notificationId)
            return
        }


        if (context != null) {
            // This is null only when intent is null; a missing extra gives 1.
            val soundCode = intent?.getIntExtra("sound", 1)

            // Above Android 11 (R) these PendingIntents are immutable; on older versions no flag
            // is passed.
            val PENDING_FLAG =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_IMMUTABLE
                else 0

            val notiBuilder = NotificationCompat.Builder(context, "100")
            notiBuilder.setAutoCancel(true)
            // Only sound code 1 lets the notification make its own sound, so code 2 relies on the
            // MediaPlayer below and any other value stays silent.
            notiBuilder.setSilent(soundCode == null || soundCode != 1)
            notiBuilder.setSmallIcon(R.drawable.noti_logo)

            val customView_small = RemoteViews(context.packageName, R.layout.notification_small)
            val notificationIntent = Intent(context, BR::class.java)
            notificationIntent.action = "off"
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Dismissing the notification sends "off", which stops the reminder sound.
            notiBuilder.setDeleteIntent(PendingIntent.getBroadcast(context, 0, notificationIntent, PENDING_FLAG))
            notiBuilder.setCustomContentView(customView_small)
            notiBuilder.setCustomBigContentView(customView_small)


            val mainIntent = Intent(context, MainActivity::class.java)
            notiBuilder.setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    mainIntent,
                    PENDING_FLAG
                )
            )
            // The last setAutoCancel call wins, so tapping the notification opens MainActivity
            // without removing the notification.
            notiBuilder.setAutoCancel(false)
            notiBuilder.setChannelId(channelId)
            val notification = notiBuilder.build()

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist from O on and are required there; below that the notification posts
            // through the unconditional notify that follows.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val notificationChannel =
                    NotificationChannel(channelId, "Reminder", NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(notificationChannel)
                notificationManager.notify(notificationId, notification)
            }

            // On O and above this posts the same id a second time, which only updates the existing
            // notification.
            notificationManager.notify(notificationId, notification)


            if (intent != null) {
                // Missing extras fall back to -1, so the request code below becomes -1 * 10 + -1 =
                // -11; for id 3 and day 2 it is 32.
                val id = intent.getLongExtra("id", -1)
                val day = intent.getIntExtra("day", -1)
                val sound = intent.getIntExtra("sound", 1)

                val alarmIntent = Intent(context, BR::class.java)
                alarmIntent.putExtra("id", id)
                alarmIntent.putExtra("day", day)
                alarmIntent.putExtra("sound", sound)
                alarmIntent.action = "start"
                // The request code id * 10 + day must match the one AlarmSetupTask and
                // BroadcastBoot use for the same alarm, so the new alarm replaces the matching
                // PendingIntent rather than adding another, and a cancel finds it.
                val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                    context,
                    (id * 10 + day).toInt(),
                    alarmIntent,
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_MUTABLE else 0
                )

                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, which still fits in an Int. The next
                // firing counts from the moment this broadcast runs, not from the time it was
                // scheduled for.
                val alarmClockInfo: AlarmManager.AlarmClockInfo = AlarmManager.AlarmClockInfo(
                    System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000,
                    pendingIntent
                )
                alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
                Log.e("qwqwqwqwqw", "onReceive: " + System.currentTimeMillis())

                if (sound == 2) {
                    // The previous player is released before a new one is created, so a tone from
                    // an earlier reminder does not keep holding its player.
                    alarmPlayer?.release()
                    alarmPlayer = MediaPlayer.create(context, R.raw.notification)
                    alarmPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    alarmPlayer?.isLooping = false
                    alarmPlayer?.start()
                }
            }
        }
    }

    companion object {
        /**
         * The player lives in the companion object and is shared by every BR instance, which is
         * the only way the "off" instance can reach the player started by a "start" instance.
         */
        var alarmPlayer: MediaPlayer? = null
    }
}
