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

public final class PopupItemBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final ImageView ball;
  public final TextView detail;
  public final TextView status;
  public final MaterialCardView card;

  /**
   * Unlike the other bindings here, root is the fourth constructor parameter, not the first.
   * Direct callers must pass ball, detail, status, root and card in that order.
   */
  public PopupItemBinding(ImageView ball, TextView detail, TextView status, ConstraintLayout root, MaterialCardView card) {
    this.ball = ball;
    this.detail = detail;
    this.status = status;
    this.root = root;
    this.card = card;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static PopupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupItemBinding bind(View root) {
    // Arguments follow that unusual order, so the cast of root to ConstraintLayout comes in the
    // fourth position, after the three lookups.
    return new PopupItemBinding(ViewBindings.findChildViewById(root, R.id.ball),
        ViewBindings.findChildViewById(root, R.id.detail),
        ViewBindings.findChildViewById(root, R.id.status),
        (ConstraintLayout) root,
        ViewBindings.findChildViewById(root, R.id.card));
  }
}
