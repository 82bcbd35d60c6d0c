package app.listeners;

import android.view.View;

/**
 * Click listener of the dashboard's first-open panel: it takes the taps so they do not reach the
 * views underneath.
 */
public final class NoResultsClickListener implements View.OnClickListener {
    /**
     * Body stays empty; registering the listener alone makes the panel clickable.
     */
    @Override
    public final void onClick(View view) {
    }
}
