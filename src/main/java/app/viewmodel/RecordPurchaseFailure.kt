/*
 * Stores false under the "purchase" preference, using the view model's Application.
 */
package app.viewmodel

import android.app.Application
import app.listeners.savePreference

suspend fun SharedViewModel.recordPurchaseFailure() {
    savePreference(getApplication<Application>(), "purchase", false)
}
