/*
 * Runnable that bundles several unrelated jobs, chosen by kind, and casts its two untyped objects
 * to whatever each case needs. Kind 0 passes a billing result to the purchases receiver's update
 * listener with a null purchase list. Kind 1 delivers a finished future's outcome to a
 * FutureCallback. Kind 2 prepares a measurement task's processor and then gives it app metadata.
 * Any other kind reports a service disconnection to the measurement client. The kind must match
 * the object types, or the casts in run throw ClassCastException.
 */
package app.billing;

import android.content.ComponentName;
import android.os.Parcelable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

import adsinternal.FailureAccessFuture;
import adsinternal.FutureCallback;
import adsinternal.FutureUtils;
import adsinternal.ToStringHelper;
import adsinternal.ValueHolder;

import measurement.AppMetadata;
import measurement.MeasurementServiceClient;
import measurement.MeasurementServiceConnection;
import measurement.MeasurementTask;

import billinginternal.BillingLog;

public final class BillingCallbackTask implements Runnable {
    // Selects which of the bundled tasks run() performs
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * Stores obj as first and obj2 as second, the layout cases 0 to 2 read, for example a
     * BillingClientImpl and a BillingResult for kind 0.
     */
    public BillingCallbackTask(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores the arguments the other way round, obj as second and the Parcelable as first. This is
     * the layout the default case reads: a measurement service connection and a ComponentName.
     */
    public BillingCallbackTask(Object obj, Parcelable parcelable, int kind) {
        this.kind = kind;
        this.second = obj;
        this.first = parcelable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BillingClientImpl billingClient = (BillingClientImpl) this.first;
                BillingResult billingResult = (BillingResult) this.second;
                PurchaseUpdateListener purchaseUpdateListener = ((PurchasesReceiver) billingClient.broadcastManager.receiver).listener;
                BroadcastManager broadcastManager = billingClient.broadcastManager;
                // Without a listener the result is dropped and only a warning is logged.
                if (purchaseUpdateListener != null) {
                    ((PurchasesReceiver) broadcastManager.receiver).listener.onPurchaseUpdate(billingResult, null);
                    return;
                } else {
                    ((PurchasesReceiver) broadcastManager.receiver).getClass();
                    BillingLog.warn("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            case 1:
                Future future = (Future) this.first;
                Throwable failure;
                // A future that can report its failure directly skips getDone, and that failure
                // goes to onFailure as it is.
                if ((future instanceof FailureAccessFuture) && (failure = ((FailureAccessFuture) future).tryGetFailure()) != null) {
                    ((FutureCallback) this.second).onFailure(failure);
                    return;
                }
                Object result;
                try {
                    result = FutureUtils.getDone((Future) this.first);
                } catch (ExecutionException e) {
                    ((FutureCallback) this.second).onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error error) {
                    ((FutureCallback) this.second).onFailure(error);
                    return;
                }
                ((FutureCallback) this.second).onSuccess(result);
                return;
            case 2:
                ((MeasurementTask) this.second).processor.prepare();
                ((MeasurementTask) this.second).processor.process((AppMetadata) this.first);
                return;
            default:
                MeasurementServiceClient.onServiceDisconnected(((MeasurementServiceConnection) this.second).client, (ComponentName) this.first);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only kind 1 gets its own description: the class's simple name with the callback added as
        // an unnamed value. Other kinds use Object's default.
        switch (this.kind) {
            case 1:
                ToStringHelper toStringHelper = new ToStringHelper(BillingCallbackTask.class.getSimpleName());
                FutureCallback callback = (FutureCallback) this.second;
                ValueHolder valueHolder = new ValueHolder();
                ((ValueHolder) toStringHelper.tail).next = valueHolder;
                toStringHelper.tail = valueHolder;
                valueHolder.value = callback;
                return toStringHelper.toString();
            default:
                return super.toString();
        }
    }
}
