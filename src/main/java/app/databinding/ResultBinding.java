package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ResultBinding implements ViewBinding {
  public final ScrollView root;
  public final ImageView back;
  public final TextView titleText;
  /**
   * The six indicator fields, hypotension through hypertensive, are separate ImageViews found by
   * their own ids; the binding does not relate them to each other.
   */
  public final ImageView hypotensionIndicator;
  public final ImageView normalIndicator;
  public final ImageView elevatedIndicator;
  public final ImageView stage1Indicator;
  public final ImageView stage2Indicator;
  public final ImageView hypertensiveIndicator;
  public final TextView guidanceTitle;
  public final TextView guidanceDetail;
  public final ImageView firstArticleImage;
  public final TextView firstArticleTitle;
  public final TextView firstArticleSubtitle;
  public final ImageView secondArticleImage;
  public final TextView secondArticleTitle;
  public final TextView secondArticleSubtitle;
  public final ImageView thirdArticleImage;
  public final TextView thirdArticleTitle;
  public final TextView thirdArticleSubtitle;
  /**
   * The three cards share the MaterialCardView type, so the compiler does not check their order
   * among themselves; continueButton is the only MaterialButton.
   */
  public final MaterialCardView bpTest;
  public final MaterialCardView arrhythmiaTest;
  public final MaterialCardView moreTest;
  public final MaterialButton continueButton;

  /**
   * Parameters are positional and include ten ImageViews and nine TextViews, so any edit must keep
   * bind's argument list in the same order. A swap between two parameters of the same type
   * compiles and silently binds the wrong view.
   */
  public ResultBinding(ScrollView root, ImageView back, TextView titleText, ImageView hypotensionIndicator, ImageView normalIndicator, ImageView elevatedIndicator, ImageView stage1Indicator, ImageView stage2Indicator, ImageView hypertensiveIndicator, TextView guidanceTitle, TextView guidanceDetail, ImageView firstArticleImage, TextView firstArticleTitle, TextView firstArticleSubtitle, ImageView secondArticleImage, TextView secondArticleTitle, TextView secondArticleSubtitle, ImageView thirdArticleImage, TextView thirdArticleTitle, TextView thirdArticleSubtitle, MaterialCardView bpTest, MaterialCardView arrhythmiaTest, MaterialCardView moreTest, MaterialButton continueButton) {
    this.root = root;
    this.back = back;
    this.titleText = titleText;
    this.hypotensionIndicator = hypotensionIndicator;
    this.normalIndicator = normalIndicator;
    this.elevatedIndicator = elevatedIndicator;
    this.stage1Indicator = stage1Indicator;
    this.stage2Indicator = stage2Indicator;
    this.hypertensiveIndicator = hypertensiveIndicator;
    this.guidanceTitle = guidanceTitle;
    this.guidanceDetail = guidanceDetail;
    this.firstArticleImage = firstArticleImage;
    this.firstArticleTitle = firstArticleTitle;
    this.firstArticleSubtitle = firstArticleSubtitle;
    this.secondArticleImage = secondArticleImage;
    this.secondArticleTitle = secondArticleTitle;
    this.secondArticleSubtitle = secondArticleSubtitle;
    this.thirdArticleImage = thirdArticleImage;
    this.thirdArticleTitle = thirdArticleTitle;
    this.thirdArticleSubtitle = thirdArticleSubtitle;
    this.bpTest = bpTest;
    this.arrhythmiaTest = arrhythmiaTest;
    this.moreTest = moreTest;
    this.continueButton = continueButton;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  public static ResultBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's XML layout width and height and gives it no
    // LayoutParams. A later parent then supplies its own defaults.
    return inflate(inflater, null, false);
  }

  public static ResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params because attachToRoot is false.
    // parent.addView below attaches the root and fails with NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResultBinding bind(View root) {
    // Twenty-three lookups run under root in constructor order, and any that misses leaves its
    // field null with no error. A removed id therefore shows up only later, as a
    // NullPointerException when the field is used, while a view changed to another type fails its
    // cast here in bind.
    return new ResultBinding((ScrollView) root,
        ViewBindings.findChildViewById(root, R.id.back),
        ViewBindings.findChildViewById(root, R.id.title_text),
        ViewBindings.findChildViewById(root, R.id.hypotension_indicator),
        ViewBindings.findChildViewById(root, R.id.normal_indicator),
        ViewBindings.findChildViewById(root, R.id.elevated_indicator),
        ViewBindings.findChildViewById(root, R.id.stage1_indicator),
        ViewBindings.findChildViewById(root, R.id.stage2_indicator),
        ViewBindings.findChildViewById(root, R.id.hypertensive_indicator),
        ViewBindings.findChildViewById(root, R.id.guidance_title),
        ViewBindings.findChildViewById(root, R.id.guidance_detail),
        ViewBindings.findChildViewById(root, R.id.first_article_image),
        ViewBindings.findChildViewById(root, R.id.first_article_title),
        ViewBindings.findChildViewById(root, R.id.first_article_subtitle),
        ViewBindings.findChildViewById(root, R.id.second_article_image),
        ViewBindings.findChildViewById(root, R.id.second_article_title),
        ViewBindings.findChildViewById(root, R.id.second_article_subtitle),
        ViewBindings.findChildViewById(root, R.id.third_article_image),
        ViewBindings.findChildViewById(root, R.id.third_article_title),
        ViewBindings.findChildViewById(root, R.id.third_article_subtitle),
        ViewBindings.findChildViewById(root, R.id.bp_test),
        ViewBindings.findChildViewById(root, R.id.arrhythmia_test),
        ViewBindings.findChildViewById(root, R.id.more_test),
        ViewBindings.findChildViewById(root, R.id.continue_button));
  }
}
