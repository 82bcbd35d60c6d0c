/*
 * Binds the activity_setting layout: inflate builds the tree, bind looks up thirteen views by id
 * under the ScrollView root, and the constructor stores them with the root for getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivitySettingBinding implements ViewBinding {
  public final ScrollView root;
  public final ImageView backBtn;
  public final MaterialCardView premium;
  /**
   * A ConstraintLayout rather than a card; the view under purchase_banner must be a
   * ConstraintLayout or subclass, or bind throws ClassCastException.
   */
  public final ConstraintLayout purchaseBanner;
  public final MaterialCardView notificationSound;
  public final TextView soundText;
  /**
   * Eight MaterialButtons run in a row from share to moreApps, so their order in bind must match
   * the constructor exactly; a swap compiles and runs but points each field at the wrong button.
   */
  public final MaterialButton share;
  public final MaterialButton manageSubscription;
  public final MaterialButton rating;
  public final MaterialButton rateApp;
  public final MaterialButton shareApp;
  public final MaterialButton language;
  public final MaterialButton privatePolicy;
  public final MaterialButton moreApps;

  public ActivitySettingBinding(ScrollView root, ImageView backBtn, MaterialCardView premium, ConstraintLayout purchaseBanner, MaterialCardView notificationSound, TextView soundText, MaterialButton share, MaterialButton manageSubscription, MaterialButton rating, MaterialButton rateApp, MaterialButton shareApp, MaterialButton language, MaterialButton privatePolicy, MaterialButton moreApps) {
    this.root = root;
    this.backBtn = backBtn;
    this.premium = premium;
    this.purchaseBanner = purchaseBanner;
    this.notificationSound = notificationSound;
    // The only TextView here; the other fields are cards, buttons or layouts.
    this.soundText = soundText;
    this.share = share;
    this.manageSubscription = manageSubscription;
    this.rating = rating;
    this.rateApp = rateApp;
    this.shareApp = shareApp;
    this.language = language;
    this.privatePolicy = privatePolicy;
    this.moreApps = moreApps;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root joins the parent only through addView below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingBinding bind(View root) {
    // A layout root that is not a ScrollView makes the cast throw; missing ids reach the
    // constructor as null, since nothing checks the lookups.
    return new ActivitySettingBinding((ScrollView) root,
        ViewBindings.findChildViewById(root, R.id.back_btn),
        ViewBindings.findChildViewById(root, R.id.premium),
        ViewBindings.findChildViewById(root, R.id.purchase_banner),
        ViewBindings.findChildViewById(root, R.id.notification_sound),
        ViewBindings.findChildViewById(root, R.id.sound_text),
        ViewBindings.findChildViewById(root, R.id.share),
        ViewBindings.findChildViewById(root, R.id.manage_subscription),
        ViewBindings.findChildViewById(root, R.id.rating),
        ViewBindings.findChildViewById(root, R.id.rate_app),
        ViewBindings.findChildViewById(root, R.id.share_app),
        ViewBindings.findChildViewById(root, R.id.language),
        ViewBindings.findChildViewById(root, R.id.private_policy),
        ViewBindings.findChildViewById(root, R.id.more_apps));
  }
}
