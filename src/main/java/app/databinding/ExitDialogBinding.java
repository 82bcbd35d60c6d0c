package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.button.MaterialButton;

public final class ExitDialogBinding implements ViewBinding {
  public final LinearLayout root;
  public final TextView title;
  public final RatingBar ratingBar;
  public final TextView ratingPrompt;
  public final LinearLayout exitContent;
  public final TextView messageText;
  public final MaterialButton yesButton;
  public final MaterialButton dismissButton;
  public final MaterialButton actionButton;

  public ExitDialogBinding(LinearLayout root, TextView title, RatingBar ratingBar, TextView ratingPrompt, LinearLayout exitContent, TextView messageText, MaterialButton yesButton, MaterialButton dismissButton, MaterialButton actionButton) {
    this.root = root;
    this.title = title;
    this.ratingBar = ratingBar;
    this.ratingPrompt = ratingPrompt;
    this.exitContent = exitContent;
    this.messageText = messageText;
    this.yesButton = yesButton;
    this.dismissButton = dismissButton;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ExitDialogBinding inflate(LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attachment, so the root gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  public static ExitDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExitDialogBinding bind(View root) {
    // Arguments must follow the constructor order. The three buttons share one type, so swapping
    // yesButton, dismissButton or actionButton would still compile but wire the wrong view. A
    // missing id yields a null field rather than an error.
    return new ExitDialogBinding((LinearLayout) root,
        ViewBindings.findChildViewById(root, R.id.title),
        ViewBindings.findChildViewById(root, R.id.rating_bar),
        ViewBindings.findChildViewById(root, R.id.rating_prompt),
        ViewBindings.findChildViewById(root, R.id.exit_content),
        ViewBindings.findChildViewById(root, R.id.message_text),
        ViewBindings.findChildViewById(root, R.id.yes_button),
        ViewBindings.findChildViewById(root, R.id.dismiss_button),
        ViewBindings.findChildViewById(root, R.id.action_button));
  }
}
