package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentScheduleBinding implements ViewBinding {
  public final LinearLayout root;
  public final TextView emptyView;
  public final RecyclerView recyclerView;
  public final MaterialButton add;

  public FragmentScheduleBinding(LinearLayout root, TextView emptyView, RecyclerView recyclerView, MaterialButton add) {
    this.root = root;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.add = add;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentScheduleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added as the
    // last child of parent, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScheduleBinding bind(View root) {
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new FragmentScheduleBinding((LinearLayout) root,
        ViewBindings.findChildViewById(root, R.id.empty_view),
        ViewBindings.findChildViewById(root, R.id.recycler_view),
        ViewBindings.findChildViewById(root, R.id.add));
  }
}
