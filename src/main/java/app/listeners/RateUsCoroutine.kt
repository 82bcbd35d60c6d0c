/*
 * Same shape as the exit version, but for SettingActivity: running it calls saveToDS with key
 * "rating" and true.
 */
package app.listeners

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun rateUs(activity:SettingActivity)
{
    saveToDS(activity, "rating", true)
}

class RateUsCoroutine(private val activity: SettingActivity, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = rateUs(activity)
}
