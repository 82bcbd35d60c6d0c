/*
 * Saves a new enabled reminder by packing the weekday flags into a bit string and inserting the
 * entry on the IO dispatcher, then hands the generated id to saveEntry on the main thread with the
 * 'i' flag.
 */
package app.viewmodel

import data.alarm.AlarmEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SharedViewModel.addReminderJob(enabled: Boolean, hour: Int, minute: Int) {
    withContext(Dispatchers.IO) {
        resolveReminder(enabled, hour, minute)
    }
}

private suspend fun SharedViewModel.resolveReminder(enabled: Boolean, hour: Int, minute: Int) {
    // The picker's hour (0..23) is stored as it is: BR, BroadcastBoot and the list read it so.
    val daysBinary = weekdaySelection.joinToString("") { if (it) "1" else "0" }
    val entry = AlarmEntry(0L, hour, minute, true, daysBinary)
    val id = repository.reminderDao.get().insert(entry)
    withContext(Dispatchers.Main) {
        insertReminder(id, hour, minute, daysBinary)
    }
}

private suspend fun SharedViewModel.insertReminder(id: Long, hour: Int, minute: Int, daysBinary: String) {
    saveEntry(AlarmEntry(id, hour, minute, true, daysBinary), 'i')
}
