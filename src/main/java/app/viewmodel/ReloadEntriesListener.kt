package app.viewmodel

import app.billing.BillingCallbacks
import com.android.billingclient.api.BillingResult

/**
 * Connection listener of the view model's billing client: reloads the readings once connected.
 */
class ReloadEntriesListener(private val viewModel: SharedViewModel) : BillingCallbacks {
    override fun onBillingResult(billingResult: BillingResult) {
        // Only code 0 (OK) reloads; a failed connection leaves the entries as they were.
        if (billingResult.a == 0) viewModel.reloadEntries()
    }

    /**
     * Disconnection is ignored; nothing here reconnects.
     */
    override fun onDisconnected() {
    }
}
