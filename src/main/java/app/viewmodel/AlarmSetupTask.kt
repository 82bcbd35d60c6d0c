/*
 * Schedules or cancels one alarm-clock broadcast for each weekday of an alarm entry. For each
 * character of the weekday string, the shared Calendar is moved to that weekday at the entry's
 * hour and minute. Then, on the main dispatcher, a broadcast PendingIntent is built and either
 * handed to AlarmManager or cancelled, depending on the character and the mode letter.
 */
package app.viewmodel

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import data.alarm.AlarmEntry
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.broadcasts.BR
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The calendar is changed in place on every pass, so the caller's instance ends up set to the last
 * weekday processed.
 */
internal class AlarmSetupTask(
    private val alarmEntry: AlarmEntry,
    private val calendar: Calendar,
    private val viewModel: SharedViewModel,
    val mode: Char,
    val startDay: Int
) {
    suspend fun invokeSuspend() {
        val days = alarmEntry.weekdays
        var i = 0
        val length = days.length
        while (i < length) {
            // String index 0 becomes Calendar DAY_OF_WEEK 1 (SUNDAY) and index 6 becomes 7
            // (SATURDAY).
            val day = i + 1
            calendar.set(Calendar.HOUR_OF_DAY, alarmEntry.hour)
            calendar.set(Calendar.MINUTE, alarmEntry.minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.DAY_OF_WEEK, day)
            withContext(Dispatchers.Main) {
                val application = viewModel.getApplication<Application>()
                val intent = Intent(application, BR::class.java)
                intent.putExtra("id", alarmEntry.id)
                val i2 = day
                intent.putExtra("day", i2)
                intent.putExtra("sound", viewModel.soundId)
                intent.setAction("start")
                // FLAG_MUTABLE is passed only above API 30 (R). The request code is id*10+day, so
                // id 3 on day 2 gives 32, and a later cancel rebuilds the same PendingIntent.
                val flagMutable = Build.VERSION.SDK_INT > Build.VERSION_CODES.R
                // one request code per alarm and weekday
                val pendingIntent = PendingIntent.getBroadcast(
                    application,
                    ((alarmEntry.id as Number).toInt() * 10) + i2,
                    intent,
                    if (flagMutable) PendingIntent.FLAG_MUTABLE else 0
                )
                val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val days2 = alarmEntry.weekdays
                // On a selected day ('1'), mode 'd' cancels and any other mode schedules.
                // Unselected days are cancelled unless the mode is 'i', which leaves them
                // untouched.
                if (days2[i] == '1') {
                    if (mode != 'd') {
                        var j = calendar.timeInMillis
                        // the weekday's time has already passed this week, so fire one week later
                        if (j <= System.currentTimeMillis()) {
                            j += 604800000
                        }
                        Log.e("qwqwqwqwqw", "setupAlarm: $j")
                        alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(j, pendingIntent), pendingIntent)
                    } else {
                        Log.e("qwqwqwqwqw", "setupAlarm: ${alarmEntry.id}")
                        alarmManager.cancel(pendingIntent)
                    }
                } else if (mode != 'i') {
                    alarmManager.cancel(pendingIntent)
                }
            }
            i++
        }
    }
}

/**
 * Runs the weekday loop in the caller's coroutine; only the AlarmManager work switches to Main.
 */
internal suspend fun setupAlarm(alarmEntry: AlarmEntry, calendar: Calendar, viewModel: SharedViewModel, mode: Char, startDay: Int) =
    AlarmSetupTask(alarmEntry, calendar, viewModel, mode, startDay).invokeSuspend()
