/*
 * Stores true under "rating" in the data store when the settings fragment has a context; otherwise
 * it returns without writing anything.
 */
package app.ui

import app.listeners.saveToDS
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SettingRateUsCoroutine(private val owner: SettingsFragment, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = owner.context ?: return
        saveToDS(context, "rating", true)
    }
}
