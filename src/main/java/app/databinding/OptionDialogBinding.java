package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

public final class OptionDialogBinding implements ViewBinding {
  /**
   * Named rootView here, where most bindings in this package use root; getRoot returns it either
   * way.
   */
  public final LinearLayout rootView;
  public final RadioGroup optionGroup;
  public final RadioButton offOption;
  public final RadioButton defaultOption;
  public final RadioButton appOption;

  public OptionDialogBinding(LinearLayout rootView, RadioGroup optionGroup, RadioButton offOption, RadioButton defaultOption, RadioButton appOption) {
    this.rootView = rootView;
    this.optionGroup = optionGroup;
    this.offOption = offOption;
    this.defaultOption = defaultOption;
    this.appOption = appOption;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OptionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OptionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OptionDialogBinding bind(View root) {
    // The three RadioButton arguments share a type, so their order must match the constructor;
    // otherwise the options would bind to the wrong fields with no compile error. Missing ids give
    // null.
    return new OptionDialogBinding((LinearLayout) root,
        ViewBindings.findChildViewById(root, R.id.option_group),
        ViewBindings.findChildViewById(root, R.id.off_option),
        ViewBindings.findChildViewById(root, R.id.default_option),
        ViewBindings.findChildViewById(root, R.id.app_option));
  }
}
