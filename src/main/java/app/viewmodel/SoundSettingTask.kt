/*
 * Saves the chosen sound id under "sound" and copies it into the view model's soundId, both on the
 * IO dispatcher. AlarmSetupTask reads soundId into each alarm intent.
 */
package app.viewmodel

import android.app.Application
import app.listeners.saveToDS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SoundSettingTask(private val viewModel: SharedViewModel, private val sound: Int) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            saveToDS(viewModel.getApplication<Application>(), "sound", sound)
            viewModel.soundId = sound
        }
    }
}
