/*
 * Always stores true under the "purchase" preference.
 */
package app.viewmodel

import android.app.Application
import app.listeners.savePreference

internal class PurchaseUpdateTask(private val application: Application) {
    suspend fun invokeSuspend() {
        savePreference(application, "purchase", true)
    }
}
