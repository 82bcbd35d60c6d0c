package app.listeners

import android.widget.RadioGroup

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity

import databinding.DialogSoundBinding

class UnitRadioCheckedListener(
    val dialogBinding: DialogSoundBinding,
    val settingActivity: SettingActivity
) : RadioGroup.OnCheckedChangeListener {
    /**
     * Maps the checked sound option to a stored id and a label: Off is 0, Default is 1, App is 2.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val (soundLabel, soundId) = when (checkedId) {
            dialogBinding.radioOff.id -> "Off" to 0
            dialogBinding.radioDefault.id -> "Default" to 1
            dialogBinding.radioApp.id -> "App" to 2

            else -> "" to -1
        }

        // Unknown ids map to -1 and leave both the setting and the label unchanged.
        if (soundLabel.isNotEmpty() && soundId != -1) {
            settingActivity.viewModel.setSound(soundId)
            settingActivity.binding.soundText.text = soundLabel
        }
    }
}
