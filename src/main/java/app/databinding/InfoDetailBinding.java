package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

public final class InfoDetailBinding implements ViewBinding {
  public final FrameLayout root;
  public final RelativeLayout adCont;
  public final FrameLayout adMain;
  public final ImageView back;
  public final ImageView image;
  public final RecyclerView recycler;
  public final TextView title;

  public InfoDetailBinding(FrameLayout root, RelativeLayout adCont, FrameLayout adMain, ImageView back, ImageView image, RecyclerView recycler, TextView title) {
    this.root = root;
    this.adCont = adCont;
    this.adMain = adMain;
    this.back = back;
    this.image = image;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static InfoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InfoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout resource is fragment_info_detail, not a name matching this class, so renaming
    // either one must keep this reference in step.
    View root = inflater.inflate(R.layout.fragment_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoDetailBinding bind(View root) {
    // back and image are both ImageViews, so swapping their arguments would compile yet bind the
    // wrong view. Missing ids leave null fields.
    return new InfoDetailBinding((FrameLayout) root,
        ViewBindings.findChildViewById(root, R.id.ad_cont),
        ViewBindings.findChildViewById(root, R.id.ad_main),
        ViewBindings.findChildViewById(root, R.id.back),
        ViewBindings.findChildViewById(root, R.id.image),
        ViewBindings.findChildViewById(root, R.id.recycler),
        ViewBindings.findChildViewById(root, R.id.title));
  }
}
