package alarm

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.broadcasts.BroadcastBoot
import data.alarm.AlarmEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Entries in settings.weekdays map to Calendar.DAY_OF_WEEK, so index 0 is SUNDAY (1) and index 6 is
 * SATURDAY (7).
 */
class SetupAlarmCoroutine(private val settings: AlarmEntry,private val calendar : Calendar,private val currentDay:Int,private val context : Context) {
    suspend fun invokeSuspend() {
        for (i in 0 until settings.weekdays.length) {
//            set the alarm time for each day of the week; only enabled days are registered
            val weekDay = i + 1
            // One Calendar is reused for every day. Each pass resets all fields, and withContext
            // finishes before the next pass changes it.
            calendar.set(Calendar.HOUR_OF_DAY, settings.hour)
            calendar.set(Calendar.MINUTE, settings.minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.DAY_OF_WEEK, weekDay)
            withContext(Dispatchers.Main){
                AlarmBroadcastSender(settings,i,currentDay,weekDay,calendar,context).invokeSuspend()
            }
        }
    }

    class AlarmBroadcastSender(private val settings: AlarmEntry,private val i : Int ,private val currentDay: Int,private val weekDay :Int,private val calendar: Calendar,private val context: Context){
        fun invokeSuspend(){
            if (settings.weekdays[i] == '1') {
                var placeOnTime = 0L
                // Days before currentDay, and today once its time has passed, are moved one week
                // ahead: 1000*60*60*24*7 = 604,800,000 ms, which still fits in Int.
                placeOnTime = if (currentDay < weekDay || (currentDay == weekDay && calendar.timeInMillis > System.currentTimeMillis())) calendar.timeInMillis else calendar.timeInMillis + 1000 * 60 * 60 * 24 * 7
                Log.e("qwqwqwqwqw", "setupAlarm: $placeOnTime")
                // Only Android Q and later get the broadcast. Older devices just see a toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val intent = Intent(context, BroadcastBoot::class.java)
                    intent.action = "SET_ALARM"
                    intent.putExtra("millis", placeOnTime)
                    intent.putExtra("id", settings.id)
                    intent.putExtra("day", weekDay)
                    context.sendBroadcast(intent)
                } else {
                    Toast.makeText(context, "This Feature Not Available in this Device", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
