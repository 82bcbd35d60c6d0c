/*
 * Lists status categories in a RecyclerView. Each row shows a colored ball, a title and a detail
 * text taken from a CategoryItem. The view holders are built from a hand-assembled
 * PopupItemBinding that looks up each required child view and throws, naming the ID, when one is
 * missing. Cards get a listener that does nothing.
 */
package app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.databinding.PopupItemBinding;
import app.models.CategoryItem;

public final class StatusPopupAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<CategoryItem> items;

    public StatusPopupAdapter(Context context, ArrayList<CategoryItem> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatusPopupViewHolder holder2 = (StatusPopupViewHolder) holder;
        // colorRes is resolved against the adapter's context. SRC_IN keeps the image's shape and
        // alpha but replaces its colors with that one color.
        holder2.ballImage.setColorFilter(ContextCompat.getColor(context, items.get(position).colorRes), PorterDuff.Mode.SRC_IN);
        holder2.statusView.setText(items.get(position).title);
        holder2.detailView.setText(items.get(position).detail);
        // The empty listener makes the card clickable without performing any action.
        holder2.cardView.setOnClickListener(new NoOpClickListener());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, not the adapter's, and attachToRoot is false
        // because RecyclerView attaches the view.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_item, parent, false);
        // i always holds the ID being looked up, in the order ball, card, detail, status. If ball
        // is found but card is not, i is still R.id.card and the exception names card.
        int i = R.id.ball;
        // findChildViewById returns null when the view is not found, and that null leads to the
        // NullPointerException below.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ball);
        if (imageView != null) {
            i = R.id.card;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card);
            if (materialCardView != null) {
                i = R.id.detail;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.detail);
                if (textView != null) {
                    i = R.id.status;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.status);
                    if (textView2 != null) {
                        return new StatusPopupViewHolder(new PopupItemBinding(imageView, textView, textView2, (ConstraintLayout) inflate, materialCardView));
                    }
                }
            }
        }
        // getResourceName returns the "package:type/entry" form, which is appended to the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The fields are copied from the binding once per holder and reused on every rebind.
     */
    public static final class StatusPopupViewHolder extends RecyclerView.ViewHolder {
        public MaterialCardView cardView;
        public ImageView ballImage;
        public TextView detailView;
        public TextView statusView;

        public StatusPopupViewHolder(PopupItemBinding itemView) {
            super(itemView.root);
            this.ballImage = itemView.ball;
            this.statusView = itemView.status;
            this.detailView = itemView.detail;
            this.cardView = itemView.card;
        }
    }
}
