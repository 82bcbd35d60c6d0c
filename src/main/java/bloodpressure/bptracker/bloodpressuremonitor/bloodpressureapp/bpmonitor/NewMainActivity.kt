/*
 * Builds and runs the app's home screen. onCreate applies the saved language, then inflates the
 * layout and picks image sizes by API level. It fills in the last blood pressure, pulse, stage,
 * BMI and water values from SharedViewModel and several SharedPreferences files, shows a preloaded
 * native ad when allowed, attaches a listener object to each tile, schedules a daily broadcast at
 * midnight, and sets up water-reminder notifications. The listeners, the two observers and the
 * exit dialog all receive this activity, and binding must be assigned before any of them runs.
 * AppClass.mainActive is true from onCreate until onDestroy.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor

import android.Manifest
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import app.databinding.ActivityNewMainBinding
import app.databinding.ExitDialogBinding
import app.ui.AddReadingFragment as StageHolder
import app.listeners.ActionClickListener3
import app.listeners.ArticleShareClickListener
import app.listeners.ArticlesClickListener
import app.listeners.MainScreenObserver
import app.listeners.DialogClickListener
import app.listeners.DiseaseClickListener
import app.listeners.DismissDialogClickListener
import app.listeners.FeedbackEmailClickListener
import app.listeners.FinishActivityClickListener
import app.listeners.HealthClickListener
import app.listeners.MenuClickListener
import app.listeners.MultiActionClickListener
import app.listeners.MultiClickListener
import app.listeners.NavigationClickListener
import app.listeners.AddFirstReadingClickListener
import app.listeners.NoResultsClickListener
import app.listeners.PremiumClickListener
import app.listeners.ProClickListener
import app.listeners.QuestionClickListener
import app.listeners.RatingChangeListener
import app.listeners.ReminderClickListener
import app.listeners.ResultNavigationListener
import app.listeners.SeeAllArticleClickListener
import app.listeners.LifecycleCallback
import app.listeners.MeasureClickListener
import app.listeners.WaterResetReceiver
import app.listeners.WeightBmiClickListener
import app.listeners.getFromDS
import app.listeners.getPreference
import app.listeners.preloadedNativeAd
import app.listeners.isNetworkAvailable
import app.viewmodel.SharedViewModel
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R

class NewMainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before anything reads it, so listeners and updateProgress only work
     * once onCreate has run; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNewMainBinding
    lateinit var viewModel: SharedViewModel

    companion object {
        @JvmField var counter = 0
        @JvmField var adShown: Boolean = false
    }

    lateinit var sharedPrefs: SharedPreferences

    /**
     * Loaded from WaterReminderPrefs in onCreate and rendered by updateProgress as "N-GL", so 3
     * glasses show as "3-GL".
     */
    @JvmField var glassCount: Int = 0
    @JvmField var dailyTarget: Int = 0
    @JvmField var countReset = false

    /**
     * super is not called, so pressing back never closes the activity directly; a fresh exit
     * dialog is built each time, and leaving is up to its button listeners.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this)
        val bindingAd = ExitDialogBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(bindingAd.root)

        // Set up the dialog's size and background color
        val back = ColorDrawable(Color.TRANSPARENT) // Make the background of dialog transparent
        // The 40 px inset on every side leaves a margin around the full-width dialog, so it does
        // not touch the screen edges.
        val inset = InsetDrawable(back, 40)
        dialog.window?.setBackgroundDrawable(inset)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Each press builds a new dialog, so the bar always starts from zero stars.
        bindingAd.ratingBar.rating = 0F
        // Check if the user has already given a rating
        val isRated = runBlocking { getFromDS("rating", false) } as Boolean
        if (!isRated) {
            bindingAd.ratingBar.visibility = View.VISIBLE
        } else {
            bindingAd.ratingBar.visibility = View.GONE
            bindingAd.messageText.text = getString(R.string.are_you_sure_you_want_to_exit)
        }
        dialog.setCancelable(true)
        bindingAd.ratingBar.setOnRatingBarChangeListener(RatingChangeListener(bindingAd, this))

        bindingAd.yesButton.setOnClickListener(QuestionClickListener(dialog, this, 0))

        bindingAd.dismissButton.setOnClickListener(DismissDialogClickListener(dialog, 0))
        bindingAd.actionButton.setOnClickListener(
            FeedbackEmailClickListener(
                bindingAd,
                this, this, dialog
            )
        )

        // Showing a dialog on an activity that is already finishing can fail with a window token
        // error, so it is skipped then.
        if (!isFinishing) {
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("settings", Context.MODE_PRIVATE)
        val language = prefs.getString("My_Language", "")
        // A missing key returns the "" default, so a fresh install falls back to English.
        val appliedLanguage = if (language == "") "en" else language

        val locale = Locale(appliedLanguage)
        // The locale is changed before the layout is inflated so that strings in the layout and
        // from getString resolve in the chosen language; after setContentView it would be too late
        // for the inflated views.
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        binding = ActivityNewMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API levels above N (25 and up) get the full images and the shake animation on trackBtn;
        // older devices get the smaller sized variants.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {

            val shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake)
            binding.trackBtn.startAnimation(shakeAnimation)
            binding.card1.setBackgroundResource(R.drawable.card1)
            binding.card2.setBackgroundResource(R.drawable.card1)
            binding.article1Ic.setBackgroundResource(R.drawable.lifestyle_image)
            binding.article2Ic.setBackgroundResource(R.drawable.diet_article)
            binding.article3Ic.setBackgroundResource(R.drawable.stress_article)
            binding.healthIc.setBackgroundResource(R.drawable.health)
            binding.fitnessIc.setBackgroundResource(R.drawable.fitness)
            binding.diseaseIc.setBackgroundResource(R.drawable.diseases)
            binding.healthTestIc1.setBackgroundResource(R.drawable.heart_health)
            binding.healthTestIc2.setBackgroundResource(R.drawable.arrhythmia_ic)
            binding.healthTestIc2.setBackgroundResource(R.drawable.heart_desease)


        } else {
            binding.article1Ic.setBackgroundResource(R.drawable.lifestyle_image_250)
            binding.article2Ic.setBackgroundResource(R.drawable.diet_article_1_200x200)
            binding.article3Ic.setBackgroundResource(R.drawable.stress_article_200x114)
            binding.healthIc.setBackgroundResource(R.drawable.health_200x200)
            binding.fitnessIc.setBackgroundResource(R.drawable.fitness_200x200)
            binding.diseaseIc.setBackgroundResource(R.drawable.diseases_200x200)
            binding.healthTestIc1.setBackgroundResource(R.drawable.heart_health_128x128)
            binding.healthTestIc2.setBackgroundResource(R.drawable.arrhythmia_ic_128x128)
            binding.healthTestIc2.setBackgroundResource(R.drawable.heart_desease_128x128)

        }
        // Scoped to this activity, so the same SharedViewModel survives configuration changes.
        viewModel = ViewModelProvider(this).get(SharedViewModel::class.java)

        val sharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        val savedCategory = StageHolder.selectedCategory
        // The stored value wins over the in-memory StageHolder.cachedText, and a null result
        // becomes "". It is written back so that the stage lookup below and any other StageHolder
        // reader see the same text.
        val savedText = sharedPreferences.getString("stage_text", StageHolder.cachedText) ?: ""

        StageHolder.cachedText = savedText


        // With this activity as lifecycle owner, the observers get updates only while it is
        // started and are removed on destroy.
        viewModel.entries.observe(this, stageObserver)
        viewModel.entryList.observe(this, bmiObserver)
        AppClass.mainActive = true

        var sp = getSharedPreferences("PREFERENCE", MODE_PRIVATE)
        // Defaults to true, so only the first launch logs the MainMenu analytics event and shows
        // noResultsLayout; the flag is then saved as false, which hides the layout on later
        // launches.
        var isFirstTimeOpen = sp.getBoolean("MainMenu", true)

        if (isFirstTimeOpen) {

            var bundle = Bundle()
            bundle.putString("MainMenu", "MainMenu")
            AppClass.analytics.logEvent(bundle, "MainMenu")
            Log.d("112233", "MainMenu")

            sp.edit().putBoolean("MainMenu", false).apply()
            binding.noResultsLayout.visibility = View.VISIBLE
        } else
            binding.noResultsLayout.visibility = View.GONE



        // Only OutOfMemoryError is caught here; any other exception from the view model calls
        // propagates out of onCreate.
        try {
            binding.sys.text = viewModel.lastSystolicText()
            binding.dias.text = viewModel.lastDiastolicText()
            binding.pulse.text = viewModel.lastPulseText()

            // Matching is exact and case-sensitive on the English keys. For example, "Hypertension
            // 1" gives the hypertension_1 string and the hyper1 color, while "" or any unlisted
            // text gives unknown_stage with the ripple color.
            val stageInfo = when (StageHolder.cachedText) {
                "Hypotension" -> Triple(
                    getString(R.string.hypotension),
                    R.color.hypotension,
                    R.color.hypotension
                )

                "Normal" -> Triple(
                    getString(R.string.normal),
                    R.color.normal,
                    R.color.normal
                )

                "Elevated" -> Triple(
                    getString(R.string.elevated),
                    R.color.elevated,
                    R.color.elevated
                )

                "Hypertension 1" -> Triple(
                    getString(R.string.hypertension_1),
                    R.color.hyper1,
                    R.color.hyper1
                )

                "Hypertension 2" -> Triple(
                    getString(R.string.hypertension_2),
                    R.color.hyper2,
                    R.color.hyper2
                )

                "Hypertensive" -> Triple(
                    getString(R.string.hypertensive),
                    R.color.hypertensive,
                    R.color.hypertensive
                )

                else -> Triple(
                    getString(R.string.unknown_stage),
                    R.color.ripple,
                    R.color.ripple
                )
            }

            binding.stage.text = stageInfo.first
            // Only the label and the second element of the Triple are applied to the views.
            binding.stageColor.setBackgroundColor(resources.getColor(stageInfo.second))

        } catch (error: OutOfMemoryError) {

            Log.e(TAG, "Memory error: ${error.localizedMessage}")
            showMemoryErrorDialog()

        }

        val isPurchase = getPreference(this, "purchase", false) as Boolean

        // The ad area is removed for buyers and when there is no network, so no ad is requested or
        // shown offline.
        if (isPurchase || !isNetworkAvailable(this)) {
            binding.adCont.visibility = View.GONE
        } else {
            // The native ad is shown only if one has already been loaded into preloadedNativeAd; otherwise
            // the container stays hidden.
            if (preloadedNativeAd != null) {
                val nativeAdViewFull = layoutInflater
                    .inflate(R.layout.ad_native_full, null) as NativeAdView
                val avc = preloadedNativeAd!!

                // The asset views must be registered on the NativeAdView before setNativeAd so the
                // ads SDK can attribute clicks and impressions to them.
                nativeAdViewFull.headlineView = nativeAdViewFull.findViewById(R.id.ad_headline)
                nativeAdViewFull.bodyView = nativeAdViewFull.findViewById(R.id.ad_body)
                nativeAdViewFull.callToActionView =
                    nativeAdViewFull.findViewById(R.id.ad_call_to_action)
                nativeAdViewFull.iconView = nativeAdViewFull.findViewById(R.id.ad_app_icon)

                (nativeAdViewFull.headlineView as TextView).text = avc.headline

                // Body, icon and call to action are optional in a native ad, so each view is
                // hidden when its asset is null rather than left with layout placeholder text.
                if (avc.body == null) {
                    nativeAdViewFull.bodyView?.visibility = View.GONE
                } else {
                    (nativeAdViewFull.bodyView as TextView).text = avc.body
                    nativeAdViewFull.bodyView?.visibility = View.VISIBLE
                }

                if (avc.icon == null) {
                    nativeAdViewFull.iconView?.visibility = View.GONE
                } else {
                    (nativeAdViewFull.iconView as ImageView).setImageDrawable(avc.icon?.drawable)
                    nativeAdViewFull.iconView?.visibility = View.VISIBLE
                }

                if (avc.callToAction == null) {
                    nativeAdViewFull.callToActionView?.visibility = View.GONE
                } else {
                    (nativeAdViewFull.callToActionView as Button).text = avc.callToAction
                    nativeAdViewFull.callToActionView?.visibility = View.VISIBLE
                }

                nativeAdViewFull.setNativeAd(avc)
                // Clearing first means that a repeated onCreate replaces the ad view instead of
                // stacking a second one.
                binding.adMain.removeAllViews()
                binding.adMain.addView(nativeAdViewFull)
            } else {
                binding.adCont.visibility = View.GONE
            }

        }

        // Each listener gets this activity and, for most, an int code; the listener class decides
        // what the code selects.
        binding.noResultsLayout.setOnClickListener(NoResultsClickListener())

        binding.add2.setOnClickListener(AddFirstReadingClickListener(0, this))

        binding.cancel.setOnClickListener(ResultNavigationListener(this, 0))

        // Re-reads the same purchase flag, so the pro button shows only for users who have not
        // bought.
        val purchace = getPreference(this, "purchase", false) as Boolean
        if (!purchace) {
            binding.pro.visibility = View.VISIBLE
        } else {
            binding.pro.visibility = View.GONE
        }

        binding.lastBp.text = viewModel.lastBloodPressureText()
        binding.lastBpm.text = viewModel.lastPulseText()

        binding.trackButton.setOnClickListener(MeasureClickListener(0, this))
        binding.lifestyleArticle.setOnClickListener(ArticleShareClickListener(0, this))
        binding.MediationArticle.setOnClickListener(MultiActionClickListener(0, this))
        binding.article3.setOnClickListener(ArticlesClickListener(this))
        binding.heartHealth.setOnClickListener(NavigationClickListener(this, 0))
        binding.bloodPressure.setOnClickListener(MultiClickListener(0, this))
        binding.arrhythmia.setOnClickListener(DialogClickListener(0, this))
        binding.health.setOnClickListener(HealthClickListener(0, this))
        binding.fitness.setOnClickListener(ActionClickListener3(0, this))
        binding.diseases.setOnClickListener(DiseaseClickListener(0, this))
        binding.setting.setOnClickListener(MenuClickListener(0, this))
        binding.pro.setOnClickListener(ProClickListener(0, this))
        val bmiPrefs = getSharedPreferences("BMI_Prefs", Context.MODE_PRIVATE)
        // "--Kg" is shown until a BMI result has been saved under last_bmi.
        val lastResult = bmiPrefs.getString("last_bmi", "--Kg")
        binding.bmiTv.text = lastResult
        binding.weightBmi.setOnClickListener(WeightBmiClickListener(0, this))
        binding.seeAllArticle.setOnClickListener(SeeAllArticleClickListener(0, this))

        sharedPrefs = getSharedPreferences("WaterReminderPrefs", Context.MODE_PRIVATE)
        glassCount = sharedPrefs.getInt("glassCount", 0)
        dailyTarget = sharedPrefs.getInt("dailyTarget", 0)
        // Shows the stored count before any reminder action, e.g. "0-GL" on a fresh install.
        binding.waterCount.text = "$glassCount-GL"


        binding.moreTest.setOnClickListener(PremiumClickListener(0, this))

        var alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        var intent = Intent(this, WaterResetReceiver::class.java)
        // Request code 0 with the same intent yields the same PendingIntent on each launch, and
        // setRepeating cancels any alarm already set with it, so reopening the screen reschedules
        // the reset rather than adding a second one.
        var resetIntent = PendingIntent.getBroadcast(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // The next midnight is used as the trigger time; the reset then repeats every 24 hours
        // (86,400,000 ms).
        var calender = Calendar.getInstance()
        // Example: at 15:30 the fields become 00:00:00 of the same day, and adding a day moves the
        // time to midnight tomorrow. Milliseconds are not cleared, so the trigger keeps the
        // current millisecond offset.
        calender.setTimeInMillis(System.currentTimeMillis())
        calender.set(Calendar.HOUR_OF_DAY, 0)
        calender.set(Calendar.MINUTE, 0)
        calender.set(Calendar.SECOND, 0)
        calender.add(Calendar.DAY_OF_MONTH, 1)

        // RTC_WAKEUP wakes the device at wall-clock time. Since API 19 repeating alarms are
        // inexact, so the reset may fire somewhat after midnight.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calender.timeInMillis, 24 * 60 * 60 * 1000L, resetIntent)

        binding.waterReminder.setOnClickListener(ReminderClickListener(this, 0))


        // Permission for Android 13+ (API 33+)
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only asks when not yet granted, with request code 1; the system decides whether a
            // prompt is actually shown.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            )
              ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    1
                )
        }

        // Notification channel for Android 8+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists only updates its name and description, so
            // running this on every onCreate is harmless.
            val channel = NotificationChannel(
                "water_reminder_channel",
                "WaterReminderChannel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "Channel for Water Reminder"
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }
    /**
     * Property initializers run during construction, before onCreate, so both observers already
     * exist when onCreate registers them even though they are declared below it.
     */
    private val stageObserver = LifecycleCallback(this)
    private val bmiObserver = MainScreenObserver(this)
    @JvmField public var purchaseChecked = false
    @JvmField var selectedTab = 1

    override fun onResume() {
        super.onResume()
    }



    override fun onDestroy() {
        super.onDestroy()

        // Paired with the true set in onCreate, so the flag reflects whether this screen is alive.
        AppClass.mainActive = false
        Log.d("destroyer", "onDestroy: mainActivity")
    }



    /**
     * AlarmManager.cancel matches by the PendingIntent's intent and request code, so this removes
     * only alarms that target NotificationReceiver with code 0; the WaterResetReceiver alarm
     * scheduled in onCreate is left running.
     */
    fun cancelWaterReminder() {
        val intent = Intent(this, NotificationReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }


    /**
     * Callers change glassCount first and then call this, because the label is only re-rendered
     * here and in onCreate.
     */
    fun updateProgress() {
        binding.waterCount.text = "$glassCount-GL"
    }

    public fun showMemoryErrorDialog() {

        // Not cancelable, so the dialog can only be dismissed through OK, which passes this
        // activity and code 1 to FinishActivityClickListener.
        AlertDialog.Builder(this).setTitle("Memory Error")
            .setMessage("The application has encountered a memory error. Please try closing other apps or restarting your device.")
            .setPositiveButton("OK", FinishActivityClickListener(this, 1))
            .setCancelable(false).show()
    }

}
