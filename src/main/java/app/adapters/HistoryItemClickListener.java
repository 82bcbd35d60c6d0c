package app.adapters;

import android.view.View;

/**
 * Hands the reading at the bound position to the adapter's click handler.
 */
public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    /**
     * Captured at bind time; records must not shift before the row rebinds, or the click opens
     * another reading.
     */
    public final int position;

    public HistoryItemClickListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClick.invoke(adapter.records.get(position));
    }
}
