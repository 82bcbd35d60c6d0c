/*
 * Shows the blood pressure category held in AddReadingFragment.cachedText on NewMainActivity's
 * screen. It matches that text against six category labels, writes the matching localized label
 * into the binding's stage text view, and paints the stageColor view with that category's color.
 * The activity given to the constructor supplies the binding, strings and resources. cachedText is
 * static state written elsewhere, so the result depends on what it holds at the moment run
 * executes. Text other than the six labels leaves both views untouched.
 */
package app.listeners;

import android.content.res.Resources;
import android.view.View;

import app.databinding.ActivityNewMainBinding;
import app.ui.AddReadingFragment;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryColorUpdater implements Runnable {
    /**
     * Source of the view binding, the localized strings and the color resources; run reads it
     * afresh on each call.
     */
    public final NewMainActivity activity;

    public CategoryColorUpdater(NewMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on whatever thread executes this Runnable, and it touches views. A null cachedText
     * makes the string switch throw NullPointerException, so cachedText must be set before this
     * runs.
     */
    @Override
    public final void run() {
        NewMainActivity context = activity;
        int i = NewMainActivity.counter;
        // Throws before any view is touched if the constructor was given a null activity.
        Intrinsics.checkNotNullParameter(context, "this$0");

        // Each matching case only chooses the view, the resources and the color id. The single
        // line after the switch applies the color, so every case must assign all three.
        View view;
        Resources resources;
        int colorRes;
        // The labels are exact, case-sensitive English strings, the same names the category popup
        // in SharePopupClickListener lists. Only the label shown to the user is localized, through
        // getString. Example: "Elevated" sets the stage text to R.string.elevated and the
        // stageColor background to R.color.elevated.
        switch (AddReadingFragment.cachedText) {
            case "Normal":
                // binding is read again inside each case. If it is still null,
                // UninitializedPropertyAccessException names "binding", so this must not run
                // before the activity has assigned its binding.
                ActivityNewMainBinding binding = context.binding;
                if (binding != null) {
                    binding.stage.setText(context.getString(R.string.normal));
                    ActivityNewMainBinding binding2 = context.binding;
                    if (binding2 != null) {
                        view = binding2.stageColor;
                        resources = context.getResources();
                        colorRes = R.color.normal;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;

            case "Hypertensive":
                ActivityNewMainBinding binding3 = context.binding;
                if (binding3 != null) {
                    binding3.stage.setText(context.getString(R.string.hypertensive));
                    ActivityNewMainBinding binding4 = context.binding;
                    if (binding4 != null) {
                        view = binding4.stageColor;
                        resources = context.getResources();
                        colorRes = R.color.hypertensive;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;

            case "Hypertension 1":
                ActivityNewMainBinding binding5 = context.binding;
                if (binding5 != null) {
                    binding5.stage.setText(context.getString(R.string.hypertension_1));
                    ActivityNewMainBinding binding6 = context.binding;
                    if (binding6 != null) {
                        view = binding6.stageColor;
                        resources = context.getResources();
                        colorRes = R.color.hyper1;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;

            case "Hypertension 2":
                ActivityNewMainBinding binding7 = context.binding;
                if (binding7 != null) {
                    binding7.stage.setText(context.getString(R.string.hypertension_2));
                    ActivityNewMainBinding binding8 = context.binding;
                    if (binding8 != null) {
                        view = binding8.stageColor;
                        resources = context.getResources();
                        colorRes = R.color.hyper2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;

            case "Hypotension":
                ActivityNewMainBinding binding9 = context.binding;
                if (binding9 != null) {
                    binding9.stage.setText(context.getString(R.string.hypotension));
                    ActivityNewMainBinding binding10 = context.binding;
                    if (binding10 != null) {
                        view = binding10.stageColor;
                        resources = context.getResources();
                        colorRes = R.color.hypotension;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;

            case "Elevated":
                ActivityNewMainBinding binding11 = context.binding;
                if (binding11 != null) {
                    binding11.stage.setText(context.getString(R.string.elevated));
                    ActivityNewMainBinding binding12 = context.binding;
                    if (binding12 != null) {
                        view = binding12.stageColor;
                        resources = context.getResources();
                        colorRes = R.color.elevated;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;

            // Returns before the shared color line, so an unmatched label changes neither the
            // stage text nor its color.
            default:
                return;
        }
        // Reached only from the six cases. It resolves the color resource to an ARGB int through
        // the activity's resources.
        view.setBackgroundColor(resources.getColor(colorRes));
    }
}
