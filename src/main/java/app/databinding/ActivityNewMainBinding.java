/*
 * Binds the activity_new_main layout to typed fields: inflate builds the view tree from a
 * LayoutInflater, bind finds 41 views by id under the ScrollView root, and the constructor stores
 * them in a fixed order. Fields are final and set once, so a binding describes exactly one
 * inflated tree; inflating again gives new views and needs a new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityNewMainBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the inflated root in bind; getRoot returns it typed as
   * ScrollView.
   */
  public final ScrollView root;
  public final ImageView setting;
  public final ImageView pro;
  public final ImageView trackBtn;
  public final MaterialCardView trackButton;
  /**
   * card1, stageColor and card2 are declared as plain View, so any view type under those ids binds
   * without a cast error, but callers must cast to use widget-specific methods.
   */
  public final View card1;
  public final TextView stage;
  public final View stageColor;
  /**
   * sys, dias and pulse are three TextViews passed next to each other; swapping their ids in bind
   * would still compile and run, and would show values in the wrong place.
   */
  public final TextView sys;
  public final TextView dias;
  public final TextView pulse;
  public final View card2;
  public final TextView lastBp;
  public final TextView lastBpm;
  /**
   * Cards and their icons alternate in this list; each lookup's type comes from the matching
   * constructor parameter, so an id whose view is not a MaterialCardView fails with
   * ClassCastException when bind runs.
   */
  public final MaterialCardView weightBmi;
  public final TextView bmiTv;
  public final MaterialCardView waterReminder;
  public final TextView waterCount;
  public final MaterialCardView lifestyleArticle;
  public final ImageView article1Ic;
  public final MaterialCardView MediationArticle;
  public final ImageView article2Ic;
  public final MaterialCardView article3;
  public final ImageView article3Ic;
  public final TextView seeAllArticle;
  public final MaterialCardView health;
  public final ImageView healthIc;
  public final MaterialCardView fitness;
  public final ImageView fitnessIc;
  public final MaterialCardView diseases;
  public final ImageView diseaseIc;
  public final MaterialCardView heartHealth;
  public final ImageView healthTestIc1;
  public final MaterialCardView bloodPressure;
  public final MaterialCardView arrhythmia;
  public final ImageView healthTestIc2;
  public final TextView moreTest;
  /**
   * adCont and adMain are looked up like every other view; nothing in this binding fills or hides
   * them.
   */
  public final RelativeLayout adCont;
  public final FrameLayout adMain;
  public final LinearLayout noResultsLayout;
  public final MaterialButton add2;
  public final ImageView cancel;

  /**
   * Parameter order must match the argument order in bind, since adjacent parameters of the same
   * type, such as the runs of TextView and MaterialCardView, would be swapped silently; null is
   * accepted for any of them.
   */
  public ActivityNewMainBinding(ScrollView root, ImageView setting, ImageView pro, ImageView trackBtn, MaterialCardView trackButton, View card1, TextView stage, View stageColor, TextView sys, TextView dias, TextView pulse, View card2, TextView lastBp, TextView lastBpm, MaterialCardView weightBmi, TextView bmiTv, MaterialCardView waterReminder, TextView waterCount, MaterialCardView lifestyleArticle, ImageView article1Ic, MaterialCardView MediationArticle, ImageView article2Ic, MaterialCardView article3, ImageView article3Ic, TextView seeAllArticle, MaterialCardView health, ImageView healthIc, MaterialCardView fitness, ImageView fitnessIc, MaterialCardView diseases, ImageView diseaseIc, MaterialCardView heartHealth, ImageView healthTestIc1, MaterialCardView bloodPressure, MaterialCardView arrhythmia, ImageView healthTestIc2, TextView moreTest, RelativeLayout adCont, FrameLayout adMain, LinearLayout noResultsLayout, MaterialButton add2, ImageView cancel) {
    this.root = root;
    this.setting = setting;
    this.pro = pro;
    this.trackBtn = trackBtn;
    this.trackButton = trackButton;
    this.card1 = card1;
    this.stage = stage;
    this.stageColor = stageColor;
    this.sys = sys;
    this.dias = dias;
    this.pulse = pulse;
    this.card2 = card2;
    this.lastBp = lastBp;
    this.lastBpm = lastBpm;
    this.weightBmi = weightBmi;
    this.bmiTv = bmiTv;
    this.waterReminder = waterReminder;
    this.waterCount = waterCount;
    this.lifestyleArticle = lifestyleArticle;
    this.article1Ic = article1Ic;
    this.MediationArticle = MediationArticle;
    this.article2Ic = article2Ic;
    this.article3 = article3;
    this.article3Ic = article3Ic;
    this.seeAllArticle = seeAllArticle;
    this.health = health;
    this.healthIc = healthIc;
    this.fitness = fitness;
    this.fitnessIc = fitnessIc;
    this.diseases = diseases;
    this.diseaseIc = diseaseIc;
    this.heartHealth = heartHealth;
    this.healthTestIc1 = healthTestIc1;
    this.bloodPressure = bloodPressure;
    this.arrhythmia = arrhythmia;
    this.healthTestIc2 = healthTestIc2;
    this.moreTest = moreTest;
    this.adCont = adCont;
    this.adMain = adMain;
    this.noResultsLayout = noResultsLayout;
    this.add2 = add2;
    this.cancel = cancel;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  public static ActivityNewMainBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityNewMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still lends its layout params to the
    // root, and attaching is done just after by addView.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so the fields point at the views now in the parent's hierarchy.
    return bind(root);
  }

  public static ActivityNewMainBinding bind(View root) {
    // The cast throws ClassCastException if the layout root is not a ScrollView; each
    // findChildViewById searches the root's descendants for one id, and its result, null when the
    // id is absent, goes straight into the constructor.
    return new ActivityNewMainBinding((ScrollView) root,
        ViewBindings.findChildViewById(root, R.id.setting),
        ViewBindings.findChildViewById(root, R.id.pro),
        ViewBindings.findChildViewById(root, R.id.track_btn),
        ViewBindings.findChildViewById(root, R.id.track_button),
        ViewBindings.findChildViewById(root, R.id.card1),
        ViewBindings.findChildViewById(root, R.id.stage),
        ViewBindings.findChildViewById(root, R.id.stage_color),
        ViewBindings.findChildViewById(root, R.id.sys),
        ViewBindings.findChildViewById(root, R.id.dias),
        ViewBindings.findChildViewById(root, R.id.pulse),
        ViewBindings.findChildViewById(root, R.id.card2),
        ViewBindings.findChildViewById(root, R.id.last_bp),
        ViewBindings.findChildViewById(root, R.id.last_bpm),
        ViewBindings.findChildViewById(root, R.id.weight_bmi),
        ViewBindings.findChildViewById(root, R.id.bmi_tv),
        ViewBindings.findChildViewById(root, R.id.water_reminder),
        ViewBindings.findChildViewById(root, R.id.water_count),
        ViewBindings.findChildViewById(root, R.id.lifestyle_article),
        ViewBindings.findChildViewById(root, R.id.article1_ic),
        ViewBindings.findChildViewById(root, R.id.MediationArticle),
        ViewBindings.findChildViewById(root, R.id.article2_ic),
        ViewBindings.findChildViewById(root, R.id.article3),
        ViewBindings.findChildViewById(root, R.id.article3_ic),
        ViewBindings.findChildViewById(root, R.id.see_all_article),
        ViewBindings.findChildViewById(root, R.id.health),
        ViewBindings.findChildViewById(root, R.id.health_ic),
        ViewBindings.findChildViewById(root, R.id.fitness),
        ViewBindings.findChildViewById(root, R.id.fitness_ic),
        ViewBindings.findChildViewById(root, R.id.diseases),
        ViewBindings.findChildViewById(root, R.id.disease_ic),
        ViewBindings.findChildViewById(root, R.id.heart_health),
        ViewBindings.findChildViewById(root, R.id.health_test_ic1),
        ViewBindings.findChildViewById(root, R.id.blood_pressure),
        ViewBindings.findChildViewById(root, R.id.arrhythmia),
        ViewBindings.findChildViewById(root, R.id.health_test_ic2),
        ViewBindings.findChildViewById(root, R.id.more_test),
        ViewBindings.findChildViewById(root, R.id.ad_cont),
        ViewBindings.findChildViewById(root, R.id.ad_main),
        ViewBindings.findChildViewById(root, R.id.no_results_layout),
        ViewBindings.findChildViewById(root, R.id.add2),
        ViewBindings.findChildViewById(root, R.id.cancel));
  }
}
