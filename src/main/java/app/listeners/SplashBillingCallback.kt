package app.listeners

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.Splash

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import app.billing.PurchaseHistoryListener

import java.util.ArrayList
import java.util.Objects

/**
 * Serves two roles, and owner must be the type each role casts it to: a Splash for purchase
 * history and a TaskCompletionSource for continuation.
 */
class SplashBillingCallback(val owner: Any): PurchaseHistoryListener, Continuation<Any?, Any?> {

    override fun onPurchaseHistory(billingResult: BillingResult, list: ArrayList<SkuDetails>?) {
            owner as Splash
        // Response code 0 means the billing request succeeded; any other code leaves the label
        // untouched.
        if(billingResult.responseCode == 0) {
            list?.forEach {
                it.sku
                it.price
                // The free trial period of the last SKU is kept on the splash screen, in days
                it.freeTrialPeriod.also {text->
                    owner.timePeriod=text.filter { c -> c.isDigit() }.ifEmpty { "0" }
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Forwards the task's outcome to the completion source held by owner
        val tcs = owner as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            tcs.setResult(task.result)
        } else {
            // A failed task carries an exception, and it is passed on so the source fails with the
            // same cause.
            tcs.setException(Objects.requireNonNull<Exception>(task.exception))
        }
        return null
    }
}
