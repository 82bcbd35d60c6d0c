/*
 * Binds the adding_fragment layout to typed fields: inflate builds the tree, bind looks up 27
 * views by id under the ConstraintLayout root, and the constructor keeps them with the root. The
 * fields follow the alphabetical order of their ids, and the constructor's parameter order must
 * stay in step with the arguments in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BloodPressureBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final ImageView back;
  public final ImageView ball;
  public final MaterialCardView bpPopupOpenerCard;
  public final TextView date;
  public final MaterialCardView dateCard;
  /**
   * diastolic, pulse and systolic are NumberPickers; the binding holds them but sets no range or
   * value, so any limits come from the layout or from callers.
   */
  public final NumberPicker diastolic;
  /**
   * elevated, hyper1, hyper2, hypertensive, hypotension and normal are six ImageViews next to each
   * other in bind; swapping two ids there still compiles and runs, so only the order of arguments
   * keeps each field on its own view.
   */
  public final ImageView elevated;
  public final ImageView hyper1;
  public final ImageView hyper2;
  public final ImageView hypertensive;
  public final ImageView hypotension;
  public final TextView info;
  /**
   * lie, sit and stand each come with a card field; the binding keeps both the TextView and its
   * MaterialCardView and links them in no way.
   */
  public final TextView lie;
  public final MaterialCardView lieCard;
  public final ImageView normal;
  /**
   * An EditText, so the view under the notes id must be an EditText or subclass, or bind throws
   * ClassCastException.
   */
  public final EditText notes;
  public final NumberPicker pulse;
  public final MaterialButton save;
  public final TextView sit;
  public final MaterialCardView sitCard;
  public final TextView stand;
  public final MaterialCardView standCard;
  public final TextView status;
  public final NumberPicker systolic;
  public final TextView time;
  public final MaterialCardView timeCard;
  public final TextView title;

  public BloodPressureBinding(ConstraintLayout root, ImageView back, ImageView ball, MaterialCardView bpPopupOpenerCard, TextView date, MaterialCardView dateCard, NumberPicker diastolic, ImageView elevated, ImageView hyper1, ImageView hyper2, ImageView hypertensive, ImageView hypotension, TextView info, TextView lie, MaterialCardView lieCard, ImageView normal, EditText notes, NumberPicker pulse, MaterialButton save, TextView sit, MaterialCardView sitCard, TextView stand, MaterialCardView standCard, TextView status, NumberPicker systolic, TextView time, MaterialCardView timeCard, TextView title) {
    this.root = root;
    this.back = back;
    this.ball = ball;
    this.bpPopupOpenerCard = bpPopupOpenerCard;
    this.date = date;
    this.dateCard = dateCard;
    this.diastolic = diastolic;
    this.elevated = elevated;
    this.hyper1 = hyper1;
    this.hyper2 = hyper2;
    this.hypertensive = hypertensive;
    this.hypotension = hypotension;
    this.info = info;
    this.lie = lie;
    this.lieCard = lieCard;
    this.normal = normal;
    this.notes = notes;
    this.pulse = pulse;
    this.save = save;
    this.sit = sit;
    this.sitCard = sitCard;
    this.stand = stand;
    this.standCard = standCard;
    this.status = status;
    this.systolic = systolic;
    this.time = time;
    this.timeCard = timeCard;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BloodPressureBinding inflate(LayoutInflater inflater) {
    // Null parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static BloodPressureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout inflated is adding_fragment; attachToRoot is always false, a given parent only
    // supplies layout params, and attaching happens next through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BloodPressureBinding bind(View root) {
    // The ConstraintLayout cast throws if the layout's root is another type; each lookup searches
    // under the root by id, and a missing id is passed to the constructor as null without a check.
    return new BloodPressureBinding((ConstraintLayout) root,
        ViewBindings.findChildViewById(root, R.id.back),
        ViewBindings.findChildViewById(root, R.id.ball),
        ViewBindings.findChildViewById(root, R.id.bp_popup_opener_card),
        ViewBindings.findChildViewById(root, R.id.date),
        ViewBindings.findChildViewById(root, R.id.date_card),
        ViewBindings.findChildViewById(root, R.id.diastolic),
        ViewBindings.findChildViewById(root, R.id.elevated),
        ViewBindings.findChildViewById(root, R.id.hyper1),
        ViewBindings.findChildViewById(root, R.id.hyper2),
        ViewBindings.findChildViewById(root, R.id.hypertensive),
        ViewBindings.findChildViewById(root, R.id.hypotension),
        ViewBindings.findChildViewById(root, R.id.info),
        ViewBindings.findChildViewById(root, R.id.lie),
        ViewBindings.findChildViewById(root, R.id.lie_card),
        ViewBindings.findChildViewById(root, R.id.normal),
        ViewBindings.findChildViewById(root, R.id.notes),
        ViewBindings.findChildViewById(root, R.id.pulse),
        ViewBindings.findChildViewById(root, R.id.save),
        ViewBindings.findChildViewById(root, R.id.sit),
        ViewBindings.findChildViewById(root, R.id.sit_card),
        ViewBindings.findChildViewById(root, R.id.stand),
        ViewBindings.findChildViewById(root, R.id.stand_card),
        ViewBindings.findChildViewById(root, R.id.status),
        ViewBindings.findChildViewById(root, R.id.systolic),
        ViewBindings.findChildViewById(root, R.id.time),
        ViewBindings.findChildViewById(root, R.id.time_card),
        ViewBindings.findChildViewById(root, R.id.title));
  }
}
