/*
 * Binds the activity_main layout to typed fields: inflate builds the view tree, bind looks up five
 * views by id under its LinearLayout root, and the constructor stores them with the root, which
 * getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  public final LinearLayout root;
  public final ImageView backBtn;
  public final RelativeLayout adCont;
  public final FrameLayout adMain;
  public final FrameLayout fragContainer;
  public final BottomNavigationView bottomNavigation;

  public ActivityMainBinding(LinearLayout root, ImageView backBtn, RelativeLayout adCont, FrameLayout adMain, FrameLayout fragContainer, BottomNavigationView bottomNavigation) {
    this.root = root;
    this.backBtn = backBtn;
    this.adCont = adCont;
    this.adMain = adMain;
    this.fragContainer = fragContainer;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params, and attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View root) {
    // The cast fails with ClassCastException if the layout root is not a LinearLayout; each
    // lookup's result is passed on unchecked.
    return new ActivityMainBinding((LinearLayout) root,
        ViewBindings.findChildViewById(root, R.id.back_btn),
        ViewBindings.findChildViewById(root, R.id.ad_cont),
        ViewBindings.findChildViewById(root, R.id.ad_main),
        ViewBindings.findChildViewById(root, R.id.frag_container),
        ViewBindings.findChildViewById(root, R.id.bottom_navigation));
  }
}
