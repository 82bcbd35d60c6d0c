/*
 * Opens BPDatabase for the application and exposes its two DAOs through Supplier wrappers, along
 * with the observeAll results for readings and reminders, taken once at construction.
 */
package app.repository

import android.app.Application
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.room.BPDatabase
import data.alarm.AlarmDao
import data.pressure.BloodPressureRepository
import java.util.function.Supplier

/**
 * The two DAOs of BPDatabase, and all readings and all reminders as LiveData.
 */
class RepositoryProvider(application: Application) {
    private val database = BPDatabase.provider.getDatabase(application)
    /**
     * Each get reads bpDao again and returns it typed as BloodPressureRepository.
     */
    val bloodPressureRepository = Supplier<BloodPressureRepository> { database.bpDao }
    val reminderDao = Supplier<AlarmDao> { database.reminderDao }
    val allRecords = database.bpDao.observeAll()
    val allAlarms = database.reminderDao.observeAll()
}
