/*
 * Fills the result screen for a blood-pressure level code from 1 to 6. For the matching level it
 * makes that indicator visible, stores the category label both in AddReadingFragment's static
 * cachedText and through ResultActivity.setCategoryLabel, sets the guidance title and detail, and
 * loads three article cards with titles, subtitles and Glide images. Each level is tested in its
 * own if instead of an else-if chain, so every indicator is visited on each run and all
 * non-matching ones are made invisible. A level outside 1 to 6 hides all six indicators and leaves
 * labels, guidance and article cards as they were.
 */
package app.listeners;

import android.widget.ImageView;

import app.databinding.ResultBinding;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AddReadingFragment;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ResultActivity;

public final class ResultLevelRunnable implements Runnable {
  public final int level;

  public final ResultBinding binding;

  public final ResultActivity activity;

  public ResultLevelRunnable(int level, ResultBinding binding, ResultActivity activity) {
    this.level = level;
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public final void run() {
    int level = this.level;
    ResultBinding binding = this.binding;
    ResultActivity resultActivity = this.activity;
    int marker = ResultActivity.classMarker;
    Intrinsics.checkNotNullParameter(binding, "$this_apply");
    Intrinsics.checkNotNullParameter(resultActivity, "this$0");
    // These two drawable ids are shared by several levels; Glide's load accepts the boxed Integer
    // as a resource id.
    Integer homeArticle = R.drawable.home_bp_article;
    Integer stressArticle = R.drawable.stress_article;
    // Level 6 takes the hypertensive label and guidance, with diet, stress-management and
    // home-monitoring articles.
    if (level == 6) {
      // 0 is View.VISIBLE and 4 is View.INVISIBLE, so hidden indicators keep their layout space
      // and the row does not shift.
      binding.hypertensiveIndicator.setVisibility(0);
      int selected = AddReadingFragment.selectedCategory;
      String cachedLabel = resultActivity.getString(R.string.hypertensive);
      Intrinsics.checkNotNullExpressionValue(cachedLabel, "getString(R.string.hypertensive)");
      // cachedText is static on AddReadingFragment, so it holds whichever label the last run set
      // and is shared beyond this activity.
      AddReadingFragment.cachedText = cachedLabel;
      String categoryLabel = resultActivity.getString(R.string.hypertensive);
      Intrinsics.checkNotNullExpressionValue(categoryLabel, "getString(R.string.hypertensive)");
      // The same string is fetched a second time for the activity's own label; both destinations
      // end up with equal text.
      ResultActivity.setCategoryLabel(resultActivity, categoryLabel);
      binding.guidanceTitle.setText(R.string.hypertensive_guidence);
      // setText with an int resolves a string resource rather than showing the number.
      binding.guidanceDetail.setText((int) R.string.hypertensive_guidence_detail);
      binding.firstArticleTitle.setText(resultActivity.getString(R.string.diet_tips));
      binding.firstArticleSubtitle.setText(resultActivity.getString(R.string.lowering_blood_pressure));
      Glide.with(resultActivity).load(R.drawable.diet_article).into(binding.firstArticleImage);
      binding.secondArticleTitle.setText(resultActivity.getString(R.string.stress_management));
      binding.secondArticleSubtitle.setText(resultActivity.getString(R.string.for_better_blood_pressure));
      Glide.with(resultActivity).load(stressArticle).into(binding.secondArticleImage);
      binding.thirdArticleTitle.setText(resultActivity.getString(R.string.home_bp_monitoring));
      binding.thirdArticleSubtitle.setText(resultActivity.getString(R.string.best_practices));
      Glide.with(resultActivity).load(homeArticle).into(binding.thirdArticleImage);
    } else {
      binding.hypertensiveIndicator.setVisibility(4);
    }
    // Level 5 takes the stage-2 hypertension label, with alcohol-moderation, stress-management and
    // home-monitoring articles.
    if (level == 5) {
      binding.stage2Indicator.setVisibility(0);
      int selected = AddReadingFragment.selectedCategory;
      String cachedLabel = resultActivity.getString(R.string.hypertension_2);
      Intrinsics.checkNotNullExpressionValue(cachedLabel, "getString(R.string.hypertension_2)");
      // Overwrites cachedText just as the other levels do; only one level's branch runs per call,
      // so exactly one label is stored.
      AddReadingFragment.cachedText = cachedLabel;
      String categoryLabel = resultActivity.getString(R.string.hypertension_2);
      Intrinsics.checkNotNullExpressionValue(categoryLabel, "getString(R.string.hypertension_2)");
      ResultActivity.setCategoryLabel(resultActivity, categoryLabel);
      binding.guidanceTitle.setText(R.string.hypertension_2_guidence);
      binding.guidanceDetail.setText((int) R.string.hypertension_2_guidence_detail);
      binding.firstArticleTitle.setText(resultActivity.getString(R.string.alcohol_moderation));
      binding.firstArticleSubtitle.setText(resultActivity.getString(R.string.for_hypertension));
      Glide.with(resultActivity).load(R.drawable.alcohol_article).into(binding.firstArticleImage);
      binding.secondArticleTitle.setText(resultActivity.getString(R.string.stress_management));
      binding.secondArticleSubtitle.setText(resultActivity.getString(R.string.for_better_blood_pressure));
      Glide.with(resultActivity).load(stressArticle).into(binding.secondArticleImage);
      binding.thirdArticleTitle.setText(resultActivity.getString(R.string.home_bp_monitoring));
      binding.thirdArticleSubtitle.setText(resultActivity.getString(R.string.best_practices));
      Glide.with(resultActivity).load(homeArticle).into(binding.thirdArticleImage);
    } else {
      binding.stage2Indicator.setVisibility(4);
    }
    // The stage-1 indicator is read into a local first but is shown or hidden the same way as the
    // others.
    ImageView imageView = binding.stage1Indicator;
    // Level 4 takes the stage-1 hypertension label, with alcohol-moderation, natural-supplement
    // and hydration articles.
    if (level == 4) {
      imageView.setVisibility(0);
      int selected = AddReadingFragment.selectedCategory;
      String cachedLabel = resultActivity.getString(R.string.hypertension_1);
      Intrinsics.checkNotNullExpressionValue(cachedLabel, "getString(R.string.hypertension_1)");
      AddReadingFragment.cachedText = cachedLabel;
      String categoryLabel = resultActivity.getString(R.string.hypertension_1);
      Intrinsics.checkNotNullExpressionValue(categoryLabel, "getString(R.string.hypertension_1)");
      ResultActivity.setCategoryLabel(resultActivity, categoryLabel);
      binding.guidanceTitle.setText(R.string.hypertension_1_guidence);
      binding.guidanceDetail.setText((int) R.string.hypertension_1_guidence_detail);
      binding.elevatedIndicator.setVisibility(0);
      binding.firstArticleTitle.setText(resultActivity.getString(R.string.alcohol_moderation));
      binding.firstArticleSubtitle.setText(resultActivity.getString(R.string.for_hypertension));
      Glide.with(resultActivity).load(R.drawable.alcohol_article).into(binding.firstArticleImage);
      binding.secondArticleTitle.setText(resultActivity.getString(R.string.natural_supplements));
      binding.secondArticleSubtitle.setText(resultActivity.getString(R.string.for_hypertension));
      Glide.with(resultActivity).load(R.drawable.natural_article).into(binding.secondArticleImage);
      binding.thirdArticleTitle.setText(resultActivity.getString(R.string.hydration));
      binding.thirdArticleSubtitle.setText(resultActivity.getString(R.string.blood_pressure_control));
      Glide.with(resultActivity).load(R.drawable.hydration_article).into(binding.thirdArticleImage);
    } else {
      imageView.setVisibility(4);
    }
    // Level 3 takes the elevated label, with alcohol-moderation, potassium-rich-food and hydration
    // articles. For example, level 3 makes the hypertensive, stage-2 and stage-1 indicators
    // invisible, shows this one, then makes the normal and hypotension indicators invisible.
    if (level == 3) {
      binding.elevatedIndicator.setVisibility(0);
      int selected = AddReadingFragment.selectedCategory;
      String cachedLabel = resultActivity.getString(R.string.elevated);
      Intrinsics.checkNotNullExpressionValue(cachedLabel, "getString(R.string.elevated)");
      AddReadingFragment.cachedText = cachedLabel;
      String categoryLabel = resultActivity.getString(R.string.elevated);
      Intrinsics.checkNotNullExpressionValue(categoryLabel, "getString(R.string.elevated)");
      ResultActivity.setCategoryLabel(resultActivity, categoryLabel);
      binding.guidanceTitle.setText(R.string.elevated_guidence);
      binding.guidanceDetail.setText((int) R.string.elevated_guidence_detail);
      binding.firstArticleTitle.setText(resultActivity.getString(R.string.alcohol_moderation));
      binding.firstArticleSubtitle.setText(resultActivity.getString(R.string.for_hypertension));
      Glide.with(resultActivity).load(R.drawable.alcohol_article).into(binding.firstArticleImage);
      binding.secondArticleTitle.setText(resultActivity.getString(R.string.potassium_rich_foods));
      binding.secondArticleSubtitle.setText(resultActivity.getString(R.string.for_bp_management));
      Glide.with(resultActivity).load(R.drawable.richfood_article).into(binding.secondArticleImage);
      binding.thirdArticleTitle.setText(resultActivity.getString(R.string.hydration));
      binding.thirdArticleSubtitle.setText(resultActivity.getString(R.string.blood_pressure_control));
      Glide.with(resultActivity).load(R.drawable.hydration_article).into(binding.thirdArticleImage);
    } else {
      // Any level other than 3 ends with the elevated indicator made invisible here, since this
      // runs after the level 4 branch.
      binding.elevatedIndicator.setVisibility(4);
    }
    // Level 2 takes the normal label, with lifestyle, stress-management and home-monitoring
    // articles.
    if (level == 2) {
      binding.normalIndicator.setVisibility(0);
      int selected = AddReadingFragment.selectedCategory;
      String cachedLabel = resultActivity.getString(R.string.normal);
      Intrinsics.checkNotNullExpressionValue(cachedLabel, "getString(R.string.normal)");
      AddReadingFragment.cachedText = cachedLabel;
      String categoryLabel = resultActivity.getString(R.string.normal);
      Intrinsics.checkNotNullExpressionValue(categoryLabel, "getString(R.string.normal)");
      ResultActivity.setCategoryLabel(resultActivity, categoryLabel);
      binding.guidanceTitle.setText(R.string.normal_guidence);
      binding.guidanceDetail.setText((int) R.string.normal_guidence_details);
      binding.firstArticleTitle.setText(resultActivity.getString(R.string.lifestyle));
      binding.firstArticleSubtitle.setText(resultActivity.getString(R.string.remedies_for_hypertension));
      Glide.with(resultActivity).load(R.drawable.lifestyle_image).into(binding.firstArticleImage);
      binding.secondArticleTitle.setText(resultActivity.getString(R.string.stress_management));
      binding.secondArticleSubtitle.setText(resultActivity.getString(R.string.for_better_blood_pressure));
      Glide.with(resultActivity).load(stressArticle).into(binding.secondArticleImage);
      binding.thirdArticleTitle.setText(resultActivity.getString(R.string.home_bp_monitoring));
      binding.thirdArticleSubtitle.setText(resultActivity.getString(R.string.best_practices));
      Glide.with(resultActivity).load(homeArticle).into(binding.thirdArticleImage);
    } else {
      binding.normalIndicator.setVisibility(4);
    }
    // Level 1 takes the hypotension label, with natural-supplement, sleep and quit-smoking
    // articles.
    if (level == 1) {
      binding.hypotensionIndicator.setVisibility(0);
      int selected = AddReadingFragment.selectedCategory;
      String cachedLabel = resultActivity.getString(R.string.hypotension);
      Intrinsics.checkNotNullExpressionValue(cachedLabel, "getString(R.string.hypotension)");
      AddReadingFragment.cachedText = cachedLabel;
      String categoryLabel = resultActivity.getString(R.string.hypotension);
      Intrinsics.checkNotNullExpressionValue(categoryLabel, "getString(R.string.hypotension)");
      ResultActivity.setCategoryLabel(resultActivity, categoryLabel);
      binding.guidanceTitle.setText(R.string.hypertension_guidence);
      binding.guidanceDetail.setText((int) R.string.hypertension_guidence_detail);
      binding.firstArticleTitle.setText(resultActivity.getString(R.string.natural_supplements));
      binding.firstArticleSubtitle.setText(resultActivity.getString(R.string.for_hypertension));
      Glide.with(resultActivity).load(R.drawable.natural_article).into(binding.firstArticleImage);
      binding.secondArticleTitle.setText(resultActivity.getString(R.string.sleep_strategies));
      binding.secondArticleSubtitle.setText(resultActivity.getString(R.string.to_reduce_blood_pressure));
      Glide.with(resultActivity).load(R.drawable.sleep_article).into(binding.secondArticleImage);
      binding.thirdArticleTitle.setText(resultActivity.getString(R.string.quit_smoking));
      binding.thirdArticleSubtitle.setText(resultActivity.getString(R.string.to_improve_blood_pressure));
      Glide.with(resultActivity).load(R.drawable.smoke_article).into(binding.thirdArticleImage);
      // Returning here skips hiding the hypotension indicator below. Every other level, including
      // out-of-range values such as 0 or 7, falls through and hides it.
      return;
    }
    // For a level outside 1 to 6, every branch above took its else, so all six indicators end up
    // invisible and no text or image is changed.
    binding.hypotensionIndicator.setVisibility(4);
  }
}
