/*
 * Checks the launch screen under Robolectric by building Splash, advancing the main looper's
 * clock, and draining the activities it started. AppClass, Splash and the billing stub keep static
 * state, so clean() resets it and puts the shadow network on Wi-Fi before each test. The tests
 * cover the purchase flag hiding a view, the first-run route to the language screen, and the
 * returning-user route, where a stored counter decides whether the paywall opens.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Splash: what it shows for free and paid users, and where it routes first-run and returning users. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void clean() {
        // Static fields survive between tests in the same Robolectric sandbox, so ad, counter and
        // purchase state from an earlier test would otherwise leak in.
        AppClass.purchaseListeners.clear();
        AppClass.interstitialAd = null;
        AppClass.inAppShowTimeCounter = 0L;
        Splash.splashAd = null;
        BillingClientImpl.purchases.clear();
        BillingClientImpl.skuDetails.clear();
        // The host is online (Wi-Fi), as the ad and counter rules need.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Drains every queued start, leaving the queue empty, then sorts the names so assertions do
     * not depend on the order in which activities were started.
     */
    private static List<String> started(Splash splash) {
        List<String> names = new ArrayList<>();
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) names.add(i.getComponent().getClassName());
        Collections.sort(names);
        return names;
    }

    private static String name(Class<?> c) {
        return c.getName();
    }

    @Test
    public void purchaseFlagDecidesTextView3() {
        Splash free = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(View.VISIBLE, free.findViewById(R.id.textView3).getVisibility());
        // commit writes synchronously, so the flag is in place before the second Splash is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putBoolean("purchase", true).commit();
        Splash paid = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(View.GONE, paid.findViewById(R.id.textView3).getVisibility());
    }

    @Test
    public void firstRunReachesLanguageScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Nothing may start in the first 5 s of looper time, and the language screen must be open
        // by 7 s, so the first-run delay lies between the two.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(List.of(), started(splash));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(List.of(name(SelectLangaugeNew.class)), started(splash));
        assertTrue(splash.isFinishing());
        // The first run must leave the Splash_OnCreate key in the PREFERENCE file.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).contains("Splash_OnCreate"));
    }

    @Test
    public void returningUserGoesThroughSplashRunnableByCounterRule() {
        Context app = RuntimeEnvironment.getApplication();
        // Marking the first run as done sends Splash down the returning-user path.
        app.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).commit();
        // Counter 0 is not above adLimit "0": welcome screen and the paywall.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Looper time accumulates across the two checks: nothing may start by 7 s, and both
        // screens must be open by 10 s. started() sorts the names, so InappActivity comes before
        // WelcomeActivity.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(List.of(), started(splash));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(List.of(name(InappActivity.class), name(WelcomeActivity.class)), started(splash));
        assertTrue(splash.isFinishing());
        // A counter above the limit: welcome screen only.
        app.getSharedPreferences("prefs", 0).edit().putLong("inAppShowTimeCounter", 1L).commit();
        // A new Splash is built with the counter now at 1 and given 10 s of looper time at once.
        Splash again = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(List.of(name(WelcomeActivity.class)), started(again));
        assertTrue(again.isFinishing());
    }
}
