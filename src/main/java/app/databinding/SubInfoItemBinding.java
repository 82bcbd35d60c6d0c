/*
 * Binds the sub_info_item layout, with an image, a title, a subtitle and a card under a
 * ConstraintLayout root. inflate creates the tree, adds it to a parent if asked, and passes the
 * root to bind, which resolves each child by id into the constructor.
 */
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

public final class SubInfoItemBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final ImageView image;
  public final TextView subTitle;
  public final TextView title;
  public final MaterialCardView card;

  /**
   * Here root is the fourth parameter, not the first; bind passes its arguments in this order.
   */
  public SubInfoItemBinding(ImageView image, TextView subTitle, TextView title, ConstraintLayout root, MaterialCardView card) {
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
    this.root = root;
    this.card = card;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static SubInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used for layout params; adding happens below, so
    // attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.sub_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubInfoItemBinding bind(View root) {
    // The root must be a ConstraintLayout, or this cast throws.
    return new SubInfoItemBinding(ViewBindings.findChildViewById(root, R.id.image),
        ViewBindings.findChildViewById(root, R.id.sub_title),
        ViewBindings.findChildViewById(root, R.id.title),
        (ConstraintLayout) root,
        ViewBindings.findChildViewById(root, R.id.card));
  }
}
