/*
 * Maps a choice in the sound options dialog to a label and a code from 0 to 2. The code goes to
 * the settings view model, and the label is shown on the settings screen.
 */
package app.listeners

import android.widget.RadioGroup

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity

import app.databinding.OptionDialogBinding as DialogSoundBinding

class UnitRadioCheckedListener(
    val dialogBinding: DialogSoundBinding,
    val settingActivity: SettingActivity
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val (soundLabel, soundId) = when (checkedId) {
            dialogBinding.offOption.id -> settingActivity.getString(R.string.off) to 0
            dialogBinding.defaultOption.id -> settingActivity.getString(R.string.defaultt) to 1
            dialogBinding.appOption.id -> settingActivity.getString(R.string.app) to 2

            else -> "" to -1
        }

        // An id outside the three options maps to -1, so both the setting and the shown text stay
        // as they were.
        if (soundLabel.isNotEmpty() && soundId != -1) {
            settingActivity.viewModel.soundSetting(soundId)
            settingActivity.binding.soundText.text = soundLabel
        }
    }
}
