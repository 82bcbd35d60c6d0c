/*
 * Shows languages in a RecyclerView where at most one row is drawn as selected, tracked by
 * selectedPosition. The constructor preselects the first item whose code is "en". Binding paints
 * that row with the selected background, white text and white radio tint, and gives every other
 * row the unselected look. Taps on a row or its radio button go to listeners created at bind time
 * with that row's index.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import app.listeners.DataCallback;
import app.models.LanguageItem;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final ArrayList<LanguageItem> languages;
    public final Context context;
    public final OnLanguageSelectedListener listener;
    /**
     * -1 means no row is drawn as selected. It stays -1 when no item has the code "en".
     */
    public int selectedPosition = -1;

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(int position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int index) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        holder.languageName.setText(languages.get(index).name);
        // Both branches below call setChecked again, so the radio state shown always follows
        // selectedPosition rather than this flag.
        holder.checkBox.setChecked(languages.get(index).selected);
        if (index == selectedPosition) {
            holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.language_shape_select));

            holder.languageName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));

            holder.checkBox.setChecked(true);

            holder.checkBox.setButtonTintList(ContextCompat.getColorStateList(context, R.color.white));

        } else {
            holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.language_shape_unselect));
            holder.languageName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            holder.checkBox.setButtonTintList(ContextCompat.getColorStateList(context, R.color.black));
            holder.checkBox.setChecked(false);

        }
        holder.itemView.setOnClickListener(new SelectPositionClickListener(this, index));
        holder.checkBox.setOnClickListener(new SelectIndexClickListener(this, index));
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the adapter's context and attachToRoot false, because
        // RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.lang_item2, parent, false);
        return new LanguageViewHolder(view);
    }

    public LanguageAdapter(ArrayList languages, Context context, DataCallback listener) {
        super();
        this.languages = languages;
        this.context = context;
        this.listener = listener;
        // The loop stops at the first match, so when "en" appears more than once the earliest one
        // wins. The cast is needed because the parameter is a raw ArrayList.
        for (int i = 0; i < languages.size(); i++) {
            if ("en".equals(((LanguageItem) languages.get(i)).code)) {
                selectedPosition = i;
                break;
            }
        }
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView languageName;
        public final RadioButton checkBox;
        public final ConstraintLayout container;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the layout lacks the ID, and onBindViewHolder would
            // then fail on the first call that uses that view.
            languageName = itemView.findViewById(R.id.langmain);
            checkBox = itemView.findViewById(R.id.checkbox);
            ImageView flagImage = itemView.findViewById(R.id.iv_flag);
            container = itemView.findViewById(R.id.langParent);
        }
    }
}
