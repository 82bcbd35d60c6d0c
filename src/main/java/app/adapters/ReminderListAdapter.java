/*
 * RecyclerView adapter that shows alarm entries as cards, each with a 12-hour time, a switch for
 * the entry's on flag and a comma-separated list of active weekdays. onCreateViewHolder inflates
 * reminder_item and wraps its four required child views in a ReminderHolder. onBindViewHolder
 * fills those views from the entry at the given position. It then attaches a click listener to the
 * card and a checked-change listener to the switch, both built from this adapter and that
 * position. setCardTint switches a card between two background colours.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.databinding.ReminderItemBinding;
import app.ui.ToggleListener;
import data.alarm.AlarmEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReminderListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's list is kept as it is, not copied, so changes made to it elsewhere show here
     * once the adapter is notified; every bind reads it by position.
     */
    public final ArrayList<AlarmEntry> items;
    /**
     * Callback over an alarm entry and a boolean, taken from the toggle listener given to the
     * constructor.
     */
    public final Function2<AlarmEntry, Boolean, Unit> onToggle;

    public ReminderListAdapter(Context context, ArrayList list, ToggleListener toggleListener) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.items = list;
        this.onToggle = toggleListener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because RecyclerView adds the row itself; passing the parent
        // still lets the layout params resolve against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.reminder_item, parent, false);
        // missingId is set to each view's id before that view is looked up, so if a lookup returns
        // null the exception names the first absent view.
        int missingId = R.id.card;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card);
        if (materialCardView != null) {
            missingId = R.id.days;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.days);
            if (textView != null) {
                missingId = R.id.switcher;
                Switch switchView = (Switch) ViewBindings.findChildViewById(inflate, R.id.switcher);
                if (switchView != null) {
                    missingId = R.id.time;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.time);
                    if (textView2 != null) {
                        return new ReminderHolder(new ReminderItemBinding((ConstraintLayout) inflate, materialCardView, textView, switchView, textView2));
                    }
                }
            }
        }
        // Reached only when one of the four lookups failed, so a row is never built from a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ReminderHolder holder = (ReminderHolder) viewHolder;
        // Hour and minute are copied so the hour can be changed for display while the entry itself
        // stays unchanged.
        int hour = items.get(position).hour;
        int minute = items.get(position).minute;
        // Hour 12 is kept as is and shows "12:.. pm"; hour 0 becomes 12 and shows "12:.. am".
        // Example: hour 15, minute 5 gives "03:05 pm".
        if (hour > 12) {
            hour -= 12;
        } else if (hour == 0) {
            hour = 12;
        }
        // Values below 10 get a leading zero; the am/pm suffix is decided from the unadjusted
        // hour, so hour 12 through 23 read as pm.
        holder.timeView.setText((hour > 9 ? String.valueOf(hour) : "0" + hour) + ":" + (minute > 9 ? String.valueOf(minute) : "0" + minute) + " " + (items.get(position).hour >= 12 ? "pm" : "am"));
        final Switch toggle = holder.toggleView;
        // The recycled row's listener is dropped first, so setting the state does not toggle the
        // reminder it was bound to before.
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(items.get(position).isOn);
        StringBuilder logBuilder = new StringBuilder("onBindViewHolder: ");
        logBuilder.append(items.get(position).weekdays);
        Log.e("qwqwqwqwqw", logBuilder.toString());
        TextView daysView = holder.daysView;
        // Seven '1'/'0' flags, one per weekday starting with Sunday
        String dayFlags = items.get(position).weekdays;
        // Each set flag appends the day name plus ", ", so the built string ends with a comma and
        // a space. The flags string must have at least seven characters, or charAt throws.
        StringBuilder dayBuilder = new StringBuilder();
        dayBuilder.append(dayFlags.charAt(0) == '1' ? "Sun, " : "");
        dayBuilder.append(dayFlags.charAt(1) == '1' ? "Mon, " : "");
        dayBuilder.append(dayFlags.charAt(2) == '1' ? "Tue, " : "");
        dayBuilder.append(dayFlags.charAt(3) == '1' ? "Wed, " : "");
        dayBuilder.append(dayFlags.charAt(4) == '1' ? "Thu, " : "");
        dayBuilder.append(dayFlags.charAt(5) == '1' ? "Fri, " : "");
        dayBuilder.append(dayFlags.charAt(6) == '1' ? "Sat, " : "");
        // Trimming removes the final space: for flags "0101000" the builder holds "Mon, Wed, " and
        // this gives "Mon, Wed,".
        String days = StringsKt.trim((CharSequence) dayBuilder.toString()).toString();
        // When no day is set the trimmed string is empty and is shown as it is.
        if (days.endsWith(",")) {
            // Drops the trailing comma: "Mon, Wed," has length 9, so count is 8 and the result is
            // "Mon, Wed".
            int count = days.length() - 1;
            if (count < 0) {
                throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
            }
            int length = days.length();
            days = days.substring(0, count > length ? length : count);
            Intrinsics.checkNotNullExpressionValue(days, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        daysView.setText(days);
        // New listeners are made on every bind and carry the position the row holds now, so a
        // recycled card never acts on its previous row's position.
        holder.cardView.setOnClickListener(new EditReminderClickListener(this, position));
        toggle.setOnCheckedChangeListener(new ReminderCheckedListener(this, position));
    }

    /**
     * Uses extra_light_bg when highlighted and bg_light otherwise, read as a ColorStateList from
     * this adapter's context and set as the card's background tint.
     */
    public final void setCardTint(MaterialCardView materialCardView, boolean highlighted) {
        materialCardView.setBackgroundTintList(ContextCompat.getColorStateList(highlighted ? this.context : this.context, highlighted ? R.color.extra_light_bg : R.color.bg_light));
    }

    /**
     * Keeps the four views of one reminder_item row so binding does not look them up again; the
     * binding's root layout becomes the holder's itemView.
     */
    public static final class ReminderHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView cardView;
        public final TextView daysView;
        public final Switch toggleView;
        public final TextView timeView;

        public ReminderHolder(ReminderItemBinding reminderItemBinding) {
            super(reminderItemBinding.rootView);
            TextView textView = reminderItemBinding.time;
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.time");
            this.timeView = textView;
            Switch switchView = reminderItemBinding.switcher;
            Intrinsics.checkNotNullExpressionValue(switchView, "itemView.switcher");
            this.toggleView = switchView;
            TextView textView2 = reminderItemBinding.days;
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.days");
            this.daysView = textView2;
            MaterialCardView materialCardView = reminderItemBinding.card;
            Intrinsics.checkNotNullExpressionValue(materialCardView, "itemView.card");
            this.cardView = materialCardView;
        }
    }
}
