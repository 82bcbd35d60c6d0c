package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Because the root is a ScrollView, getRoot returns the scrolling container itself.
   */
  public final ScrollView root;
  public final MaterialButton language;
  public final TextView notiType;
  public final MaterialCardView notificationSound;
  public final MaterialCardView premium;
  public final MaterialButton privatePolicy;
  public final ConstraintLayout proCard;
  public final MaterialButton rating;
  /**
   * share and shareApp are both MaterialButtons but come from distinct ids, share and share_app.
   */
  public final MaterialButton share;
  public final MaterialButton shareApp;

  public FragmentSettingBinding(ScrollView root, MaterialButton language, TextView notiType, MaterialCardView notificationSound, MaterialCardView premium, MaterialButton privatePolicy, ConstraintLayout proCard, MaterialButton rating, MaterialButton share, MaterialButton shareApp) {
    this.root = root;
    this.language = language;
    this.notiType = notiType;
    this.notificationSound = notificationSound;
    this.premium = premium;
    this.privatePolicy = privatePolicy;
    this.proCard = proCard;
    this.rating = rating;
    this.share = share;
    this.shareApp = shareApp;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while attachToRoot is false only supplies layout params;
    // attaching is the separate addView step.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingBinding bind(View root) {
    // The five MaterialButton arguments share one type, so their order must match the constructor
    // exactly; a swap would compile and bind the wrong button. A lookup that misses its id returns
    // null.
    return new FragmentSettingBinding((ScrollView) root,
        ViewBindings.findChildViewById(root, R.id.language),
        ViewBindings.findChildViewById(root, R.id.noti_type),
        ViewBindings.findChildViewById(root, R.id.notification_sound),
        ViewBindings.findChildViewById(root, R.id.premium),
        ViewBindings.findChildViewById(root, R.id.private_policy),
        ViewBindings.findChildViewById(root, R.id.pro_card),
        ViewBindings.findChildViewById(root, R.id.rating),
        ViewBindings.findChildViewById(root, R.id.share),
        ViewBindings.findChildViewById(root, R.id.share_app));
  }
}
