package app.viewmodel

import android.app.Application
import app.listeners.saveToDS

suspend fun SharedViewModel.recordPurchaseTrue() {
    getApplication<Application>().saveToDS("purchase", true)
}
