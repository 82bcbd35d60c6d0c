/*
 * Holds typed references to the views of the start_test layout: a question header, two option
 * cards of the same shape (a mark, an icon and a label inside each card) and a next button.
 * inflate builds the view tree and hands its root to bind, which looks each child up by id below
 * that root and passes the results to the constructor. getRoot then returns the top LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class StartTestBinding implements ViewBinding {
  public final LinearLayout root;
  public final TextView questionNumberText;
  public final TextView questionText;
  public final MaterialCardView firstOption;
  public final ImageView firstOptionMark;
  public final ImageView firstOptionIcon;
  public final TextView firstOptionText;
  public final MaterialCardView secondOption;
  public final ImageView secondOptionMark;
  public final ImageView secondOptionIcon;
  public final TextView secondOptionText;
  public final MaterialButton nextButton;

  /**
   * Each view is stored as given; bind is the usual caller and passes its lookups in this same
   * parameter order.
   */
  public StartTestBinding(LinearLayout root, TextView questionNumberText, TextView questionText, MaterialCardView firstOption, ImageView firstOptionMark, ImageView firstOptionIcon, TextView firstOptionText, MaterialCardView secondOption, ImageView secondOptionMark, ImageView secondOptionIcon, TextView secondOptionText, MaterialButton nextButton) {
    this.root = root;
    this.questionNumberText = questionNumberText;
    this.questionText = questionText;
    this.firstOption = firstOption;
    this.firstOptionMark = firstOptionMark;
    this.firstOptionIcon = firstOptionIcon;
    this.firstOptionText = firstOptionText;
    this.secondOption = secondOption;
    this.secondOptionMark = secondOptionMark;
    this.secondOptionIcon = secondOptionIcon;
    this.secondOptionText = secondOptionText;
    this.nextButton = nextButton;
  }

  /**
   * Returns the field typed as LinearLayout, narrowing the View that ViewBinding declares.
   */
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the root gets no layout params from a container and is never attached.
   */
  public static StartTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StartTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.start_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StartTestBinding bind(View root) {
    // The cast requires the layout's top view to be a LinearLayout; nothing here checks that each
    // lookup by id found a view.
    return new StartTestBinding((LinearLayout) root,
        ViewBindings.findChildViewById(root, R.id.question_number_text),
        ViewBindings.findChildViewById(root, R.id.question_text),
        ViewBindings.findChildViewById(root, R.id.first_option),
        ViewBindings.findChildViewById(root, R.id.first_option_mark),
        ViewBindings.findChildViewById(root, R.id.first_option_icon),
        ViewBindings.findChildViewById(root, R.id.first_option_text),
        ViewBindings.findChildViewById(root, R.id.second_option),
        ViewBindings.findChildViewById(root, R.id.second_option_mark),
        ViewBindings.findChildViewById(root, R.id.second_option_icon),
        ViewBindings.findChildViewById(root, R.id.second_option_text),
        ViewBindings.findChildViewById(root, R.id.next_button));
  }
}
