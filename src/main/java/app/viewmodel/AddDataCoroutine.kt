/*
 * Saves the entry form as a new blood pressure record. addData runs on viewModelScope: it builds
 * the timestamp from the view model's selected date fields, clears the "noEntry" flag and inserts
 * the record on the IO dispatcher, then shows a toast. AddDataCoroutine wraps addData as a suspend
 * lambda.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.listeners.saveToDS
import app.data.BloodPressureRecord
import app.listeners.showToast
import data.pressure.BloodPressureRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.coroutines.Continuation

fun SharedViewModel.addData(){
    viewModelScope.launch {
        // The Date constructor takes the year minus 1900 and a zero-based month, which is how
        // selectedYear and selectedMonth are stored.
        timestamp =
            Date(selectedYear - 1900, selectedMonth, selectedDay, selectedHour, selectedMinute).time

        withContext(Dispatchers.IO) {
            getApplication<Application>().saveToDS(
                "noEntry",
                false
            )
            // Id 0 is passed for the new record, and selectedIndex is stored as its last field.
            val newEntry = BloodPressureRecord(
                0,
                systolic,
                diastolic,
                pulse,
                timestamp,
                note,
                selectedIndex
            )
            (repository.bloodPressureRepository.get() as BloodPressureRepository).insert(
                newEntry
            )
        }
        // The toast runs back on the launching dispatcher, only after withContext has returned, so
        // it follows the insert.
        getApplication<Application>().showToast("Saved")
    }
}

/** addData as a coroutine block, for the form's save button. */
class AddDataCoroutine(private val viewModel: SharedViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call returns as soon as addData has launched its
     * coroutine, not when the save finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addData()
}
