/*
 * Holds two click handlers selected by kind. Kind 0 opens ArticlesActivity titled with the
 * lifestyle string, behind an interstitial for non-purchasers who are online, and then logs a
 * first-visit analytics event guarded by a preference flag. Any other kind captures HomeFragment's
 * ss view into a bitmap while the share button is hidden, restores the button, and hands the
 * bitmap to SnapshotShareCoroutine on the IO dispatcher. The second branch bumps
 * AppClass.actionCount on every click, the same counter that SplashAdCallback resets.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ArticlesActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import ads.AdManager;
import analytics.AnalyticsLogger;
import app.databinding.FragmentHomeBinding;
import androidx.core.view.ViewCompat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import prefs.PrefEvents;
import app.ui.HomeFragment;
import app.ui.SnapshotShareCoroutine;

public final class ArticleShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NewMainActivity this$0 = (NewMainActivity) this.target;
                int i = NewMainActivity.counter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent articleIntent = new Intent(this$0, ArticlesActivity.class);
                articleIntent.putExtra("title", this$0.getString(R.string.lifestyle));
                // Same ad gate as the other listeners: a stored purchase or no network skips the
                // interstitial and starts the activity directly.
                if (!(Boolean) UtilsKt.getPreference(this$0, "purchase", Boolean.FALSE) && UtilsKt.isNetworkAvailable(this$0)) {
                    ProgressDialog progressDialog = AdHelper.progressDialog;
                    AdHelper.InterstitialLauncher.showInterAd(this$0, articleIntent);
                    AppClass.adReady = false;
                } else {
                    this$0.startActivity(articleIntent);
                }
                // Runs after either navigation path. Mode 0 is MODE_PRIVATE, and the flag is read
                // with a default of true, so the check passes while no value is stored;
                // putFlagAndBundle is then given false for the same key.
                SharedPreferences sp = this$0.getSharedPreferences("PREFERENCE", 0);
                if (sp.getBoolean("Main_Article1", true)) {
                    Bundle eventBundle = PrefEvents.putFlagAndBundle(sp, "Main_Article1", false, "Main_Article1",
                            "Main_Article1");
                    AdManager adManager = AppClass.adManager;
                    AnalyticsLogger.logEvent(eventBundle, "Main_Article1", "112233", "Main_Article1");
                }
                return;
            }
            default: {
                HomeFragment this$02 = (HomeFragment) this.target;
                int i = HomeFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                androidx.fragment.app.FragmentActivity _mActivity = this$02.getActivity();
                // With no activity the capture is skipped entirely, but actionCount below is still
                // incremented.
                if (_mActivity != null) {
                    FragmentHomeBinding fragmentHomeBinding = this$02.binding;
                    if (fragmentHomeBinding != null) {
                        // Hide the share button while the ss view is drawn into a bitmap
                        View linearLayout = fragmentHomeBinding.share;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.share");
                        linearLayout.setVisibility(8);
                        FragmentHomeBinding fragmentHomeBinding2 = this$02.binding;
                        if (fragmentHomeBinding2 != null) {
                            View linearLayout2 = fragmentHomeBinding2.ss;
                            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.ss");
                            Bitmap.Config config = Bitmap.Config.ARGB_8888;
                            Intrinsics.checkNotNullParameter(config, "config");
                            // Mirrors androidx drawToBitmap: a view that is not laid out throws
                            // here, after the share button was already set to GONE and before it
                            // is made visible again.
                            if (!ViewCompat.isLaidOut(linearLayout2)) {
                                throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
                            }
                            // The bitmap matches the view's current size in ARGB_8888; a zero
                            // width or height makes Bitmap.createBitmap throw
                            // IllegalArgumentException.
                            Bitmap createBitmap = Bitmap.createBitmap(linearLayout2.getWidth(), linearLayout2.getHeight(), config);
                            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(width, height, config)");
                            Canvas canvas = new Canvas(createBitmap);
                            // Shifting by the negative scroll offset puts the scrolled content at
                            // the bitmap's top-left corner; for example, with scrollY 200 the
                            // content at y 200 lands at y 0.
                            canvas.translate((float) (-linearLayout2.getScrollX()), (float) (-linearLayout2.getScrollY()));
                            linearLayout2.draw(canvas);
                            FragmentHomeBinding fragmentHomeBinding3 = this$02.binding;
                            if (fragmentHomeBinding3 != null) {
                                View linearLayout3 = fragmentHomeBinding3.share;
                                Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.share");
                                // 0 is View.VISIBLE, so the button is back as soon as drawing
                                // finishes and stays hidden only for this synchronous capture.
                                linearLayout3.setVisibility(0);
                                new Canvas(createBitmap);
                                // Drawing ran on the clicking thread; only the finished bitmap,
                                // the activity and the fragment are passed into the coroutine
                                // launched in a new IO-dispatcher scope.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SnapshotShareCoroutine(_mActivity, createBitmap, this$02).invokeSuspend(continuation));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                AppClass.actionCount++;
                return;
            }
        }
    }

    public ArticleShareClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
