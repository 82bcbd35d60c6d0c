package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.KLineChartView;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

public final class KLineChartBinding implements ViewBinding {
  public final KLineChartView root;
  /**
   * bind stores the same object here and in root, so either field reaches the chart.
   */
  public final KLineChartView kLineChart;

  public KLineChartBinding(KLineChartView root, KLineChartView kLineChart) {
    this.root = root;
    this.kLineChart = kLineChart;
  }

  @Override
  public KLineChartView getRoot() {
    return root;
  }

  public static KLineChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KLineChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KLineChartBinding bind(View root) {
    // A null root passes the cast and produces a binding with both fields null. Any other view
    // that is not a KLineChartView throws ClassCastException.
    KLineChartView kLineChart = (KLineChartView) root;
    return new KLineChartBinding(kLineChart, kLineChart);
  }
}
