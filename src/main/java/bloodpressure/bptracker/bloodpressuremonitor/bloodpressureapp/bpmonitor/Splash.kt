/*
 * Runs the launch screen: it applies the saved app language, registers itself as a shared purchase
 * listener, starts the billing connection and, for online users without the "purchase" flag,
 * starts a native ad load. It then moves on by one of two routes. With "showPrivacy" set (the
 * default), consent handling ends in scheduleNextScreen. Otherwise the stored launch counter is
 * bumped and openNextScreen is called. openNextScreen sends first-run users straight to
 * SelectLangaugeNew and others to SplashRunnable after a delay, and onDestroy removes the listener
 * added in onCreate.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor

import analytics.AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import j5.u3_2
import ads.AdManager
import prefs.PrefEvents
import app.listeners.BillingSetupListener
import app.listeners.NativeAdLoadListener
import app.listeners.SplashRunnable
import app.listeners.getPreference
import app.listeners.isNetworkAvailable
import app.listeners.savePreference
import app.listeners.writePurchaseFile
import k6.ha0
import k6.nz1
import k6.pt
import k6.x30
import app.billing.PurchaseUpdateListener
import base.BaseActivity
import alarm.ConsentController
import alarm.ConsentHelper
import alarm.ConsentStatus
import java.util.Locale

class Splash : BaseActivity(), PurchaseUpdateListener {
    companion object {
        @JvmField
        var splashAd: AdManager? = null
    }

    var logTag="5436546"
    // Trial length in days, read by PurchaseStatusHandler; SplashBillingCallback sets it.
    @JvmField
    var timePeriod = "0"
    /**
     * Only ITEM_ALREADY_OWNED has an effect: it stores the "purchase" flag, so later launches hide
     * textView3 and skip the ad load; OK and all other codes are ignored here.
     */
    override fun onPurchaseUpdate(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {

            BillingClient.BillingResponseCode.OK -> {
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                savePreference(this,"purchase", true)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The flag defaults to false, so a fresh install shows textView3 and only a stored
        // purchase hides it.
        if (!getPreference(this, "purchase", false)) {
            findViewById<TextView>(R.id.textView3).visibility =
                View.VISIBLE

        } else {
            findViewById<TextView>(R.id.textView3).visibility =
                View.GONE
        }


        val shared = getSharedPreferences(
            "settings", MODE_PRIVATE
        ) as SharedPreferences
        // An empty stored value, which is also the default when the key is missing, falls back to
        // "en"; e.g. no saved choice gives Locale("en").
        var language = shared.getString("My_Language", "")
        if (language == "") {
            language = "en"
        }
        val locale = Locale(language!!)

        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        // The configuration goes to the base context's resources, so strings loaded from here on
        // use the chosen language.
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        (applicationContext as AppClass).setup()
        writePurchaseFile(this,"splash oncreate.\n")
        // The contains check keeps this instance from being registered twice; onDestroy removes it
        // again.
        if (!AppClass.purchaseListeners.contains(this))
            AppClass.purchaseListeners.add(this)

        // The connection is started on every launch, whatever the purchase flag says.
        AppClass.billingClient?.startConnection(BillingSetupListener(this))
        AdHelper.lastAdShownTime=0
       AppClass.x=5
        Log.d("remote id", "onCreate: ONE")
        
// Skipped for purchasers and when isNetworkAvailable reports no connection; a RemoteException in
// any of the three setup calls is logged and loading still goes ahead.
if(!getPreference(this,"purchase",false)&& isNetworkAvailable(this)) {
    Log.e("123123123", "nativeloader: ${AppClass.nativeAdId}")
    val adLoaderBuilder = c5.d_2.a_2(this, AppClass.nativeAdId)
    val nativeAdCallback = nz1()
    try {
        adLoaderBuilder.b.t1(x30(nativeAdCallback))
    } catch (e: RemoteException) {
        ha0.h("Failed to add google native ad listener", e)
    }
    val nativeAdLoadListener = NativeAdLoadListener(this)
    try {
        adLoaderBuilder.b.Q3(u3_2(nativeAdLoadListener))
    } catch (e: RemoteException) {
        ha0.h("Failed to set AdListener.", e)
    }
    try {
        adLoaderBuilder.b.B2(pt(4, false, -1, false, 1, null, false, 0, 0, false))
    } catch (e: RemoteException) {
        ha0.h("Failed to specify native ad options", e)
    }
    val adLoader = adLoaderBuilder.a()
    val adRequestBuilder = c5.e_2.a_2()
    adLoader.a(c5.e_2(adRequestBuilder))
}
        val secondPreferences: SharedPreferences = getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
        // The event is logged only while "Splash_OnCreate" reads true, which is its default on a
        // fresh install; the call passes false for that same key.
        if (secondPreferences.getBoolean("Splash_OnCreate", true)) {
            AnalyticsLogger.logEvent(
                PrefEvents.putFlagAndBundle(
                    secondPreferences,
                    "Splash_OnCreate",
                    false,
                    "Splash_OnCreate",
                    "Splash_OnCreate"
                ),
                "Splash_OnCreate",
                "112233",
                "Splash_OnCreate"
            )
        }



   // Defaults to true, so consent handling runs unless "showPrivacy" was stored as false.
   if (getPreference(this,
           "showPrivacy",true)) {

   val consentHelper=ConsentHelper(this)
    Log.e(logTag, "onCreate: ${consentHelper.canRequestAds()}")

    // If ads may already be requested, the flow goes straight to the delayed next screen;
    // otherwise the consent form is shown and the listener decides.
    if (consentHelper.canRequestAds()){
        scheduleNextScreen()
    }else{
        // Only refresh, logMessage, check and fail call scheduleNextScreen; the other callbacks
        // just log, so the screen advances only when one of those four is invoked.
        consentHelper.setListener(object:ConsentController{
            override fun onConsentInfoUpdateSuccess() {
                Log.e(logTag, "onInitializationSuccess: ")
            }

            override fun onConsentInfoUpdateStarted() {
                Log.d(logTag, "onReadyForInitialization, canRequestAds: ${consentHelper.canRequestAds()}")
            }

            override fun requestShowConsentForm() {

                Log.e(logTag, "onRequestShowConsentForm: ")
            }

            override fun onLoadFormStarted() {
                Log.e(logTag, "onConsentFormAvailability: ")
            }

            override fun updateStatus(status: ConsentStatus?) {
                Log.d(logTag, "onConsentStatus: $status, canRequestAds: ${consentHelper.canRequestAds()}")
            }

            override fun refresh() {
                Log.e(logTag, "onConsentFormDismissed: ")
                scheduleNextScreen()
            }

            override fun logMessage(error: String) {
                Log.e(logTag, "onInitializationError: ")
                scheduleNextScreen()

            }

            override fun check() {
                Log.e(logTag, "onConsentFormShowFailure: ")
                scheduleNextScreen()

            }

            override fun fail(error: String) {
                Log.e(logTag, "onConsentFormLoadFailure: ")

                scheduleNextScreen()
            }

            override fun resetRetry() {

                Log.e(logTag, "onConsentFormLoadSuccess: ")
            }

        })
        consentHelper.showConsent()
    }

    }else{

            // The counter is read, incremented and saved each time this branch runs; e.g. a stored
            // 4 becomes 5 in both AppClass.inAppShowTimeCounter and preferences.
            AppClass.inAppShowTimeCounter = getPreference(this, "inAppShowTimeCounter", 0L) + 1L
            savePreference(this, "inAppShowTimeCounter", AppClass.inAppShowTimeCounter)
            Log.d("splash checker", "counter incremented: reached")
            openNextScreen()

        }

    }


    /**
     * Reads the stored counter without incrementing it, then routes: "first" goes through
     * openNextScreen's first-run check, and any other value opens WelcomeActivity directly and
     * closes the splash. ctx is used only for the preference read.
     */
    fun checkSplashCounter(ctx: Activity, s: String) {
        Log.d("splash checker", "counter going to fetch: reached")
        AppClass.inAppShowTimeCounter = getPreference(ctx,
             "inAppShowTimeCounter", 0L)

            if (s=="first"){
                openNextScreen()
            }
            else{
                Log.d("startactivity check", "privacy_dialog: start 4")
                startActivity(Intent(this, WelcomeActivity::class.java))
                finish()
            }
    }


    override fun onDestroy() {
        super.onDestroy()
        Log.d("destroyer", "onDestroy: Splash")
        // Unregisters from the shared list so purchase updates no longer reach a destroyed
        // activity.
        AppClass.purchaseListeners.remove(this)

    }
    /**
     * "isFirstRun" defaults to true and is only read here. While it is true, the language screen
     * opens at once; otherwise control passes to SplashRunnable after 3000 ms.
     */
    fun openNextScreen() {
        if (getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean(
                "isFirstRun",
                true
            )
        ) {


            Log.d("startactivity check", "privacy_dialog: start 5")
            startActivity(
                Intent(
                    this,
                    SelectLangaugeNew::class.java
                )
            )
            finish()
        } else {
            Handler().postDelayed(SplashRunnable(this), 3000)
        }
    }


    fun scheduleNextScreen() {
        // The no-argument Handler binds to the calling thread's Looper, so the caller needs one;
        // the wait here is 6000 ms, against 3000 ms in openNextScreen.
        Handler().postDelayed(DelayedRunnable(2, this), 6000)
    }



    object SplashAdHolder {

        @JvmStatic
        fun setSplashAd(ad: AdManager?) {
            Log.i("SplashAdTag", "updated splash ad to " + ad + " ")
            splashAd = ad
        }
    }
}
