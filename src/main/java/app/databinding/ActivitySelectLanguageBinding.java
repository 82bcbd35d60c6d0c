/*
 * Binds the activity_select_language layout: bind finds four views by id under the LinearLayout
 * root and the constructor keeps them in final fields, while the inflate overloads build the tree
 * first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  public final LinearLayout root;
  public final ImageView tickBtn;
  /**
   * The binding holds only the RecyclerView; it sets no adapter or layout manager on it.
   */
  public final RecyclerView recyc;
  public final MaterialCardView cardView;
  /**
   * Typed as FrameLayout, so the view under native_ad_view must be a FrameLayout or one of its
   * subclasses, or bind throws ClassCastException.
   */
  public final FrameLayout nativeAdView;

  public ActivitySelectLanguageBinding(LinearLayout root, ImageView tickBtn, RecyclerView recyc, MaterialCardView cardView, FrameLayout nativeAdView) {
    this.root = root;
    this.tickBtn = tickBtn;
    this.recyc = recyc;
    this.cardView = cardView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivitySelectLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only shapes the root's layout params, and
    // attaching follows through addView, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectLanguageBinding bind(View root) {
    return new ActivitySelectLanguageBinding((LinearLayout) root,
        ViewBindings.findChildViewById(root, R.id.tick_btn),
        ViewBindings.findChildViewById(root, R.id.recyc),
        ViewBindings.findChildViewById(root, R.id.card_view),
        ViewBindings.findChildViewById(root, R.id.native_ad_view));
  }
}
