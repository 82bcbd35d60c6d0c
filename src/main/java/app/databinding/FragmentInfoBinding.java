package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

public final class FragmentInfoBinding implements ViewBinding {
  public final FrameLayout root;
  public final RelativeLayout adCont;
  public final FrameLayout adMain;
  public final ImageView backBtn;
  public final FrameLayout fragContainer;
  public final TextView title;
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View view;

  public FragmentInfoBinding(FrameLayout root, RelativeLayout adCont, FrameLayout adMain, ImageView backBtn, FrameLayout fragContainer, TextView title, View view) {
    this.root = root;
    this.adCont = adCont;
    this.adMain = adMain;
    this.backBtn = backBtn;
    this.fragContainer = fragContainer;
    this.title = title;
    this.view = view;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static FragmentInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInfoBinding bind(View root) {
    // Each lookup searches beneath root by id. One that finds nothing leaves its field null, so
    // callers must check before use.
    return new FragmentInfoBinding((FrameLayout) root,
        ViewBindings.findChildViewById(root, R.id.ad_cont),
        ViewBindings.findChildViewById(root, R.id.ad_main),
        ViewBindings.findChildViewById(root, R.id.back_btn),
        ViewBindings.findChildViewById(root, R.id.frag_container),
        ViewBindings.findChildViewById(root, R.id.title),
        ViewBindings.findChildViewById(root, R.id.view));
  }
}
