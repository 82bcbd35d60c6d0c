/*
 * Stores true under the "purchase" preference, using the view model's Application.
 */
package app.viewmodel

import android.app.Application
import app.listeners.savePreference

suspend fun SharedViewModel.recordPurchaseSuccess() {
    savePreference(getApplication<Application>(), "purchase", true)
}
