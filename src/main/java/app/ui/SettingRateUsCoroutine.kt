package app.ui

import app.listeners.saveToDS

/**
 * Returns without saving when the fragment is not attached to a context.
 */
class SettingRateUsCoroutine(private val owner: SettingFragment) {
    suspend operator fun invoke() {
        val context = owner.context ?: return
        saveToDS(context, "rating", true)
    }
}
