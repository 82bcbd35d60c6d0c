/*
 * Follows the same steps as SelectIndexClickListener: it stores the clicked position in
 * selectedPosition, refreshes all rows with notifyDataSetChanged, then passes the position to
 * onLanguageSelected on the adapter's listener cast to DataCallback.
 */
package app.adapters;

import android.view.View;

import app.listeners.DataCallback;

public final class SelectPositionClickListener implements View.OnClickListener {
    public final LanguageAdapter owner;
    public final int index;

    public SelectPositionClickListener(LanguageAdapter languageAdapter, int i) {
        this.owner = languageAdapter;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.owner;
        int i = this.index;
        languageAdapter.selectedPosition = i;
        languageAdapter.notifyDataSetChanged();
        ((DataCallback) languageAdapter.listener).onLanguageSelected(i);
    }
}
