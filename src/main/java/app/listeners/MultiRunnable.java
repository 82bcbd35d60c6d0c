/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 hands the stored intent to the
 * interstitial ad helper on behalf of a result activity and clears AppClass.adShown. Any other
 * kind adds a value to one of two sets held by target, choosing the set and adding to it under a
 * lock on target.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ResultActivity;

import java.util.Set;

/**
 * Runnable whose behaviour is selected by {@code kind}: shows an interstitial ad
 * before an intent, or adds a provider's value to a lazily filled set.
 */
public final class MultiRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come as target, kind, payload, an order unlike the field order; callers must
     * follow it.
     */
    public MultiRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ResultActivity resultActivity = (ResultActivity) target;
                Intent intent = (Intent) payload;
                int i = ResultActivity.counter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "$intent");
                ProgressDialog progressDialog = AdHelper.progressDialog;
                AdHelper.InterstitialAdHelper.show(resultActivity, intent);
                AppClass.adShown = false;
                return;
            }
            default: {
                n8.s_2 lazySet = (n8.s_2) target;
                j9.b_2 provider = (j9.b_2) payload;
                Object item = provider;
                // Locking on target makes the check of b and the add one step with respect to any
                // other block synchronized on the same object.
                synchronized (lazySet) {
                    Set set;
                    // While b is null the provider object itself goes into a. Once b is set,
                    // provider.get() is called and its result goes into b.
                    if (lazySet.b == null) {
                        set = lazySet.a;
                    } else {
                        set = lazySet.b;
                        item = provider.get();
                    }
                    set.add(item);
                }
                return;
            }
        }
    }
}
