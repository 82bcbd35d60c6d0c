/*
 * Stores true under "showAutoStart" in the data store, using the given context.
 */
package app.ui

import android.content.Context
import app.listeners.saveToDS

class ReminderShowAutoStartCoroutine(private val context: Context) {
    suspend operator fun invoke() {
        saveToDS(context, "showAutoStart", true)
    }
}
