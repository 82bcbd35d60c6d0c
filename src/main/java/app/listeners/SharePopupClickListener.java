/*
 * Click listener that either shares the app's store link as plain text from SettingActivity or
 * opens a dialog listing the six blood pressure categories from AddReadingFragment. host is held
 * as Object and cast per kind, so a mismatched host throws ClassCastException. The popup path
 * inflates bp_detail_popup, finds its RecyclerView, sizes the dialog like the app's other dialogs,
 * and fills a vertical list through StatusPopupAdapter with a fixed list of CategoryItem rows.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StatusPopupAdapter;
import app.models.CategoryItem;
import app.ui.AddReadingFragment;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * ClickListener handling multiple views:
 * - kind 0: shares the app (SettingActivity)
 * - otherwise: shows the blood pressure category popup (AddReadingFragment)
 */
public final class SharePopupClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public SharePopupClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // SettingActivity share
                SettingActivity sa = (SettingActivity) host;
                int i = SettingActivity.counter;
                Intrinsics.checkNotNullParameter(sa, "this$0");

                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The shared text is one fixed sentence, a newline, then the store details URL
                // ending in the running app's package name.
                StringBuilder sb = new StringBuilder();
                sb.append("I am recommending this app\n");
                sb.append("https://play.google.com/store/apps/details?id=");
                sb.append(sa.getPackageName());
                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                intent.setType("text/plain");
                // Counted before the chooser starts, once per share click.
                AppClass.actionCount++;
                // createChooser shows the app picker on every share instead of reusing a default
                // target.
                sa.startActivity(Intent.createChooser(intent, "Share To:"));
                break;

            default:
                // AddReadingFragment category popup
                AddReadingFragment frag = (AddReadingFragment) host;
                int j = AddReadingFragment.selectedCategory;
                Intrinsics.checkNotNullParameter(frag, "this$0");

                View view1 = frag.getLayoutInflater().inflate(R.layout.bp_detail_popup, null, false);
                int recyclerId = R.id.recycler;
                // The popup cannot work without the recycler. If it is missing, the
                // NullPointerException message carries the id's resource name.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view1, recyclerId);
                if (recyclerView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(recyclerId)));
                }
                // Assumes the layout root is a ConstraintLayout; any other root type makes this
                // cast throw.
                ConstraintLayout constraintLayout = (ConstraintLayout) view1;
                Context hostContext = frag.getContext();
                // getContext is null when the fragment is detached. The click then shows nothing.
                if (hostContext != null) {
                    Dialog dialog = new Dialog(hostContext);
                    dialog.setContentView(constraintLayout);

                    // A transparent background with a 40-pixel inset and a full-width, wrap-height
                    // window, matching the rate dialog's setup.
                    int inset = 40;
                    ColorDrawable colorDrawable = new ColorDrawable(0);
                    InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, inset);

                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(insetDrawable);
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        int width = -1;
                        int height = -2;
                        window2.setLayout(width, height);
                    }

                    if (recyclerView.getContext() != null) {
                        int orientation = 1;
                        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the order
                        // unreversed, so rows run top to bottom in list order.
                        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext, orientation, false));
                        // requireActivity would throw if the fragment were detached. Passing the
                        // getContext check above means it is attached here.
                        Context context = frag.requireActivity();
                        // If viewModel has not been set yet, this throws
                        // UninitializedPropertyAccessException naming viewModel, and no dialog is
                        // shown.
                        if (frag.viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The six rows run from lowest to highest pressure. Each pairs a color
                        // resource with a range text. Their names are the same labels
                        // CategoryColorUpdater matches.
                        ArrayList inputers = new ArrayList(java.util.Arrays.asList(new CategoryItem[]{
                            new CategoryItem(R.color.hypotension, "Hypotension", "SYS <90 or DIA < 60"),
                            new CategoryItem(R.color.normal, "Normal", "SYS 90-119 and DIA 60-79"),
                            new CategoryItem(R.color.elevated, "Elevated", "SYS 120-129 and DIA <80"),
                            new CategoryItem(R.color.hyper1, "Hypertension 1", "SYS 130-139 and DIA 80-89"),
                            new CategoryItem(R.color.hyper2, "Hypertension 2", "SYS 140-180 and DIA 90-120"),
                            new CategoryItem(R.color.hypertensive, "Hypertensive", "SYS > 180 and DIA > 120")
                        }));
                        StatusPopupAdapter statusPopupAdapter = new StatusPopupAdapter(context, inputers);
                        recyclerView.setAdapter(statusPopupAdapter);
                        // Shown only after the adapter is set, so the list is populated when the
                        // dialog appears. A Dialog is cancelable by default.
                        dialog.show();
                    }

                }
                break;
        }
    }
}
