/*
 * Builds and shows the notification sound dialog from the settings fragment. It inflates
 * OptionDialogBinding and sizes the window, then checks the option matching the view model's
 * soundId. Later changes go to OptionCheckedChangeListener.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.databinding.OptionDialogBinding;
import app.ui.OptionCheckedChangeListener;
import app.ui.SettingsFragment;

/**
 * Notification sound choice of the settings fragment: shows the Off/Default/App dialog with the
 * stored choice checked.
 */
public final class SoundOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public SoundOptionClickListener(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(fragment.requireContext());
        OptionDialogBinding dialogBinding = OptionDialogBinding.inflate(fragment.getLayoutInflater());
        dialog.setContentView(dialogBinding.rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background inset by 40 pixels keeps the dialog off the screen edges
            // while its layout fills the width.
            window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 40));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // soundId 0 checks Off and 2 checks App; any other value, such as 1, checks Default.
        int soundId = fragment.viewModel.soundId;
        (soundId == 0 ? dialogBinding.offOption : soundId == 2 ? dialogBinding.appOption : dialogBinding.defaultOption).setChecked(true);
        // The listener is set after the initial check, so checking the stored option does not fire
        // it.
        dialogBinding.optionGroup.setOnCheckedChangeListener(new OptionCheckedChangeListener(dialogBinding, fragment));
        dialog.show();
    }
}
