/*
 * Saves true under the "purchase" preference, either by a direct call or through a class usable as
 * a suspend block.
 */
package app.viewmodel

import android.app.Application
import app.listeners.savePreference
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SharedViewModel.recordPurchaseTrue() {
    savePreference(getApplication<Application>(), "purchase", true)
}

/** recordPurchaseTrue as a coroutine block, for the acknowledge callback. */
class RecordPurchaseTrue(private val viewModel: SharedViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and only the view model call runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.recordPurchaseTrue()
}
