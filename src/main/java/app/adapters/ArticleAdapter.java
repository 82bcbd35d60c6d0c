/*
 * Shows a list of ArticleItem rows in a RecyclerView. onCreateViewHolder inflates article_item and
 * wraps it in an ArticleViewHolder that caches the title, subtitle and image views, and
 * onBindViewHolder fills those views from the item at the position. The image is fetched by URL
 * through Glide. Each row's click is handed to an ArticleItemClickListener built with this adapter
 * and the bound item. The list is held as given and never changed here, so its size at each call
 * is what the RecyclerView sees.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import com.bumptech.glide.Glide;

import java.util.List;

import app.model.ArticleItem;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Only context is null-checked; a null list is stored as is and fails later in getItemCount
     * with a NullPointerException.
     */
    public final List<ArticleItem> items;

    public ArticleAdapter(Context context, List<ArticleItem> list) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
        ArticleItem articleItem = this.items.get(i);
        articleViewHolder.titleView.setText(articleItem.title);
        articleViewHolder.subtitleView.setText(articleItem.subtitle);
        Context context = this.context;
        // Glide loads asynchronously and ties the request to the context's lifecycle; calling into
        // on a recycled image view replaces any request still running for it, so a reused row
        // shows its new image.
        Glide.with(context).load(articleItem.imageUrl).into(articleViewHolder.imageView);
        articleViewHolder.itemView.setOnClickListener(new ArticleItemClickListener(this, articleItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.article_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new ArticleViewHolder(inflate);
    }

    public final class ArticleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView subtitleView;
        public final TextView titleView;

        public ArticleViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.title)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.subtitle);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.subtitle)");
            this.subtitleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.article_image);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.article_image)");
            this.imageView = (ImageView) findViewById3;
        }
    }
}
