/*
 * Wraps exitRating as a suspend lambda over CoroutineScope, so a coroutine builder can run it to
 * call saveToDS with "rating" and true.
 */
package app.listeners

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun exitRating(activity:NewMainActivity)
{
    saveToDS(activity, "rating", true)
}

class ExitRatingCoroutine(private val activity: NewMainActivity, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = exitRating(activity)
}
