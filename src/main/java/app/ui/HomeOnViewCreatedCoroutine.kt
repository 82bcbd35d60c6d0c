/*
 * Reads the "noEntry" flag, defaulting to true, then updates the fragment on the main thread. With
 * no entries, it shows the no-results layout and sets hasLoaded, but only while
 * NewMainActivity.adShown is false. Otherwise it hides the layout and clears hasLoaded.
 */
package app.ui

import android.view.View
import app.listeners.getFromDS
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeOnViewCreatedCoroutine(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        val context = fragment.context ?: return
        val noEntry = context.getFromDS("noEntry", true) as Boolean
        if (noEntry)
            withContext(Dispatchers.Main) {
                if (!NewMainActivity.adShown) {
                    fragment.binding.noResultsLayout.visibility = View.VISIBLE
                    fragment.hasLoaded = true
                }
            }
        else
            withContext(Dispatchers.Main) {
                fragment.binding.noResultsLayout.visibility = View.GONE
                fragment.hasLoaded = false
            }
    }
}
