/*
 * Asks the schedule fragment's view model whether the auto-start dialog should appear. If so, it
 * builds a dialog from the checkbox layout and shows it. The cancel button gets a
 * FeedbackSubmitClickListener and the turn-on button an OpenSettingsClickListener; each receives
 * the binding, the same dialog and the context.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.WindowManager
import app.databinding.CheckboxBinding
import app.listeners.FeedbackSubmitClickListener

class ReminderAutoStartDialogCoroutine(
    private val fragment: ScheduleFragment,
    private val context: Context,
) {
    suspend operator fun invoke() {
        val shouldShow = fragment.viewModel.shouldShowAutoStartDialog()
        if (shouldShow) {
            val dialog = Dialog(context)
            // Back presses and outside taps do not close this dialog.
            dialog.setCancelable(false)
            val dialogBinding = CheckboxBinding.inflate(fragment.layoutInflater)
            val rootView = dialogBinding.root
            dialog.setContentView(rootView)

            // Transparent background with a 40px inset around the dialog content
            dialog.window?.setBackgroundDrawable(
                InsetDrawable(
                    ColorDrawable(Color.TRANSPARENT), 40
                )
            )
            // Sets full width, less the 40px inset on each side, with the height fitting the
            // content.
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialogBinding.cancelBtn.setOnClickListener(
                FeedbackSubmitClickListener(
                    dialogBinding,
                    dialog,
                    context
                )
            )
            dialogBinding.turnOnBtn.setOnClickListener(
                OpenSettingsClickListener(
                    dialogBinding,
                    fragment,
                    dialog,
                    context
                )
            )
            dialog.show()
        }
    }
}
