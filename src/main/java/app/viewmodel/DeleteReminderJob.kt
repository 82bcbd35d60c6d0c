/*
 * Removes a reminder by first calling saveEntry with the 'd' flag in the caller's context, then
 * deleting it through the DAO on the IO dispatcher.
 */
package app.viewmodel

import data.alarm.AlarmEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SharedViewModel.deleteReminderJob(alarm: AlarmEntry) {
    saveEntry(alarm, 'd')
    withContext(Dispatchers.IO) {
        deleteRecordCall(alarm)
    }
}

private suspend fun SharedViewModel.deleteRecordCall(alarm: AlarmEntry) {
    repository.reminderDao.get().let { it.delete(alarm) }
}
