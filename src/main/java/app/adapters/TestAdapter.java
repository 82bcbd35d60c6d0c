/*
 * Shows TestItem rows. onCreateViewHolder inflates test_item with the adapter's own context and
 * caches five views in a TestViewHolder. onBindViewHolder copies the item's title, subtitle, time,
 * question count and image resource into those views. Each row's click is an ArticleClickListener
 * built with this adapter and the item; it reads the adapter's context to start ArticlesActivity
 * with the item's title.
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

import java.util.List;

import app.model.TestItem;
import kotlin.jvm.internal.Intrinsics;

public final class TestAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Stored as given; a null list passes the constructor and fails at the first getItemCount.
     */
    public final List<TestItem> items;

    public TestAdapter(Context context, List<TestItem> list) {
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
        TestViewHolder testViewHolder = (TestViewHolder) holder;
        TestItem testItem = this.items.get(i);
        testViewHolder.titleView.setText(testItem.title);
        testViewHolder.subtitleView.setText(testItem.subtitle);
        testViewHolder.timeView.setText(testItem.time);
        testViewHolder.questionCountView.setText(testItem.questionCount);
        // imageResId is a drawable resource id, decoded on the main thread by setImageResource,
        // unlike the URL images that ArticleAdapter loads through Glide.
        testViewHolder.imageView.setImageResource(testItem.imageResId);
        // A new listener is built on every bind, so a recycled row always opens the item it
        // currently shows.
        testViewHolder.itemView.setOnClickListener(new ArticleClickListener(this, testItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it; RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.test_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new TestViewHolder(inflate);
    }

    /**
     * The holder is an inner class, not a static one, so each holder keeps a reference to its
     * TestAdapter.
     */
    public final class TestViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView questionCountView;
        public final TextView subtitleView;
        public final TextView timeView;
        public final TextView titleView;

        /**
         * Fails fast when the layout lacks a view.
         */
        public TestViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.title)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.subtitle);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.subtitle)");
            this.subtitleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.time);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.time)");
            this.timeView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.questionCount);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.questionCount)");
            this.questionCountView = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.test_image);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.test_image)");
            this.imageView = (ImageView) findViewById5;
        }
    }
}
