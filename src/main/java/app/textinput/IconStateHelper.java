/*
 * Static helpers for the icon buttons of a TextInputLayout. One sets the focus, click, press and
 * accessibility flags from the listeners present. Two recolour the icon: one with a full tint list
 * and mode, the other with the single colour the list gives for the layout's current state.
 */
package app.textinput;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/** Click state and tint of the icons of a TextInputLayout. */
final class IconStateHelper {

    static void updateIconClickable(CheckableImageButton iconView, View.OnLongClickListener onLongClickListener) {
        // Clickability comes from a click listener already on the view; long-clickability comes
        // only from the listener passed in.
        boolean clickable = ViewCompat.hasOnClickListeners(iconView);
        boolean longClickable = onLongClickListener != null;
        // Focus and accessibility stay on if either listener exists, so an icon with only a long
        // press is still reachable.
        iconView.setFocusable(clickable || longClickable);
        iconView.setClickable(clickable);
        iconView.setPressable(clickable);
        iconView.setLongClickable(longClickable);
        ViewCompat.setImportantForAccessibility(iconView, clickable || longClickable
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    static void applyIconTint(TextInputLayout layout, CheckableImageButton iconView,
                              ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // Mutating gives the icon its own state, so the tint does not reach other users of the
            // same drawable.
            icon = DrawableCompat.wrap(icon).mutate();
            if (tintList != null) {
                DrawableCompat.setTintList(icon, tintList);
            }
            if (tintMode != null) {
                DrawableCompat.setTintMode(icon, tintMode);
            }
            // The image is set again only when wrapping produced a different drawable object.
            if (iconView.getDrawable() != icon) {
                iconView.setImageDrawable(icon);
            }
        }
    }

    static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tintList) {
        Drawable icon = iconView.getDrawable();
        // Nothing changes without an icon or when the tint list does not vary by state.
        if (icon == null || tintList == null || !tintList.isStateful()) {
            return;
        }
        // The layout's drawable state, not the icon's, picks the colour, with the default colour
        // used when no state matches.
        int color = tintList.getColorForState(layout.getDrawableState(), tintList.getDefaultColor());
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
        iconView.setImageDrawable(icon);
    }
}
