/*
 * Stores true under "purchase", taking the Application directly instead of a view model.
 */
package app.viewmodel

import android.app.Application
import app.listeners.savePreference

suspend fun purchaseUpdateRecorder(application: Application) = savePreference(application, "purchase", true)
