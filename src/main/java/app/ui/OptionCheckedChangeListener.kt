/*
 * Maps the checked radio button in the option dialog to a label and a number. It sends the number
 * to the view model's soundSetting and shows the label in notiType.
 */
package app.ui

import android.widget.RadioGroup
import app.databinding.OptionDialogBinding as DialogBinding

class OptionCheckedChangeListener(
    private val dialogBinding: DialogBinding,
    private val owner: SettingsFragment,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // An unknown id gives ("", -1), which the check below ignores. For example, appOption
        // gives "App" and 2.
        val (option, volume) = when (checkedId) {
            dialogBinding.offOption.id -> listOf("Off", 0)
            dialogBinding.defaultOption.id -> listOf("Default", 1)
            dialogBinding.appOption.id -> listOf("App", 2)
            else -> listOf("", -1)
        }
        val newDialoguesOption = option as String
        val newDialoguesVolume = volume as Int
        if (newDialoguesOption != "") if (newDialoguesVolume != -1) {
            owner.viewModel.soundSetting(newDialoguesVolume)
            owner.binding.notiType.text = newDialoguesOption
        }
    }
}
