/*
 * Lists saved blood-pressure records as cards, each showing the reading, its time, the pulse, and
 * a status label with a matching dot colour. onCreateViewHolder inflates history_item and collects
 * its six views into a HistoryItemBinding, failing with the missing view's name if any is absent.
 * onBindViewHolder fills the views and classifies the reading. Each card's click goes to a
 * HistoryItemClickListener that holds this adapter and the position, and onItemClick keeps the
 * handler given at construction.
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

import app.data.BloodPressureRecord;
import app.databinding.HistoryItemBinding;
import app.ui.HistoryClickHandler;
import app.utils.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Function1<BloodPressureRecord, Unit> onItemClick;
    /**
     * Held by reference, not copied; after changing it the caller must call a notify method, or
     * getItemCount and the bound positions disagree.
     */
    public final ArrayList<BloodPressureRecord> records;

    public HistoryAdapter(Context context, ArrayList arrayList, HistoryClickHandler historyClickHandler) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.context = context;
        this.records = arrayList;
        // The handler is stored as a Function1 taking the record and is not invoked anywhere in
        // this class itself.
        this.onItemClick = historyClickHandler;
    }

    @Override
    public final int getItemCount() {
        return this.records.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        // The check throws if the list holds a null at this position.
        BloodPressureRecord bloodPressureRecord = this.records.get(i);
        Intrinsics.checkNotNullExpressionValue(bloodPressureRecord, "list[position]");
        BloodPressureRecord bloodPressureRecord2 = bloodPressureRecord;
        // Prints the two pressures as systolic/diastolic, for example 120/80.
        historyViewHolder.sysDiasView.setText(bloodPressureRecord2.systolic + "/" + bloodPressureRecord2.diastolic);
        // 12-hour time with a.m./p.m., e.g. 02:05 PM.
        historyViewHolder.detailView.setText(DateUtils.formatTime(Long.valueOf(bloodPressureRecord2.timestamp), "dd/MM/yy, hh:mm a"));
        // The pulse is shown as a bare number.
        historyViewHolder.pulseView.setText(String.valueOf(bloodPressureRecord2.pulse));
        int systolic = bloodPressureRecord2.systolic;
        // Checks run from most to least severe and the first match wins. Above 180 systolic or
        // above 120 diastolic is hypertensive, e.g. 185/95; exactly 180/120 is not above either
        // limit and falls through to the next check.
        if ((systolic > 180 || bloodPressureRecord2.diastolic > 120) ? false : true) {
            // 140 or more systolic, or 90 or more diastolic, is stage 2, e.g. 150/85 or 180/120.
            if ((systolic >= 140 || bloodPressureRecord2.diastolic >= 90) ? false : true) {
                // Either condition alone is enough: 135/70 matches by systolic, 125/85 by
                // diastolic.
                if ((130 <= systolic && systolic < 140) || bloodPressureRecord2.diastolic >= 80) {
                    historyViewHolder.statusView.setText(this.context.getString(R.string.Hypertension_1));
                    // SRC_IN keeps the dot image's shape and replaces its colours with the tint.
                    historyViewHolder.ballView.setColorFilter(ContextCompat.getColor(this.context, R.color.hyper1), PorterDuff.Mode.SRC_IN);
                } else {
                    // Elevated needs both conditions: systolic 120 to 129 and diastolic below 80,
                    // e.g. 125/75.
                    if ((systolic >= 120 && systolic < 130) && bloodPressureRecord2.diastolic < 80) {
                        historyViewHolder.statusView.setText(this.context.getString(R.string.elevated));
                        historyViewHolder.ballView.setColorFilter(ContextCompat.getColor(this.context, R.color.elevated), PorterDuff.Mode.SRC_IN);
                    } else {
                        // Remaining readings with systolic of at least 90 and diastolic of at
                        // least 60 are normal, e.g. 110/70; anything lower on either value, such
                        // as 85/70 or 110/55, is hypotension.
                        if (systolic >= 90 && bloodPressureRecord2.diastolic >= 60) {
                            historyViewHolder.statusView.setText(this.context.getString(R.string.normal));
                            historyViewHolder.ballView.setColorFilter(ContextCompat.getColor(this.context, R.color.normal), PorterDuff.Mode.SRC_IN);
                        } else {
                            historyViewHolder.statusView.setText(this.context.getString(R.string.Hypotension));
                            historyViewHolder.ballView.setColorFilter(ContextCompat.getColor(this.context, R.color.hypotension), PorterDuff.Mode.SRC_IN);
                        }
                    }
                }
            } else {
                historyViewHolder.statusView.setText(this.context.getString(R.string.hypertension_2));
                historyViewHolder.ballView.setColorFilter(ContextCompat.getColor(this.context, R.color.hyper2), PorterDuff.Mode.SRC_IN);
            }
        } else {
            historyViewHolder.statusView.setText(this.context.getString(R.string.hypertensive));
            historyViewHolder.ballView.setColorFilter(ContextCompat.getColor(this.context, R.color.hypertensive), PorterDuff.Mode.SRC_IN);
        }
        // The listener captures the position at bind time, so after items are inserted or removed
        // the rows must be rebound, or a click carries the old index.
        historyViewHolder.cardView.setOnClickListener(new HistoryItemClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.history_item, recyclerView, false);
        // i tracks the id being looked up, so the exception below names the first view missing
        // from history_item, e.g. status when only that one is absent.
        int i = R.id.ball;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ball);
        if (imageView != null) {
            i = R.id.card;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card);
            if (materialCardView != null) {
                i = R.id.detail;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.detail);
                if (textView != null) {
                    i = R.id.pulse;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.pulse);
                    if (textView2 != null) {
                        i = R.id.status;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.status);
                        if (textView3 != null) {
                            i = R.id.sys_dias;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sys_dias);
                            if (textView4 != null) {
                                HistoryItemBinding historyItemBinding = new HistoryItemBinding((ConstraintLayout) inflate, imageView, materialCardView, textView, textView2, textView3, textView4);
                                return new HistoryViewHolder(historyItemBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each field is assigned once in the constructor from the binding and then read by
         * onBindViewHolder.
         */
        public ImageView ballView;
        public MaterialCardView cardView;
        public TextView detailView;
        public TextView pulseView;
        public TextView statusView;
        public TextView sysDiasView;

        public HistoryViewHolder(HistoryItemBinding historyItemBinding) {
            super((ConstraintLayout) historyItemBinding.root);
            TextView textView = (TextView) historyItemBinding.sysDias;
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.sysDias");
            this.sysDiasView = textView;
            TextView textView2 = (TextView) historyItemBinding.status;
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.status");
            this.statusView = textView2;
            ImageView imageView = (ImageView) historyItemBinding.ball;
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.ball");
            this.ballView = imageView;
            TextView textView3 = (TextView) historyItemBinding.detail;
            Intrinsics.checkNotNullExpressionValue(textView3, "itemView.detail");
            this.detailView = textView3;
            TextView textView4 = (TextView) historyItemBinding.pulse;
            Intrinsics.checkNotNullExpressionValue(textView4, "itemView.pulse");
            this.pulseView = textView4;
            MaterialCardView materialCardView = (MaterialCardView) historyItemBinding.card;
            Intrinsics.checkNotNullExpressionValue(materialCardView, "itemView.card");
            this.cardView = materialCardView;
        }
    }
}
