package app.listeners

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity

/**
 * Marks the app as rated from the settings screen under the shared "rating" key.
 */
suspend fun rateUs(activity:SettingActivity)
{
    saveToDS(activity, "rating", true)
}
