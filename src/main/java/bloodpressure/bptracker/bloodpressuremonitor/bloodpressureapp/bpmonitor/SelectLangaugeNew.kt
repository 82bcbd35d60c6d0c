/*
 * Lets the user pick an app language from a two-column grid of twelve entries and moves on through
 * tickBtn. onCreate shows a preloaded native ad for non-premium users with connectivity and builds
 * the language list. If a code was saved under "selected_lang", it marks that entry, copies the
 * code into the companion langCode and reapplies it through applyLanguage before handing the list
 * to LanguageAdapter. applyLanguage changes the process locale and writes the code back to two
 * preference stores, which the next onCreate reads.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.LanguageAdapter
import app.listeners.DataCallback
import app.listeners.NavigationClickListener
import app.listeners.getPreference
import app.listeners.hasNetworkConnection
import app.listeners.preloadedNativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.Locale
import app.databinding.ActivitySelectLanguageBinding
import base.BaseActivity
import app.models.LanguageItem

open class SelectLangaugeNew : BaseActivity() {

    lateinit var binding: ActivitySelectLanguageBinding
    lateinit var prefs: SharedPreferences
    lateinit var adapter: LanguageAdapter
    @JvmField
    val languages = ArrayList<LanguageItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefs = PreferenceManager.getDefaultSharedPreferences(this)


        val isItFirstRun =
            getPreference(this, "first_install", true)
        val purchasePrefs = getSharedPreferences("prefs", MODE_PRIVATE)
        val premium = purchasePrefs.getBoolean("purchase", false)
        // Here the purchase flag is read straight from the "prefs" file; when premium or offline
        // the whole ad card is hidden.
        if (!premium && hasNetworkConnection(this)) {

            if (preloadedNativeAd != null) {
                // Copied to a local so one ad object is used for every field below; the !! is
                // needed because the shared property cannot be smart-cast.
                val nativeAd = preloadedNativeAd
                val adView = layoutInflater.inflate(
                    R.layout.native_media_ad_layout, null
                ) as NativeAdView

                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                adView.mediaView = adView.findViewById(R.id.ad_media)

                (adView.headlineView as TextView).text = nativeAd!!.headline
                // Each optional asset (body, icon, call to action) is hidden when the ad lacks it
                // and filled and shown otherwise; the headline is always set.
                if (nativeAd.body == null) {
                    if (adView.bodyView != null)
                        adView.bodyView!!.visibility = View.GONE
                } else {
                    (adView.bodyView as TextView).text = nativeAd.body
                    (adView.bodyView as TextView).visibility = View.VISIBLE
                }
                if (nativeAd.icon == null) {
                    if (adView.iconView != null)
                        adView.iconView!!.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                    (adView.iconView as ImageView).visibility = View.VISIBLE
                }
                if (nativeAd.callToAction == null) {
                    if (adView.callToActionView != null)
                        adView.callToActionView!!.visibility = View.GONE
                } else {
                    (adView.callToActionView as Button).text = nativeAd.callToAction
                    (adView.callToActionView as Button).visibility = View.VISIBLE
                }
                // Called after the asset views are assigned and filled, so the ad is bound to the
                // fully populated view.
                adView.setNativeAd(nativeAd)
                // Clearing the container first keeps a second ad view from being added beside an
                // earlier one.
                binding.nativeAdView.removeAllViews()
                binding.nativeAdView.addView(adView)

            }else Log.d("add_counter", "null: ")
        } else {
            binding.cardView.setVisibility(View.GONE)

        }




        val sharedPreferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE)


        val screenNumber = 1
        // Defaults to true, so this block runs only while the flag has never been written, and it
        // then stores false.
        if (sharedPreferences.getBoolean("langFirstRun", true)) {
            // Executed only once, on the first run

            sharedPreferences.edit().putBoolean("langFirstRun", false).apply()
            Log.d("112233", "Language_onCreate")


        }
        // Insertion order sets grid positions: English is index 0 and Malay index 11; English
        // starts selected.
        languages.add(LanguageItem("English", "en", true))
        languages.add(LanguageItem("French", "fr", false))
        languages.add(LanguageItem("Spanish", "es", false))
        languages.add(LanguageItem("German", "de", false))
        languages.add(LanguageItem("Russian", "ru", false))
        languages.add(LanguageItem("Italian", "it", false))
        languages.add(LanguageItem("Arabic", "ar", false))
        languages.add(LanguageItem("Japanese", "ja", false))
        languages.add(LanguageItem("Korean", "ko", false))
        languages.add(LanguageItem("Swedish", "sv", false))
        languages.add(LanguageItem("Turkish", "tr", false))
        languages.add(LanguageItem("Malay", "ms", false))



        // Retrieve saved language and apply it
        val savedLang = prefs.getString("selected_lang", null)
        // Example: a saved "de" turns on only German's flag, sets langCode to "de" and calls
        // applyLanguage("de"); a code not in the list clears every flag.
        if (savedLang != null) {
            // Update selected language
            languages.forEach { it.selected = (it.code == savedLang) }
            langCode = savedLang
            applyLanguage(savedLang) // Directly call applyLanguage when it's loaded
        }





        // The adapter receives this list itself, so the flags set above are what it shows;
        // DataCallback is given this activity.
        adapter =
            LanguageAdapter(
                languages,
                this,
                DataCallback(this)
            )
        binding.recyc.setNestedScrollingEnabled(true)
        binding.recyc.setHasFixedSize(false)
        // Two columns, so the twelve entries fill six rows.
        binding.recyc.setLayoutManager(GridLayoutManager(this, 2))
        binding.recyc.setAdapter(adapter)


        // Now, retrieve the previously selected language from SharedPreferences and set it in the adapter
        val selectedLang = prefs.getString("selected_lang", null)

        // Find the index of the previously selected language in the list
        var selectedIndex = -1
        // Linear search for the first item whose code equals the saved one; with "de" saved,
        // selectedIndex becomes 3, while a null or unknown code leaves it at -1 and the adapter's
        // selection untouched.
        for (i in languages.indices) {
            if (languages[i].code == selectedLang) {
                selectedIndex = i
                break  // Exit the loop once the index is found
            }
        }
        if (selectedIndex != -1) {
            // Set the selected position in the adapter and update the UI
            adapter.selectedPosition = selectedIndex
            adapter.notifyDataSetChanged()  // Notify adapter that the data has changed
        }
        binding.tickBtn.setOnClickListener(NavigationClickListener(this, screenNumber))
    }
    /**
     * Sets the process default locale and updates this activity's resources, then saves the code
     * under "My_Language" in the "settings" file and under "selected_lang".
     */
    fun applyLanguage(langCode: String) {
        // Locale.setDefault changes the default for the whole process, while updateConfiguration
        // only updates this activity's resources, so views inflated earlier keep their text until
        // recreated.
        val locale = Locale(langCode)
        Locale.setDefault(locale)

        val config = Configuration()
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)

        // Save the selected language code in SharedPreferences
        val sharedPreferences = getSharedPreferences("settings", MODE_PRIVATE)
        // "My_Language" in the "settings" file is a second copy of the code, kept apart from
        // "selected_lang" in the default preferences.
        val editor = sharedPreferences.edit()
        editor.putString("My_Language", langCode)
        editor.apply()
        // Also kept under "selected_lang", which onCreate reads to mark the saved choice.
        this.prefs.edit().putString("selected_lang", langCode).apply()


        val prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE)


        val isItFirstRun = prefs.getBoolean("isItFirstRun", true)




    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {

        /**
         * Written in onCreate from the saved code; as a companion field it is shared by every
         * instance for the life of the process.
         */
        @JvmField
        var langCode = "en"  // Variable to store the selected language code

    }
}
