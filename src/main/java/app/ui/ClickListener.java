package app.ui;

import android.view.View;

/**
 * Its click handler has no effect.
 */
public final class ClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
