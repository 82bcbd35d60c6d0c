package app.ui

import androidx.lifecycle.viewModelScope
import data.alarm.AlarmEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stores a reminder switched on or off, or edited in the sheet, and sets its alarms on its days
 * (cancelling the others), or cancels them all when it is off.
 */
class ToggleListener(private val fragment: ScheduleFragment) : (AlarmEntry, Boolean) -> Unit {
    override fun invoke(alarm: AlarmEntry, checked: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            // The row is written on the IO dispatcher before any alarm is set or cancelled.
            withContext(Dispatchers.IO) { viewModel.repository.reminderDao.get().update(alarm) }
            // The stored isOn picks the mode: 'u' when on, 'd' when off.
            viewModel.saveEntry(alarm, if (alarm.isOn) 'u' else 'd')
        }
    }
}
