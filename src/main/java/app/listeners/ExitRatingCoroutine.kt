package app.listeners

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity

/**
 * Marks the app as rated from the exit prompt, using the same "rating" key as the settings screen.
 */
suspend fun exitRating(activity:NewMainActivity)
{
    saveToDS(activity, "rating", true)
}
