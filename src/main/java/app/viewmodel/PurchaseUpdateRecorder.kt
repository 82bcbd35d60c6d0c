package app.viewmodel

import android.app.Application
import app.listeners.saveToDS

suspend fun purchaseUpdateRecorder(application: Application) = application.saveToDS("purchase", true)
