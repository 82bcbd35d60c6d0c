/*
 * Binds the checkbox layout: bind finds the CheckBox and two MaterialButtons by id under the
 * LinearLayout root, and the inflate overloads create that tree first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.button.MaterialButton;

public final class CheckboxBinding implements ViewBinding {
  public final LinearLayout root;
  public final CheckBox checkbox;
  /**
   * cancelBtn and turnOnBtn share a type, so swapping their ids in bind would compile and run with
   * the buttons exchanged.
   */
  public final MaterialButton cancelBtn;
  public final MaterialButton turnOnBtn;

  public CheckboxBinding(LinearLayout root, CheckBox checkbox, MaterialButton cancelBtn, MaterialButton turnOnBtn) {
    this.root = root;
    this.checkbox = checkbox;
    this.cancelBtn = cancelBtn;
    this.turnOnBtn = turnOnBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static CheckboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true, addView attaches the root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckboxBinding bind(View root) {
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new CheckboxBinding((LinearLayout) root,
        ViewBindings.findChildViewById(root, R.id.checkbox),
        ViewBindings.findChildViewById(root, R.id.cancel_btn),
        ViewBindings.findChildViewById(root, R.id.turn_on_btn));
  }
}
