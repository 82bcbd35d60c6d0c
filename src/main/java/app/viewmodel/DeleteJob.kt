/*
 * Deletes a blood pressure record on the IO dispatcher, then shows a "Deleted" toast back in the
 * caller's context once the delete has returned.
 */
package app.viewmodel

import android.app.Application
import app.listeners.showToast
import app.data.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SharedViewModel.deleteJob(record: BloodPressureRecord) {
    withContext(Dispatchers.IO) {
        deleteCall(record)
    }
    getApplication<Application>().showToast("Deleted")
}

private suspend fun SharedViewModel.deleteCall(record: BloodPressureRecord) {
    repository.bloodPressureRepository.get().let { it.delete(record) }
}
