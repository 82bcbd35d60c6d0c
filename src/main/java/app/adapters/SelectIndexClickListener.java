/*
 * On click, stores index as the LanguageAdapter's selectedPosition and calls notifyDataSetChanged
 * so every row rebinds and the old selection is redrawn. It then reports index to the adapter's
 * listener, which must be a DataCallback or the cast throws.
 */
package app.adapters;

import android.view.View;

import app.listeners.DataCallback;

public final class SelectIndexClickListener implements View.OnClickListener {
    public final LanguageAdapter owner;
    public final int index;

    public SelectIndexClickListener(LanguageAdapter languageAdapter, int i) {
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
