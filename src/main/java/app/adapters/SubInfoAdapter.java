/*
 * Shows a list of SubInfoItem cards read from a MutableLiveData, each with an image, a coloured
 * title and a subtitle. getItemCount and onBindViewHolder both read the LiveData's current value
 * on every call and treat null as an empty list. The adapter does not observe the LiveData itself,
 * so whoever changes the value must notify it. Clicks go to a CardClickListener built with this
 * adapter, the item and its position, and onItemClick keeps the RangeSelectedAction given at
 * construction.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.databinding.SubInfoItemBinding;
import app.model.SubInfoItem;
import app.ui.RangeSelectedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SubInfoAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final MutableLiveData<ArrayList<SubInfoItem>> items;
    /**
     * Takes a String and two Integers and returns Unit; it is stored here and not called anywhere
     * in this class itself.
     */
    public final Function3<String, Integer, Integer, Unit> onItemClick;

    public SubInfoAdapter(FragmentActivity fragmentActivity, MutableLiveData list, RangeSelectedAction rangeSelectedAction) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = fragmentActivity;
        // The LiveData itself is kept rather than a snapshot of its list, so each call sees its
        // latest value.
        this.items = list;
        this.onItemClick = rangeSelectedAction;
    }

    @Override
    public final int getItemCount() {
        // A LiveData with no value yet returns null, which counts as zero rows.
        ArrayList<SubInfoItem> arrayList = this.items.getValue();
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SubInfoViewHolder subInfoViewHolder = (SubInfoViewHolder) holder;
        ArrayList<SubInfoItem> arrayList = this.items.getValue();
        if (arrayList != null) {
            SubInfoItem subInfoItem = arrayList.get(i);
            // A null element leaves the holder's views untouched, so a recycled holder keeps
            // whatever it showed before.
            if (subInfoItem != null) {
                subInfoViewHolder.imageView.setImageResource(subInfoItem.imageResId);
                subInfoViewHolder.titleView.setText(subInfoItem.title);
                // colorResId is a colour resource id, resolved against the activity's resources to
                // a colour int before it is applied.
                subInfoViewHolder.titleView.setTextColor(ContextCompat.getColor(this.activity, subInfoItem.colorResId));
                subInfoViewHolder.subtitleView.setText(subInfoItem.subtitle);
                subInfoViewHolder.cardView.setOnClickListener(new CardClickListener(this, subInfoItem, i));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.sub_info_item, recyclerView, false);
        // i tracks the id being looked up, so a missing view is reported by its resource name;
        // card, image, sub_title and title are checked in that order.
        int i = R.id.card;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card);
        if (materialCardView != null) {
            i = R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
            if (imageView != null) {
                i = R.id.sub_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.sub_title);
                if (textView != null) {
                    i = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                    if (textView2 != null) {
                        // SubInfoItemBinding takes the image and the subtitle before the title,
                        // then the root and the card, unlike the other bindings here that start
                        // with the root; swapping the two TextViews would put the title in the
                        // subtitle slot.
                        SubInfoItemBinding subInfoItemBinding = new SubInfoItemBinding(imageView, textView, textView2, (ConstraintLayout) inflate, materialCardView);
                        return new SubInfoViewHolder(subInfoItemBinding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static final class SubInfoViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView cardView;
        public final ImageView imageView;
        public final TextView subtitleView;
        public final TextView titleView;

        public SubInfoViewHolder(SubInfoItemBinding subInfoItemBinding) {
            super(subInfoItemBinding.root);
            TextView textView = subInfoItemBinding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.title");
            this.titleView = textView;
            TextView textView2 = subInfoItemBinding.subTitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.subTitle");
            this.subtitleView = textView2;
            ImageView imageView = subInfoItemBinding.image;
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.image");
            this.imageView = imageView;
            MaterialCardView materialCardView = subInfoItemBinding.card;
            Intrinsics.checkNotNullExpressionValue(materialCardView, "itemView.card");
            this.cardView = materialCardView;
        }
    }
}
