package app.viewmodel

import android.app.Application
import app.listeners.saveToDS

suspend fun SharedViewModel.recordPurchaseFailure() {
    getApplication<Application>().saveToDS("purchase", false)
}
