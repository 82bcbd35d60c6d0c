package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

public final class FragmentSubInfoBinding implements ViewBinding {
  public final FrameLayout root;
  public final RecyclerView recycler;

  public FragmentSubInfoBinding(FrameLayout root, RecyclerView recycler) {
    this.root = root;
    this.recycler = recycler;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static FragmentSubInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSubInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since attaching calls parent.addView
    // directly.
    View root = inflater.inflate(R.layout.fragment_sub_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSubInfoBinding bind(View root) {
    // If the layout has no recycler id, recycler is null; the root cast still requires a
    // FrameLayout.
    return new FragmentSubInfoBinding((FrameLayout) root,
        ViewBindings.findChildViewById(root, R.id.recycler));
  }
}
