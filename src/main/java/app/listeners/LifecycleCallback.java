/*
 * Two callbacks share one owner field. As a LiveData observer on the main activity, it asks the
 * shared view model to reload entries whenever the observed list changes, without using the list's
 * contents. As a billing result listener on the view model, it records a purchase on the IO
 * dispatcher when the result's a value is 0.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.billing.BillingResultListener;
import app.viewmodel.RecordPurchaseTrue;
import app.viewmodel.SharedViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class LifecycleCallback implements Observer, BillingResultListener {

    public final /* synthetic */ Object owner;

    public LifecycleCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object i) {
        NewMainActivity this$0 = (NewMainActivity) this.owner;
        List list = (List) i;
        int i2 = NewMainActivity.counter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(list, "i");
        SharedViewModel sharedViewModel = this$0.viewModel;
        // Throws UninitializedPropertyAccessException if the activity has not yet set its
        // viewModel.
        if (sharedViewModel != null) {
            sharedViewModel.reloadEntries();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final void onBillingResult(BillingResult it) {
        SharedViewModel this$0 = (SharedViewModel) this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Any other value does nothing. RecordPurchaseTrue runs in a freshly created IO scope that
        // is not bound to any lifecycle.
        if (it.a == 0) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordPurchaseTrue(this$0, null));
        }
    }
}
