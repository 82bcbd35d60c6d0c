package app.viewmodel

import app.reminders.AlarmEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SharedViewModel.deleteReminderJob(alarm: AlarmEntry) {
    updateAlarm(alarm, 'd')
    withContext(Dispatchers.IO) {
        deleteRecordCall(alarm)
    }
}

private suspend fun SharedViewModel.deleteRecordCall(alarm: AlarmEntry) {
    repository.readingRepository.get().let { it.delete(alarm) }
}
