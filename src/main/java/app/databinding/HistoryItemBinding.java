package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.card.MaterialCardView;

public final class HistoryItemBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final ImageView ball;
  public final MaterialCardView card;
  public final TextView detail;
  public final TextView pulse;
  public final TextView status;
  public final TextView sysDias;

  public HistoryItemBinding(ConstraintLayout root, ImageView ball, MaterialCardView card, TextView detail, TextView pulse, TextView status, TextView sysDias) {
    this.root = root;
    this.ball = ball;
    this.card = card;
    this.detail = detail;
    this.pulse = pulse;
    this.status = status;
    this.sysDias = sysDias;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static HistoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the root take layout params from it without becoming its child. This
    // keeps sizing correct when a container adds the row itself later.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HistoryItemBinding bind(View root) {
    // Four TextView arguments come one after another, so their order must match the constructor
    // for detail, pulse, status and sysDias to reach the right views.
    return new HistoryItemBinding((ConstraintLayout) root,
        ViewBindings.findChildViewById(root, R.id.ball),
        ViewBindings.findChildViewById(root, R.id.card),
        ViewBindings.findChildViewById(root, R.id.detail),
        ViewBindings.findChildViewById(root, R.id.pulse),
        ViewBindings.findChildViewById(root, R.id.status),
        ViewBindings.findChildViewById(root, R.id.sys_dias));
  }
}
