/*
 * Sets the app up once per process and holds app-wide static state that other classes read and
 * write, such as ad unit ids, counters and flags. In onCreate it sets up Firebase analytics and
 * Paper storage, applies the saved language, and creates the billing client. It then starts Mobile
 * Ads initialization unless a run has already started, and loads remote config. Remote config
 * loading builds defaults from XML, applies fetch settings and starts an asynchronous fetch chain.
 * It registers itself for activity callbacks, which log creation and destruction. It also
 * registers as a process lifecycle observer, which happens last.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import kotlin.jvm.internal.Intrinsics;

import io.paperdb.Paper;

import adsclient.BackgroundInitializer;
import adsclient.ClientSettings;
import adsclient.ExecutorInitializer;
import adsclient.InitCallback;
import adsclient.MobileAdsSettingManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executor;

import adsinternal.AdapterCreator;
import adsinternal.AdsExecutors;
import adsinternal.AdsLog;
import adsinternal.Flag;
import adsinternal.FlagRegistry;
import adsinternal.InitFlags;

import ads.AdManager;

import alarm.DisplayUtils;

import app.billing.PurchaseUpdateListener;

import configcache.ConfigSnapshot;
import configcache.FetchRequestContinuation;

import continuations.FetchDoneContinuation;

import firebase.FirebaseAppHolder;

import app.listeners.BillingAndRemoteConfigCallback;
import app.listeners.BillingUpdateListener;
import app.listeners.TestDeviceIdsInitializer;

import executors.InlineExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import remoteconfig.ApplySettingsTask;
import remoteconfig.PostFetchContinuation;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigRegistry;
import remoteconfig.RemoteConfigSettings;

import tasks.TaskHelpers;

public final class AppClass extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
   public static String frequency = "2";
   public static String reminderSchedule = "weekly_sun";
   public static FirebaseAnalytics mFirebaseAnalytics;
   public static boolean initialized;
   public static String appOpenAdId = "";
   public static com.android.billingclient.api.a_2 billingClient;
   public static String bannerAdId = "";
   public static String splashInterstitialAdId = "";
   public static String interstitialAdId = "";
   public static boolean adLoaded;
   public static long lastShownTime;
   /**
    * 50000 milliseconds, that is 50 seconds.
    */
   public static long adDelayMillis = 50000L;
   public static boolean adEnabled = true;
   public static String adLimit = "";
   public static int adCounter;
   /**
    * purchaseListeners below refers to this same list object, so an item added under either name
    * is seen under both.
    */
   public static final ArrayList<PurchaseUpdateListener> pendingItems = new ArrayList<>();
   public static final ArrayList<PurchaseUpdateListener> purchaseListeners = pendingItems;
   public static AdManager interstitialAd;
   /**
    * Set to this at the start of onCreate and null before then.
    */
   public static AppClass shared;
   public static String nativeAdId = "";
   public static Long inAppShowTimeCounter = 0L;
   public static boolean skipNavigation;
   public static boolean showSecondCloseButton;
   public static boolean mainActive;
   public static int x;
   public static AdManager adManager;
   public static int openCount;
   public static int clickCount;
   public static int actionCount;
   public static boolean adShown;
   public static boolean adReady;
   public static boolean adAllowed;
   public static boolean adShowAllowed;
   public static boolean isShowingAd;
   public static boolean showAdOnResume;
   public static boolean showResumeAd;
   public static boolean appExiting;
   /**
    * Created when the class loads. Its logEvent throws until onCreate has set mFirebaseAnalytics.
    */
   public static final Analytics analytics = new Analytics();
   public final String LogTag = "LifecycleTag";

   /**
    * Called by Splash on every start; the one-time work is marked by initialized.
    */
   public final void setup() {
      initialized = true;
   }

   /**
    * Called for ON_START of the whole process once the observer is added at the end of onCreate.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onMoveToForeground() {
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // Throws if a null activity is passed in.
      Intrinsics.checkNotNullParameter(activity, "activity");
      Log.i(this.LogTag, "onActivityCreated: ==>" + activity.getLocalClassName());
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Pairs with the onActivityCreated log under the same tag, so each activity's lifetime can
      // be traced in the log.
      Log.i(this.LogTag, "onActivityDestroyed: ==>" + activity.getLocalClassName());
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // Assigned before any other setup, so code run later in onCreate can already reach the
      // instance through shared.
      shared = this;
      FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
      Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(this)");
      mFirebaseAnalytics = analytics;
      // Paper must be initialized before any Paper read or write elsewhere.
      Paper.init(this);
      FirebaseAppHolder.initializeApp(this);
      // Mode 0 is MODE_PRIVATE. A missing key yields "", which selects English below. For example,
      // a stored "fr" gives Locale("fr"), and nothing stored gives Locale("en").
      String savedLanguage = this.getSharedPreferences("settings", 0).getString("My_Language", "");
      String language;
      if (Intrinsics.areEqual(savedLanguage, "")) {
         language = "en";
      } else {
         language = savedLanguage;
      }

      Locale locale = new Locale(language);
      Locale.setDefault(locale);
      Configuration configuration = new Configuration();
      configuration.locale = locale;
      // Pushes the chosen locale into the base context's resources, so resource strings load in
      // the saved language.
      this.getBaseContext().getResources().updateConfiguration(configuration, this.getBaseContext().getResources().getDisplayMetrics());
      BillingUpdateListener billingListener = new BillingUpdateListener();
      billingClient = new com.android.billingclient.api.a_2(this, billingListener);
      // After this call, every activity of the app reports to the callbacks above.
      this.registerActivityLifecycleCallbacks(this);
      TestDeviceIdsInitializer initListener = new TestDeviceIdsInitializer();
      MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();

      // Mobile Ads is only initialized here when no initialization has run or started yet.
      boolean startInitialization = false;
      // Three cases are checked under one lock, so no listener is lost in between. If a run is in
      // progress, the listener is queued. If none has run, this call claims the run, queues the
      // listener and starts the run after the lock is released. If a run has finished, the
      // listener is called at once with the current status.
      synchronized (settingManager.initLock) {
         if (settingManager.initializing) {
            settingManager.initListeners.add(initListener);
         } else if (!settingManager.initialized) {
            settingManager.initializing = true;
            settingManager.initListeners.add(initListener);
            startInitialization = true;
         } else {
            initListener.onInitializationComplete(settingManager.getInitializationStatus());
         }
      }

      if (startInitialization) {
         synchronized (settingManager.settingsLock) {
            try {
               // A RemoteException here is only logged. The flag setup and initialization below
               // still run.
               settingManager.connect(this);
               settingManager.settingsManager.registerInitCallback(new InitCallback(settingManager));
               settingManager.settingsManager.setAdapterCreator(new AdapterCreator());
            } catch (RemoteException e) {
               AdsLog.error("MobileAdsSettingManager initialization failed", e);
            }
            // Must run before the flags are read on the next lines.
            FlagRegistry.initialize(this);
            Flag asyncInitFlag = FlagRegistry.asyncInitEnabled;
            // Initialization runs on the background executor when initOnBackground and the async
            // flag are both true. If not, it runs on the secondary executor when initOnSecondary
            // and the async flag are both true. In every other case it runs synchronously in
            // onCreate. For example, initOnBackground false, initOnSecondary true and the async
            // flag true selects the secondary executor.
            if ((Boolean) InitFlags.initOnBackground.get() && (Boolean) ClientSettings.instance.flags.get(asyncInitFlag)) {
               AdsLog.debug("Initializing on bg thread");
               AdsExecutors.background.execute(new BackgroundInitializer(settingManager, this));
            } else if ((Boolean) InitFlags.initOnSecondary.get() && (Boolean) ClientSettings.instance.flags.get(asyncInitFlag)) {
               AdsExecutors.secondary.execute(new ExecutorInitializer(settingManager, this));
            } else {
               AdsLog.debug("Initializing on calling thread");
               settingManager.initialize(this);
            }
         }
      }

      // Runs after Mobile Ads initialization has been started or queued.
      this.initRemoteConfig();
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
   }

   /**
    * Fills the remote config defaults from R.xml.remote_config_defaults and saves them as a
    * snapshot. It then sets the ad ids and applies a 60-second minimum fetch interval. It also
    * starts a fetch chain that ends in BillingAndRemoteConfigCallback. The save, the settings and
    * the fetch all run as tasks, so the method returns before they finish.
    */
   public final void initRemoteConfig() {
      InlineExecutor executor = InlineExecutor.INSTANCE;
      FirebaseAppHolder app = FirebaseAppHolder.getInstance();
      app.checkNotDeleted();
      RemoteConfig remoteConfig = ((RemoteConfigRegistry) app.components.get(RemoteConfigRegistry.class)).getDefault();
      Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
      Context context = remoteConfig.context;
      HashMap defaults = new HashMap<>();

      // Read the key/value entries of the defaults XML.
      try {
         Resources resources = context.getResources();
         if (resources == null) {
            Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
         } else {
            XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
            String name = null;
            String key = null;
            String value = null;

            // A START_TAG records the tag name, and TEXT under "key" or "value" is stored. An
            // END_TAG of "entry" adds the pair and resets both values. Every END_TAG clears the
            // name, so whitespace between tags is ignored. For example,
            // <entry><key>a</key><value>b</value></entry> puts "a" to "b".
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
               if (eventType == XmlPullParser.START_TAG) {
                  name = parser.getName();
               } else if (eventType == XmlPullParser.END_TAG) {
                  if (parser.getName().equals("entry")) {
                     // An entry missing either part is dropped with a warning. A repeated key
                     // replaces the earlier value in the map.
                     if (key != null && value != null) {
                        defaults.put(key, value);
                     } else {
                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                     }

                     key = null;
                     value = null;
                  }

                  name = null;
               } else if (eventType == XmlPullParser.TEXT && name != null) {
                  switch (name) {
                     case "key":
                        key = parser.getText();
                        break;
                     case "value":
                        value = parser.getText();
                        break;
                     default:
                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        break;
                  }
               }
            }
         }
      } catch (XmlPullParserException | IOException e) {
         // Parsing stops at the error, but the entries read so far stay in defaults and are still
         // saved below.
         Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
      }

      try {
         JSONArray experiments = new JSONArray();
         JSONObject metadata = new JSONObject();
         JSONObject defaultConfigs = new JSONObject(defaults);
         // The snapshot holds only the defaults, with empty experiments and metadata, the default
         // fetch time and 0L.
         ConfigSnapshot defaultsSnapshot = new ConfigSnapshot(defaultConfigs, ConfigSnapshot.defaultFetchTime, experiments, metadata, 0L);
         // The returned task is not kept, so nothing here waits for the defaults to be stored.
         remoteConfig.defaultsCache.c(defaultsSnapshot).onSuccessTask(executor, container -> TaskHelpers.forResult(null));
      } catch (JSONException e) {
         Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
         TaskHelpers.forResult(null);
      }

      // These fixed values are assigned on every call, before the fetch below has started.
      appOpenAdId = "YOUR_APP_OPEN_AD_UNIT_ID";
      bannerAdId = "YOUR_BANNER_AD_UNIT_ID";
      adLimit = "0";
      RemoteConfigSettings.Builder settingsBuilder = new RemoteConfigSettings.Builder();
      // Sets the fetch interval to 60 seconds.
      settingsBuilder.minimumFetchIntervalSeconds = 60L;
      RemoteConfigSettings settings = new RemoteConfigSettings(settingsBuilder);
      Executor configExecutor = remoteConfig.executor;
      // Applied on the remote config executor, so the settings take effect asynchronously.
      TaskHelpers.call(new ApplySettingsTask(remoteConfig, settings), configExecutor);

      ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
      // Uses the saved interval, or ConfigFetchHandler.i when none has been saved.
      long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.i);
      // The handler's headers are copied, so adding the fetch-type header leaves fetchHandler.h
      // unchanged.
      HashMap headers = new HashMap<>(fetchHandler.h);
      headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
      // Each onSuccessTask step runs only if the step before it succeeded. A failure passes
      // straight to the last step. The complete listener runs on both success and failure, so
      // BillingAndRemoteConfigCallback is always reached.
      fetchHandler.e.b()
            .continueWithTask(fetchHandler.c, new FetchRequestContinuation(fetchHandler, minimumFetchInterval, headers))
            .onSuccessTask(executor, new FetchDoneContinuation())
            .onSuccessTask(remoteConfig.executor, new PostFetchContinuation(remoteConfig))
            .addOnCompleteListener(new BillingAndRemoteConfigCallback(remoteConfig, this));

      Log.i("LogIdTrack", "accessed interstitial_ad_id");
      // When interstitialAdId matches this fixed id, DisplayUtils logs it and the field is cleared
      // to "". Otherwise the splash id is checked the same way.
      if (interstitialAdId == "ca-app-pub-3940256099942544/1033173712") {
         Context applicationContext = getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
         DisplayUtils.logTestId(applicationContext);
         interstitialAdId = "";
      } else {
         Log.i("LogIdTrack", "accessed interstitial_ad_id_splash");
         // Only reached when the first check did not match, so at most one of the two ids is
         // cleared per call.
         if (splashInterstitialAdId == "ca-app-pub-3940256099942544/1033173712") {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            DisplayUtils.logTestId(applicationContext);
            splashInterstitialAdId = "";
         }
      }
   }

   /**
    * Logs analytics events to Firebase; callers pass the bundle first.
    */
   public static final class Analytics {
      /**
       * The arguments are passed to Firebase in the order name, bundle. This throws before
       * onCreate has set mFirebaseAnalytics.
       */
      public final void logEvent(Bundle bundle, String name) {
         AppCompanion.getFirebaseAnalytics().logEvent(name, bundle);
      }
   }

   public static final class AppCompanion {
      public static FirebaseAnalytics getFirebaseAnalytics() {
         FirebaseAnalytics analytics = AppClass.mFirebaseAnalytics;
         // The Intrinsics call always throws, so the throw on the line after it never runs.
         if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
            throw null;
         }
         return analytics;
      }

      /**
       * Logs the new value before assigning it to the static interstitialAd field.
       */
      public static void setInterstitialAd(AdManager value) {
         Log.d("LogIdTrack", "updated field to " + value);
         AppClass.interstitialAd = value;
      }
   }
}
