package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeBinding implements ViewBinding {
  public final FrameLayout root;
  public final MaterialCardView add;
  public final MaterialCardView add2;
  public final TextView dateRange;
  public final MaterialCardView history;
  /**
   * A nested binding rather than a raw view; its fields refer to the chart view found under id
   * kline.
   */
  public final KLineChartBinding kline;
  public final TextView lastBP;
  public final TextView lastPulse;
  public final ConstraintLayout noResultsLayout;
  public final MaterialCardView pro;
  public final ImageView proIc;
  public final MaterialCardView rangeCard;
  public final MaterialCardView share;
  public final ConstraintLayout ss;

  public FragmentHomeBinding(FrameLayout root, MaterialCardView add, MaterialCardView add2, TextView dateRange, MaterialCardView history, KLineChartBinding kline, TextView lastBP, TextView lastPulse, ConstraintLayout noResultsLayout, MaterialCardView pro, ImageView proIc, MaterialCardView rangeCard, MaterialCardView share, ConstraintLayout ss) {
    this.root = root;
    this.add = add;
    this.add2 = add2;
    this.dateRange = dateRange;
    this.history = history;
    this.kline = kline;
    this.lastBP = lastBP;
    this.lastPulse = lastPulse;
    this.noResultsLayout = noResultsLayout;
    this.pro = pro;
    this.proIc = proIc;
    this.rangeCard = rangeCard;
    this.share = share;
    this.ss = ss;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent.addView needs a real container, so attachToParent true with a null parent fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View root) {
    // Unlike the other lookups, kline uses root.findViewById, which also checks root itself. If no
    // view has that id, KLineChartBinding.bind receives null and the cast of null succeeds. The
    // result is that kline is a binding whose root and kLineChart are both null, rather than kline
    // itself being null. The id last_b_p feeds lastBP.
    return new FragmentHomeBinding((FrameLayout) root,
        ViewBindings.findChildViewById(root, R.id.add),
        ViewBindings.findChildViewById(root, R.id.add2),
        ViewBindings.findChildViewById(root, R.id.date_range),
        ViewBindings.findChildViewById(root, R.id.history),
        KLineChartBinding.bind(root.findViewById(R.id.kline)),
        ViewBindings.findChildViewById(root, R.id.last_b_p),
        ViewBindings.findChildViewById(root, R.id.last_pulse),
        ViewBindings.findChildViewById(root, R.id.no_results_layout),
        ViewBindings.findChildViewById(root, R.id.pro),
        ViewBindings.findChildViewById(root, R.id.pro_ic),
        ViewBindings.findChildViewById(root, R.id.range_card),
        ViewBindings.findChildViewById(root, R.id.share),
        ViewBindings.findChildViewById(root, R.id.ss));
  }
}
