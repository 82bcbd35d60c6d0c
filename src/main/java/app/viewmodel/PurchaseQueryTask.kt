/*
 * Checks billing purchases for the remove-ad product and saves the result as the "purchase"
 * preference. Each element of every purchase's b() list is compared with the remove_ad_id string.
 * A match whose a() equals 1 sets the shared BooleanRef, which is then written on the IO
 * dispatcher.
 */
package app.viewmodel

import android.app.Application
import app.listeners.savePreference
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R
import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * purchaseFlag is only ever set to true here, so its starting value is what gets saved when
 * nothing matches.
 */
internal class PurchaseQueryTask(
    private val purchases: List<Purchase>,
    private val viewModel: SharedViewModel,
    private val purchaseFlag: BooleanRef
) {
    suspend fun invokeSuspend() {
        val iterator = purchases.iterator()
        while (iterator.hasNext()) {
            val purchase = iterator.next()
            var i = 0
            val size = purchase.b().size
            while (i < size) {
                val skuId = viewModel.getApplication<Application>().getString(R.string.remove_ad_id)
                if (skuId == purchase.b()[i] && purchase.a() == 1) {
                    purchaseFlag.element = true
                }
                i++
            }
        }
        withContext(Dispatchers.IO) {
            savePreference(viewModel.getApplication<Application>(), "purchase", purchaseFlag.element)
        }
    }
}
