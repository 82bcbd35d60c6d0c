/*
 * A per-row click listener: the adapter supplies the context that both builds and starts the
 * intent, and the item supplies the title extra.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ArticlesActivity;

import app.model.ArticleItem;

/**
 * Opens the article screen for the tapped row, passing its title under the key "title".
 */
public final class ArticleItemClickListener implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final ArticleItem item;

    public ArticleItemClickListener(ArticleAdapter adapter, ArticleItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ArticlesActivity.class);
        // The title comes from the item captured at construction, so a recycled row needs a fresh
        // listener to open its new article.
        intent.putExtra("title", item.title);
        adapter.context.startActivity(intent);
    }
}
