/*
 * Writes true to the "showAutoStart" key, the same write ReminderShowAutoStartCoroutine makes.
 */
package app.ui

import android.content.Context
import app.listeners.saveToDS

class ReminderShowAutoStartRetryCoroutine(private val context: Context) {
    suspend operator fun invoke() {
        saveToDS(context, "showAutoStart", true)
    }
}
