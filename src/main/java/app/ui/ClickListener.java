package app.ui;

import android.view.View;

/**
 * Its click handler has no effect. It only reads a static field.
 */
public final class ClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int zeroValue = HomeFragment.ZERO_VALUE;
    }
}
