package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Clears the day selection as the reminder sheet opens, so a new reminder starts with no day
 * selected, as its cards show.
 */
class SaveReminderTask(private val viewModel: SharedViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every entry becomes false and the list keeps its size, so indexes 0..6 stay valid.
        viewModel.weekdaySelection.replaceAll { false }
    }
}
