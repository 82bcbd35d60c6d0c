/*
 * Runs each purchase update in the view model's scope and calls onBillingReady when the update
 * warrants it.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseUpdateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Purchases-updated listener of the view model's billing client: records the purchase state,
 * then offers the restart that removes the ads.
 */
class BillingListener(private val viewModel: SharedViewModel, private val application: Application) : PurchaseUpdateListener {
    override fun onPurchaseUpdate(billingResult: BillingResult, list: List<Purchase>?) {
        viewModel.viewModelScope.launch {
            // When a is 0 and there is a list, PurchaseQueryTask fills the shared BooleanRef, and
            // onBillingReady runs only if it was set. When a is 7, PurchaseUpdateTask runs and
            // onBillingReady follows unconditionally. Any other result does nothing.
            if (billingResult.a == 0 && list != null) {
                val purchased = BooleanRef()
                PurchaseQueryTask(list, viewModel, purchased).invokeSuspend()
                if (purchased.element) viewModel.onBillingReady()
            } else if (billingResult.a == 7) {
                PurchaseUpdateTask(application).invokeSuspend()
                viewModel.onBillingReady()
            }
        }
    }
}
