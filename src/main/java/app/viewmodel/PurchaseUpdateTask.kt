package app.viewmodel

import android.app.Application
import app.listeners.saveToDS

internal class PurchaseUpdateTask(private val application: Application) {
    suspend fun invokeSuspend() {
        saveToDS(application, "purchase", true)
    }
}
