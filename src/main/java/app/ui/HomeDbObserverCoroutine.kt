/*
 * Reads the "noEntry" flag from the data store, defaulting to true; when it is false, it hides the
 * fragment's no-results layout on the main thread and clears hasLoaded.
 */
package app.ui

import android.view.View
import app.listeners.getFromDS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeDbObserverCoroutine(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        val context = fragment.context ?: return
        val noEntry = context.getFromDS("noEntry", true) as Boolean
        if (!noEntry)
            withContext(Dispatchers.Main) {
                fragment.binding.noResultsLayout.visibility = View.GONE
                fragment.hasLoaded = false
            }
    }
}
