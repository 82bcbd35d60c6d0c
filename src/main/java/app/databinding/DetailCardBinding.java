/*
 * Holds typed references to the views of the detail_item_card layout. It can build them by
 * inflating that layout or wrap a view tree inflated elsewhere. Both inflate overloads end in
 * bind, which casts the root and looks up each child by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

public final class DetailCardBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final CardView card;
  public final CardView sideCard;
  public final TextView textview;

  public DetailCardBinding(ConstraintLayout root, CardView card, CardView sideCard, TextView textview) {
    this.root = root;
    this.card = card;
    this.sideCard = sideCard;
    this.textview = textview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DetailCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching happens separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.detail_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailCardBinding bind(View root) {
    return new DetailCardBinding((ConstraintLayout) root,
        ViewBindings.findChildViewById(root, R.id.card),
        ViewBindings.findChildViewById(root, R.id.side_card),
        ViewBindings.findChildViewById(root, R.id.textview));
  }
}
