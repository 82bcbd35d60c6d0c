/*
 * Sets reminder alarms from two entry points. After boot, it shows a reset notification when
 * posting is allowed. It then reads every reminder from the Room database on an IO coroutine and
 * finds the next occurrence of each selected weekday. For each enabled reminder it sets an alarm
 * clock that calls this receiver back with "SET_ALARM" and that instant in "millis". Once all are
 * set, it cancels every notification the app has posted. When "SET_ALARM" arrives, it wraps the
 * same id, day and sound in a "start" intent for BR. It then sets an alarm clock for the carried
 * millis, which hands the reminder over to BR.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.broadcasts

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.room.BPDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import alarm.showResetNotification
import app.listeners.getFromDS
import java.util.Calendar

class BroadcastBoot : BroadcastReceiver() {
    @SuppressLint("ScheduleExactAlarm")
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e("BroadcastBoot", "onReceive: Intent received")

        if (context != null && intent != null) {
            when (intent.action) {
                "SET_ALARM" -> {
                    Log.e("BroadcastBoot", "Set alarm action")
                    // Missing extras give -1 for id and day, which yields request code -11.
                    val id = intent.getLongExtra("id", -1)
                    val day = intent.getIntExtra("day", -1)
                    // The millis carried here is the instant this SET_ALARM alarm was itself set
                    // for, so the BR alarm below is due at or just before the current time.
                    val timeInMillis = intent.getLongExtra("millis", -1L)  // Use Long for timeInMillis

                    val alarmIntent = Intent(context, BR::class.java)
                    alarmIntent.putExtra("id", id)
                    alarmIntent.putExtra("day", day)
                    // Sound is forwarded unchanged and defaults to 1, which BR treats as the
                    // notification's own sound.
                    alarmIntent.putExtra("sound", intent.getIntExtra("sound", 1))
                    alarmIntent.action = "start"

                    // Same request code (id * 10 + day) and target as BR and AlarmSetupTask use,
                    // so all refer to one PendingIntent per alarm and day.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        (id * 10 + day).toInt(),
                        alarmIntent,
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_MUTABLE else 0
                    )

                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                    // Directly set the alarm without delay
                    val alarmClockInfo = AlarmManager.AlarmClockInfo(timeInMillis, pendingIntent)
                    alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
                }

                "android.intent.action.BOOT_COMPLETED" -> {
                    Log.e("BroadcastBoot", "Boot completed action")

                    try {
                        // Below Android 13 no runtime notification permission exists; from 13 on,
                        // the reset notification is shown only if POST_NOTIFICATIONS has been
                        // granted.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                        ) {
                            showResetNotification(context.applicationContext)
                        }

                        // The DAO is fetched on the receiver thread before the coroutine starts;
                        // the coroutine itself keeps running after onReceive returns.
                        val dao = BPDatabase.provider.getDatabase(context.applicationContext).getReminderDao()

                        // The try/catch around this launch only sees exceptions thrown while
                        // starting the coroutine; failures inside the coroutine do not reach it.
                        CoroutineScope(Dispatchers.IO).launch {
                            Log.e("BroadcastBoot", "Running coroutine for alarm setup")
                            val alarmList = dao.getAll()
                            // The sound setting is read once and cast to Int, then applied to
                            // every reminder scheduled in this pass.
                            val sound = context.applicationContext.getFromDS("sound", 1) as Int

                            for (alarm in alarmList) {
                              // One alarm per selected weekday; index 0 is Sunday (DAY_OF_WEEK 1).
                              for (i in 0 until alarm.weekdays.length) {
                                if (alarm.weekdays[i] != '1') continue
                                val day = i + 1
                                val context = context.applicationContext
                                Log.e("qwqwqwqwqw", "onCreate: Alarm ")
                                // A fresh Calendar for each weekday keeps the day shifts from
                                // adding up across iterations.
                                val calendar: Calendar = Calendar.getInstance()
                                val currentDay = calendar.get(Calendar.DAY_OF_WEEK)

                                withContext(Dispatchers.Default) {
                                    // Example: day 5 (Thursday) with currentDay 2 (Monday) adds 3
                                    // days.
                                    if (day > currentDay) {
                                        calendar.add(Calendar.DAY_OF_WEEK, day - currentDay)

                                    } else if (day < currentDay) {
                                        // Example: day 2 (Monday) with currentDay 5 (Thursday)
                                        // adds 7 - 5 + 2 = 4 days, which lands on the next Monday.
                                        calendar.add(Calendar.DAY_OF_WEEK, 7 - currentDay + day)
                                    } else if (day == currentDay) {
                                        // The same day with a later time of day keeps today.
                                        // Otherwise it moves one week ahead.
                                        if (alarm.hour * 60 + alarm.minute > calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) {
                                        } else calendar.add(Calendar.DAY_OF_WEEK, 7)
                                    }


                                    // The time of day is set after the date shift, and seconds and
                                    // milliseconds are zeroed, so the alarm falls exactly on the
                                    // reminder's minute.
                                    calendar.set(Calendar.HOUR_OF_DAY, alarm.hour)
                                    calendar.set(Calendar.MINUTE, alarm.minute)
                                    calendar.set(Calendar.SECOND, 0)
                                    calendar.set(Calendar.MILLISECOND, 0)

                                    // This shares its request code with BR's "start"
                                    // PendingIntent, but its target class and action differ, so
                                    // Android treats the two as separate PendingIntents.
                                    // FLAG_UPDATE_CURRENT rewrites the extras of an existing
                                    // match, so "millis" is refreshed on every boot.
                                    val pendingIntent1 = PendingIntent.getBroadcast(
                                        context,
                                        (alarm.id * 10 + day).toInt(),
                                        Intent(context, BroadcastBoot::class.java).apply {
                                            putExtra("id", alarm.id)
                                            putExtra("day", day)
                                            putExtra("hour", alarm.hour)
                                            putExtra("minute", alarm.minute)
                                            putExtra("isOn", alarm.isOn)
                                            putExtra("sound", sound)
                                            putExtra("millis", calendar.timeInMillis)
                                            action = "SET_ALARM"
                                        },
                                        PendingIntent.FLAG_UPDATE_CURRENT + (if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_IMMUTABLE else 0)
                                    )

                                    val alarmManager =
                                        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                                    // A disabled reminder still gets its PendingIntent created or
                                    // updated, but no alarm is set for it.
                                    if (alarm.isOn) {
                                        val alarmClockInfo = AlarmManager.AlarmClockInfo(
                                            calendar.timeInMillis,
                                            pendingIntent1
                                        )
                                        alarmManager.setAlarmClock(alarmClockInfo, pendingIntent1)
                                    }
                                }
                              }
                            }

                            withContext(Dispatchers.Main) {
                                val manager =
                                    context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                // This runs only after the loop over all reminders has finished,
                                // and it removes every notification the app currently shows.
                                manager.cancelAll()
                               }
                        }
                    } catch (e: Exception) {
                        // This logs only errors raised before or during launch, such as database
                        // setup or the reset notification.
                        Log.e("BroadcastBoot", "Error in boot completed action: ${e.message}", e)
                    }
                }

                else -> {
                    // Log for debugging if receiving an unhandled intent
                    Log.w("BroadcastBoot", "Unhandled intent action: ${intent.action}")
                }
            }
        }
    }
}
