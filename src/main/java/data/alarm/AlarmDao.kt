/*
 * Declares alarm storage calls: observeAll returns LiveData, getAll returns a list directly, and
 * insert, update and delete suspend.
 */
package data.alarm

import androidx.lifecycle.LiveData

interface AlarmDao {

    fun observeAll(): LiveData<List<AlarmEntry>>

    fun getAll(): ArrayList<AlarmEntry>

    /**
     * insert yields the value of executeInsert.
     */
    suspend fun insert(alarm: AlarmEntry): Long

    suspend fun update(alarm: AlarmEntry)

    suspend fun delete(alarm: AlarmEntry)
}
