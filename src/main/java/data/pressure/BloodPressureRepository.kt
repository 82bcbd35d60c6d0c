/*
 * Declares storage for blood pressure readings: observeAll returns LiveData of all readings,
 * getInRange reads directly, and insert, update and delete suspend, with insert giving back a
 * Long.
 */
package data.pressure

import androidx.lifecycle.LiveData
import app.data.BloodPressureRecord

interface BloodPressureRepository {

    fun observeAll(): LiveData<List<BloodPressureRecord>>

    /** Readings with start <= timestamp <= end, oldest first. */
    fun getInRange(start: Long, end: Long): List<BloodPressureRecord>

    suspend fun insert(record: BloodPressureRecord): Long

    suspend fun update(record: BloodPressureRecord)

    suspend fun delete(record: BloodPressureRecord)
}
