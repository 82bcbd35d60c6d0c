/*
 * Records one glass of water per tap on the main screen, keeping the count and daily target both
 * as fields of NewMainActivity and in its sharedPrefs. When dailyTarget is 0, the tap first reads
 * the target and the reminder delay from the two inputs and schedules a one-shot wake-up alarm for
 * NotificationReceiver. Every accepted tap then logs an event, may show an interstitial, raises
 * the count and swaps the input views for the tracking views. Reaching or passing the target
 * zeroes both values, restores the inputs and calls the activity's cancelWaterReminder.
 */
package app.listeners

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import analytics.AnalyticsLogger
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NotificationReceiver
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R

/**
 * The same target and delay inputs are hidden after setup and shown again whenever a cycle ends.
 */
class GlassClickListener(
    @JvmField val activity: NewMainActivity,
    @JvmField val targetInput: EditText,
    @JvmField val delayInput: EditText,
    @JvmField val button: Button,
    @JvmField val remainingText: TextView,
    @JvmField val reminderText: TextView,
    @JvmField val glassImage: ImageView

) : View.OnClickListener {
    override fun onClick(view: View) {
        // Check if daily target is set
        if (activity.dailyTarget == 0) {

            val targetStr = targetInput.text.toString()
            // toIntOrNull rejects empty text, decimals and out-of-range numbers, and the return
            // comes before anything is logged, counted or stored.
            if (targetStr.toIntOrNull() == null) {
                Toast.makeText(activity,"Please enter your target glasses", Toast.LENGTH_SHORT).show()
                return
            }
            // Get specific delay for this target
            var delayStr = delayInput.text.toString()
            // Failing here also returns before dailyTarget is written, so a half-filled entry
            // stores nothing.
            if (delayStr.toIntOrNull() == null) {
                Toast.makeText(activity,"Please enter delay time", Toast.LENGTH_SHORT).show()
                return
            }
            // Both texts are whole numbers that fit an Int, as checked above.
            activity.dailyTarget = targetStr.toInt()
            activity.sharedPrefs.edit().putInt("dailyTarget", activity.dailyTarget).apply()
            // The delay in minutes is kept in selectedTab, which the reminder text reads on every
            // later tap of the cycle.
            activity.selectedTab = delayStr.toInt()
            var delay = activity.selectedTab
            // Schedule the next reminder
            val intent2 = Intent(activity, NotificationReceiver::class.java)
            // The alarm is one-shot and set only on the setup tap; later taps in the cycle do not
            // reschedule it.
            val pendingIntent2 = PendingIntent.getBroadcast(
                activity,
                0, intent2, PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager =
                activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Minutes are converted to milliseconds, for example 30 * 60 * 1000 = 1,800,000 ms
            // after now, as a Long so long delays do not overflow.
            alarmManager[AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay * 60 * 1000L] =
                pendingIntent2
        }
        val bundles = Bundle().apply {
            putString(
                "ClickWRAddGlass",
                "ClickWRAddGlass"
            )
        }
        AnalyticsLogger.logEvent(bundles, "ClickWRAddGlass", "112233", "ClickWRAddGlass")
        // purchaseChecked allows at most one ad attempt per cycle: it is cleared here whether or
        // not an ad shows, and set again only when a cycle ends. The ad is skipped if the stored
        // purchase flag is true or no network transport is active.
        if (activity.purchaseChecked) {
            if (!(getPreference(activity,"purchase",false) as Boolean)) {
                if (isNetworkAvailable(activity))
                    AdHelper.InterstitialAdHelper.showInterstitial(activity, null)
            }
            activity.purchaseChecked = false

        }

        // Incrementing before the subtraction means target 3 with count 2 gives 3 - 3 = 0 and
        // completes on this tap.
        activity.glassCount++
        activity.binding.waterCount.setText(activity.glassCount.toString() + "-GL")
        activity.sharedPrefs.edit().putInt("glassCount", activity.glassCount).apply()

        // Hide target input layout
        targetInput.setVisibility(View.GONE)
        delayInput.setVisibility(View.GONE)

        // Show tracking layout
        button.setVisibility(View.VISIBLE)
        remainingText.setVisibility(View.VISIBLE)
        reminderText.setVisibility(View.VISIBLE)

        // Get remaining glasses and show in text view
        val remaining = activity.dailyTarget - activity.glassCount
        remainingText.setText(activity.getString(R.string.glasses_remaining) + " " + remaining)
        remainingText.visibility = View.VISIBLE

        // Check if daily target completed
        if (remaining == 0) {
            // Both values return to 0 in memory and storage, so the next tap takes the setup path
            // again.
            activity.glassCount = 0
            activity.dailyTarget = 0
            activity.binding.waterCount.setText(activity.glassCount.toString() + "-GL")
            activity.sharedPrefs.edit().putInt("glassCount", activity.glassCount).apply()
            activity.sharedPrefs.edit().putInt("dailyTarget", activity.dailyTarget).apply()

            targetInput.setText(null)
            delayInput.setText(null)

            remainingText.setVisibility(View.GONE)
            reminderText.setVisibility(View.GONE)
            targetInput.setVisibility(View.VISIBLE)
            delayInput.setVisibility(View.VISIBLE)

            button.setVisibility(View.GONE)

            // Cancel the scheduled alarm

            activity.cancelWaterReminder()
            activity.purchaseChecked = true

            Toast.makeText(
                activity,
                "Daily Target Completed!",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Show the time until the next reminder
            val delay = activity.selectedTab
            // Shows the configured delay, not the time actually left on the alarm.
            reminderText.setText(activity.getString(R.string.time_until_next_reminder_minutes) + " " + delay + " " + activity.getString(R.string.minutes))
            reminderText.visibility = View.VISIBLE
        }


        // Reset the target once the count went past it
        val remove = activity.dailyTarget - activity.glassCount

        // remove is taken after the completion branch, so a finished cycle gives 0 - 0 = 0 and
        // still shakes the glass.
        if (remove >= 0) {
            val shake: Animation = AnimationUtils.loadAnimation(activity,R.anim.shaking)
            glassImage.startAnimation(shake)
        }
        // Negative means the count passed the target, e.g. a target entered as 0: the count
        // becomes 1, remaining is -1, the reminder text is shown, then this branch resets all;
        // unlike completion it leaves the input text as typed.
        if (remove < 0) {
            activity.glassCount = 0
            activity.dailyTarget = 0
            activity.binding.waterCount.setText(activity.glassCount.toString() + "-GL")
            activity.sharedPrefs.edit().putInt("glassCount", activity.glassCount).apply()
            activity.sharedPrefs.edit().putInt("dailyTarget", activity.dailyTarget).apply()

            remainingText.visibility = View.GONE
            reminderText.visibility = View.GONE
            targetInput.visibility = View.VISIBLE
            delayInput.visibility = View.VISIBLE
            button.visibility = View.GONE
            activity.cancelWaterReminder()
            activity.purchaseChecked = true

            Toast.makeText(
                activity,
                "Set New Target!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
