/*
 * Click listener whose onClick does nothing, which makes a view clickable without an action.
 */
package app.adapters;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
