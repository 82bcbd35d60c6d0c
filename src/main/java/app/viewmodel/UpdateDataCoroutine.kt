/*
 * Writes the edited reading on the IO dispatcher, replacing the stored row with the same id.
 */
package app.viewmodel

import app.data.BloodPressureRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.coroutines.Continuation

/**
 * Saves the form's values over the reading being edited (selectedEntry), keeping its id.
 */
class UpdateDataCoroutine(private val viewModel: SharedViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        // With no reading selected, nothing is saved.
        val entry = selectedEntry ?: return
        // java.util.Date counts years from 1900 and months from 0, so selectedMonth must already
        // be 0-based; the result is also kept in the view model's timestamp.
        timestamp = Date(selectedYear - 1900, selectedMonth, selectedDay, selectedHour, selectedMinute).time
        val updated = BloodPressureRecord(entry.id, systolic, diastolic, pulse, timestamp, note, selectedIndex)
        withContext(Dispatchers.IO) {
            repository.bloodPressureRepository.get().update(updated)
        }
    }
}
