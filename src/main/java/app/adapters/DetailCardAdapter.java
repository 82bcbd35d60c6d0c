/*
 * Shows a list of HTML-formatted string resources as cards, each with a side strip tinted from a
 * fixed five-colour list. The constructor picks one random start offset, and onBindViewHolder adds
 * it to the position. Consecutive cards therefore step through the colours, while the sequence
 * starts at a different colour for each adapter instance. Views are looked up by id into a
 * DetailCardBinding, and the holder keeps just the message text and the side card.
 */
package app.adapters;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import java.util.Arrays;
import java.util.List;

import app.databinding.DetailCardBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

public final class DetailCardAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<Integer> colorIds;
    /**
     * These are string resource ids, not text; each is resolved through the activity's resources
     * at bind time, so the string for the current configuration is shown.
     */
    public final List<Integer> messageIds;
    public final int startOffset;

    public DetailCardAdapter(FragmentActivity fragmentActivity, List list) {
        this.activity = fragmentActivity;
        this.messageIds = list;
        // Five colours; onBindViewHolder wraps around them.
        this.colorIds = Arrays.asList(new Integer[]{R.color.normal, R.color.elevated, R.color.hyper1, R.color.hyper2, R.color.hypertensive});
        // Random start offset into the colour list.
        Random.Default random = Random.Default;
        IntRange range = new IntRange(0, 4);
        Intrinsics.checkNotNullParameter(random, "<this>");
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        int last = range.getLast();
        // For the range 0..4, last is 4, so nextInt(0, 5) yields 0 to 4 inclusive; the other
        // branch only keeps last + 1 from overflowing when last is Integer.MAX_VALUE.
        this.startOffset = last < Integer.MAX_VALUE ? random.nextInt(0, last + 1) : random.nextInt(-1, last) + 1;
    }

    @Override
    public final int getItemCount() {
        return this.messageIds.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DetailCardViewHolder detailCardViewHolder = (DetailCardViewHolder) holder;
        TextView textView = detailCardViewHolder.messageView;
        // On API 24 and up the string is parsed with the compact flags through HtmlUtils; older
        // devices use the one-argument Html.fromHtml, because the overload taking flags does not
        // exist there.
        textView.setText(Build.VERSION.SDK_INT >= 24 ? HtmlUtils.toSpanned(this.activity.getResources().getString(this.messageIds.get(i).intValue())) : Html.fromHtml(this.activity.getResources().getString(this.messageIds.get(i).intValue())));
        CardView cardView = detailCardViewHolder.sideCardView;
        Activity activity = this.activity;
        List<Integer> list = this.colorIds;
        int offset = this.startOffset;
        // Wraps around the colours: with offset 3, position 4 gives (4+3)%5 = 2 and position 10
        // gives 3.
        cardView.setBackgroundTintList(ContextCompat.getColorStateList(activity, list.get((i + offset) % list.size()).intValue()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.detail_item_card, recyclerView, false);
        // i always holds the id being looked up, so the exception below names the first view the
        // layout lacks; with no side_card, for example, it reports side_card.
        int i = R.id.card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.card);
        if (cardView != null) {
            i = R.id.side_card;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.side_card);
            if (cardView2 != null) {
                i = R.id.textview;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textview);
                if (textView != null) {
                    DetailCardBinding detailCardBinding = new DetailCardBinding((ConstraintLayout) inflate, cardView, cardView2, textView);
                    return new DetailCardViewHolder(detailCardBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static final class DetailCardViewHolder extends RecyclerView.ViewHolder {
        public final TextView messageView;
        public final CardView sideCardView;

        /**
         * The binding's root must be the ConstraintLayout inflated from detail_item_card, since it
         * becomes the holder's itemView.
         */
        public DetailCardViewHolder(DetailCardBinding detailCardBinding) {
            super((ConstraintLayout) detailCardBinding.root);
            TextView textView = (TextView) detailCardBinding.textview;
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.textview");
            this.messageView = textView;
            CardView cardView = (CardView) detailCardBinding.sideCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "itemView.sideCard");
            this.sideCardView = cardView;
        }
    }
}
