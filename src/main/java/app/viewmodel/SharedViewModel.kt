/*
 * Holds the state shared by the entry form, the reading list and the alarm screens. Date and time
 * picks go through formatDate and formatTime into the selected fields that addData reads.
 * formatDateRange and reloadEntries feed startTime and endTime to sharedUpdate, which loads that
 * range from the repository into entryList. The last-reading text methods then read entryList, and
 * updateCategory classifies the current systolic and diastolic values.
 */
package app.viewmodel

import android.app.Application
import android.content.ComponentName
import android.os.Build
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.BloodPressureRecord
import app.listeners.getFromDS
import app.model.SubInfoItem
import app.repository.RepositoryProvider
import data.alarm.AlarmEntry
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R
import com.android.billingclient.api.BillingClientImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SharedViewModel(application: Application) : AndroidViewModel(application) {

    val repository = RepositoryProvider(application)
    var entries = repository.allRecords
    @JvmField
    var summaries = repository.allAlarms

    companion object {
        /**
         * Compares the manufacturer case-insensitively and returns that maker's autostart settings
         * screen. Any maker that matches none of the five branches falls back to the oneplus
         * component.
         */
        fun getAutoStartComponent(): ComponentName = when {
            Build.MANUFACTURER.equals("xiaomi", ignoreCase = true) ->
                ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
            Build.MANUFACTURER.equals("oppo", ignoreCase = true) ->
                ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")
            Build.MANUFACTURER.equals("vivo", ignoreCase = true) ->
                ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")
            Build.MANUFACTURER.equals("Letv", ignoreCase = true) ->
                ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")
            Build.MANUFACTURER.equals("Honor", ignoreCase = true) ->
                ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")
            else -> ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity")
        }
    }
    @JvmField
    var entryList = MutableLiveData<ArrayList<BloodPressureRecord>>()
    @JvmField
    var year: Int
    @JvmField
    var month: Int
    @JvmField
    var day: Int
    @JvmField
    var hour: Int
    @JvmField
    var minute: Int
    /**
     * Captures the current date and time once, at construction. The selected fields below copy
     * these values, because property initializers and init blocks run in declaration order.
     */
    init {
        val c = Calendar.getInstance()
        year = c.get(Calendar.YEAR)
        month = c.get(Calendar.MONTH)
        day = c.get(Calendar.DAY_OF_MONTH)
        hour = c.get(Calendar.HOUR_OF_DAY)
        minute = c.get(Calendar.MINUTE)
    }
    @JvmField
    var selectedIndex = 2
    @JvmField
    var systolic = 115
    @JvmField
    var diastolic = 75
    @JvmField
    var pulse = 90
    var timestamp = System.currentTimeMillis()
    var selectedYear = year
    var selectedMonth = month
    var selectedDay = day
    var selectedHour = hour
    var selectedMinute = minute
    /**
     * Spans the construction day from 00:00:00 to 23:59:59, with no milliseconds added to the end.
     */
    var startTime = Date(selectedYear - 1900, selectedMonth, selectedDay, 0, 0, 0).time
    var endTime = Date(selectedYear - 1900, selectedMonth, selectedDay, 23, 59, 59).time
    @JvmField
    var note = ""
    @JvmField
    var category = 2
    @JvmField
    val unselected = ContextCompat.getColorStateList(application, R.color.tab_unselected)
    @JvmField
    val selected = ContextCompat.getColorStateList(application, R.color.bg)
    @JvmField
    val weekdaySelection = arrayListOf(false, false, false, false, false, false, false)
    @JvmField
    var chartData = MutableLiveData<ArrayList<SubInfoItem>>()
    @JvmField
    var label = ""
    @JvmField
    var soundId = 1
    @JvmField
    var selectedEntry: BloodPressureRecord? = null
    @JvmField
    var isLoading = false
    @JvmField
    var initialYear = 0
    @JvmField
    var initialMonth = 0
    /**
     * Reads the saved sound on an IO coroutine, so soundId stays 1 until that read completes.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            soundId = getApplication<Application>().getFromDS("sound", 1) as Int
        }
    }
    /**
     * Receives this view model through BillingListener.
     */
    var billingClient = BillingClientImpl(
        application,
        BillingListener(this, application)
    )

    /**
     * Does nothing by default, so a caller must assign it to react when billing is ready.
     */
    var onBillingReady: () -> Unit = {}

    fun lastDateText(): String {
        // Returns "--" while entryList has no value yet or holds an empty list. In both cases the
        // list's last element supplies the values.
        val list = entryList.value ?: return "--"
        return if (list.isEmpty()) {
            "--"
        } else {
            val lastItem = list.last()
            val pattern = SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault())
            pattern.format(Date(lastItem.timestamp))
        }
    }

    fun lastDiastolicText(): String {
        val list = entryList.value ?: return "--"
        return if (list.isEmpty()) "--" else "${list.last().diastolic} mmHg"
    }

    fun lastPulseText(): String {
        val list = entryList.value ?: return "--"
        return if (list.isEmpty()) "--" else "${list.last().pulse} BPM"
    }

    fun lastSystolicText(): String {
        val list = entryList.value ?: return "--"
        return if (list.isEmpty()) "--" else "${list.last().systolic} mmHg"
    }

    fun lastBloodPressureText(): String {
        val list = entryList.value ?: return "--"
        return if (list.isEmpty()) "--" else "${list.last().systolic}/${list.last().diastolic} mmHg"
    }

    /**
     * Widens both instants to whole days. Date.year counts from 1900 and Date.month from 0, hence
     * the +1900 and the month lookup when building the label.
     */
    fun formatDateRange(s: Long, e: Long): String {
        val sd = Date(s)
        val ed = Date(e)
        val start = Date(sd.year, sd.month, sd.date, 0, 0, 0).time
        val endCal = Date(ed.year, ed.month, ed.date, 23, 59, 59).time
        // include the milliseconds of the last second of the end day
        val end = endCal + 999
        // The range is stored before the reload, so a later reloadEntries call reuses the same
        // bounds.
        startTime = start; endTime = end
        viewModelScope.launch {
            sharedUpdate(start, end)
        }
        val monthNames = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        val res = "${sd.date} ${monthNames[sd.month]} ${sd.year + 1900} - ${ed.date} ${monthNames[ed.month]} ${ed.year + 1900}"
        val dates = res.split(" - ")
        // When both halves match, as for a start and end on the same day, only one date is
        // returned.
        return if (dates[0] == dates[1]) dates[0] else res
    }

    fun setTabTextColor(textView: TextView, index: Int) {
        textView.setTextColor(ContextCompat.getColor(getApplication(), if (index == selectedIndex) R.color.bg else R.color.white))
    }

    suspend fun shouldShowAutoStartDialog(): Boolean {
        val manufacturer = Build.MANUFACTURER  // Get the manufacturer dynamically
        // This is a case-insensitive substring test against one comma-joined string, not a match
        // against separate list items.
        val isAutoStartNeeded = "xiaomi,oppo,vivo,Letv,Honor,oneplus".contains(manufacturer, ignoreCase = true)

        if (!isAutoStartNeeded) return false

        // The dialog is shown until the "showAutoStart" flag is stored as true.
        return !(getApplication<Application>().getFromDS("showAutoStart", false) as Boolean)

    }

    /**
     * Returns whether the index actually changed, and stores the new value in either case.
     */
    fun updateSelectedIndex(i: Int): Boolean {
        val changed = i != selectedIndex
        selectedIndex = i
        return changed
    }
    /**
     * Stores the picked date as the selection that addData uses, then formats it.
     */
    fun formatDate(y: Int, m: Int, d: Int): String {

        selectedYear = y
        selectedMonth = m
        selectedDay = d
        val simple = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        return simple.format(Date(selectedYear-1900, selectedMonth, selectedDay))
    }
    /**
     * Unlike formatDateRange, this always returns both dates, even when they fall on the same day.
     */
    fun getDateRangeText(): String {
        val sd = Date(startTime)
        val ed = Date(endTime)
        val mon = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        return "${sd.date} ${mon[sd.month]} ${sd.year + 1900} - ${ed.date} ${mon[ed.month]} ${ed.year + 1900}"
    }
    /**
     * Only the hour and minute of the Date matter to the "hh:mm a" pattern. For example, h=14 and
     * m=5 gives "02:05" with the locale's PM marker.
     */
    fun formatTime(h: Int, m: Int): String {
        hour= h
        minute = m
        val simple = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val result = simple.format(Date(0,0,0, hour, minute))
        selectedHour = hour
        selectedMinute = minute
        return result
    }
    /**
     * Anything above 180 systolic or 120 diastolic is 6. Otherwise: 135/85 gives 4 (130≤135<140),
     * 125/70 gives 3, 110/70 gives 2, and 110/55 gives 1 because diastolic is below 60.
     */
    fun updateCategory(){
        category = if(systolic<=180 && diastolic<=120) {
            if (systolic >= 140 || diastolic >= 90) {
                5
            } else if ((130 <= systolic && systolic < 140) || diastolic >= 80) {
                4
            } else if (systolic >= 90 && diastolic >= 60) {
                if (120 <= systolic && systolic < 130) 3 else 2
            } else {
                1
            }
        }else 6
    }

    private var reloadCount = 0

    /**
     * Loads the readings of [start, end] into entryList. Runs on the main thread; only the newest
     * reload is applied, so a slower earlier one cannot replace a later range.
     */
    suspend fun sharedUpdate(start: Long, end: Long) {
        // The counter is bumped on the main thread before suspending. If call A gets 1 and call B
        // gets 2, and A's query returns last, then 1≠2 and A's stale list is dropped.
        val count = ++reloadCount
        val list = withContext(Dispatchers.IO) { repository.bloodPressureRepository.get().getInRange(start, end) }
        if (count == reloadCount) entryList.value = ArrayList(list)
    }

    fun soundSetting(sound: Int) {
        viewModelScope.launch { SoundSettingTask(this@SharedViewModel, sound).invokeSuspend() }
    }

    /**
     * Copies the bounds before launching, so the load uses the range as it was at call time.
     */
    fun reloadEntries() {
        val start = startTime
        val end = endTime
        viewModelScope.launch {
            sharedUpdate(start, end)
        }
    }
    /**
     * The calendar is taken on the caller's thread, and setupAlarm runs on the Default dispatcher
     * with it and the weekday index.
     */
    suspend fun saveEntry(alarmEntry: AlarmEntry, c: Char) {
        val calendar = Calendar.getInstance()
        val dayIndex = calendar[Calendar.DAY_OF_WEEK] // 1 = Sunday, 2 = Monday, 7 = Saturday
        withContext(Dispatchers.Default) {
            setupAlarm(alarmEntry, calendar, this@SharedViewModel, c, dayIndex)
        }
    }
}
