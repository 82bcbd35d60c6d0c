/*
 * Sends an acknowledge request for a purchase token to the billing client, then suspends until the
 * forwarder completes the deferred billing result.
 */
package app.viewmodel

import app.billing.BillingResultForwarder
import app.billing.TokenHolder.NestedToken
import app.billing.TokenHolder
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CompletableDeferred

public suspend fun SharedViewModel.acknowledgePurchase(
    purchase: NestedToken,
) {
    // A null token value fails here, before the billing client is ever called.
    val params = TokenHolder().also { it.token = purchase.value ?: throw IllegalArgumentException("Purchase token must be set") }
    val result = CompletableDeferred<BillingResult>()
    billingClient.let { it.acknowledgePurchase(params, BillingResultForwarder(result)) }
    result.await()
}
