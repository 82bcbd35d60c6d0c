package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

public final class FragmentHistoryBinding implements ViewBinding {
  public final FrameLayout root;
  public final ImageView back;
  public final TextView dateRange;
  public final LinearLayout noResultLayout;
  public final CardView rangeCard;
  public final RecyclerView recycler;

  public FragmentHistoryBinding(FrameLayout root, ImageView back, TextView dateRange, LinearLayout noResultLayout, CardView rangeCard, RecyclerView recycler) {
    this.root = root;
    this.back = back;
    this.dateRange = dateRange;
    this.noResultLayout = noResultLayout;
    this.rangeCard = rangeCard;
    this.recycler = recycler;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. The explicit
    // addView below is what attaches the root, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHistoryBinding bind(View root) {
    // Casting root to FrameLayout throws ClassCastException if bind is given a tree whose top view
    // is another type.
    return new FragmentHistoryBinding((FrameLayout) root,
        ViewBindings.findChildViewById(root, R.id.back),
        ViewBindings.findChildViewById(root, R.id.date_range),
        ViewBindings.findChildViewById(root, R.id.no_result_layout),
        ViewBindings.findChildViewById(root, R.id.range_card),
        ViewBindings.findChildViewById(root, R.id.recycler));
  }
}
