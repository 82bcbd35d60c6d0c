package app.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.listeners.saveToDS
import app.listeners.showToast
import app.repository.BloodPressureRecord
import app.repository.BloodPressureRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ma.j0_2
import java.util.Date

/**
 * The timestamp is built from the selected date and time before the background block starts. The
 * insert therefore records the values present when addData ran.
 */
fun SharedViewModel.addData(){
    viewModelScope.launch {
        timestamp =
            Date(selectedYear - 1900, selectedMonth, selectedDay, selectedHour, selectedMinute).time

        withContext(j0_2.b) {
            getApplication<Application>().saveToDS(
                "noEntry",
                false
            )
            // An id of 0 is passed for every new record.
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
        // This runs only after the background block, including the insert, has finished.
        getApplication<Application>().showToast("Saved")
    }
}
