/*
 * Completes the given deferred with the billing result it receives, turning a listener callback
 * into a value a coroutine can await. A null result fails the null check before completion. Once
 * the deferred is completed, later results do not replace its value.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferred;

public final class BillingResultForwarder implements BillingResultListener {
    public final CompletableDeferred<BillingResult> sink;

    public BillingResultForwarder(CompletableDeferred<BillingResult> billingResultProducer) {
        sink = billingResultProducer;
    }

    @Override
    public final void onBillingResult(BillingResult billingResult) {
        CompletableDeferred<BillingResult> sink = this.sink;
        Intrinsics.checkNotNullExpressionValue(billingResult, "it");
        sink.complete(billingResult);
    }
}
