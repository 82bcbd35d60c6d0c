/*
 * Binds the day_buttons layout: inflate builds the tree, bind finds ten views by id under the
 * LinearLayout root, and the constructor stores them in final fields with the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DayButtonsBinding implements ViewBinding {
  public final LinearLayout root;
  public final ImageView cancelButton;
  /**
   * The binding holds the TimePicker only; it reads or sets no time.
   */
  public final TimePicker timePicker;
  /**
   * Seven MaterialCardViews, sunCard through satCard, sit next to each other in the constructor
   * and in bind, so their order in both must match; a swap compiles and runs with the fields bound
   * to the wrong cards.
   */
  public final MaterialCardView sunCard;
  public final MaterialCardView monCard;
  public final MaterialCardView tueCard;
  public final MaterialCardView wedCard;
  public final MaterialCardView thurCard;
  public final MaterialCardView friCard;
  public final MaterialCardView satCard;
  public final MaterialButton saveButton;

  public DayButtonsBinding(LinearLayout root, ImageView cancelButton, TimePicker timePicker, MaterialCardView sunCard, MaterialCardView monCard, MaterialCardView tueCard, MaterialCardView wedCard, MaterialCardView thurCard, MaterialCardView friCard, MaterialCardView satCard, MaterialButton saveButton) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.timePicker = timePicker;
    this.sunCard = sunCard;
    this.monCard = monCard;
    this.tueCard = tueCard;
    this.wedCard = wedCard;
    this.thurCard = thurCard;
    this.friCard = friCard;
    this.satCard = satCard;
    this.saveButton = saveButton;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static DayButtonsBinding inflate(LayoutInflater inflater) {
    // No parent: the root is detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static DayButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies layout params, and addView
    // attaches the root when asked, needing a non-null parent then.
    View root = inflater.inflate(R.layout.day_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DayButtonsBinding bind(View root) {
    // A root that is not a LinearLayout makes the cast throw; lookup results, null for absent ids,
    // go straight into the constructor.
    return new DayButtonsBinding((LinearLayout) root,
        ViewBindings.findChildViewById(root, R.id.cancel_button),
        ViewBindings.findChildViewById(root, R.id.time_picker),
        ViewBindings.findChildViewById(root, R.id.sun_card),
        ViewBindings.findChildViewById(root, R.id.mon_card),
        ViewBindings.findChildViewById(root, R.id.tue_card),
        ViewBindings.findChildViewById(root, R.id.wed_card),
        ViewBindings.findChildViewById(root, R.id.thur_card),
        ViewBindings.findChildViewById(root, R.id.fri_card),
        ViewBindings.findChildViewById(root, R.id.sat_card),
        ViewBindings.findChildViewById(root, R.id.save_button));
  }
}
