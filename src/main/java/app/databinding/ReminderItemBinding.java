package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.card.MaterialCardView;

public final class ReminderItemBinding implements ViewBinding {
  /**
   * Called rootView rather than root as in most bindings here.
   */
  public final ConstraintLayout rootView;
  public final MaterialCardView card;
  public final TextView days;
  /**
   * This is the framework android.widget.Switch, so the view under id switcher must be that class
   * or a subclass, or the cast in bind fails.
   */
  public final Switch switcher;
  public final TextView time;

  public ReminderItemBinding(ConstraintLayout rootView, MaterialCardView card, TextView days, Switch switcher, TextView time) {
    this.rootView = rootView;
    this.card = card;
    this.days = days;
    this.switcher = switcher;
    this.time = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ReminderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReminderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReminderItemBinding bind(View root) {
    // days and time are both TextViews, so their argument order must match the constructor.
    return new ReminderItemBinding((ConstraintLayout) root,
        ViewBindings.findChildViewById(root, R.id.card),
        ViewBindings.findChildViewById(root, R.id.days),
        ViewBindings.findChildViewById(root, R.id.switcher),
        ViewBindings.findChildViewById(root, R.id.time));
  }
}
