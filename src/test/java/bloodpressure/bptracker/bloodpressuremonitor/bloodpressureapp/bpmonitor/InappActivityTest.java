/*
 * Drives the paywall activity against a fake billing client whose SKU and purchase lists are
 * static and are filled by each test before the activity opens. setUp clears those lists and the
 * ad and navigation statics, then marks the network online. Helpers add a subscription SKU, launch
 * the screen and poll the main looper. The tests cover the price labels, the buy button's offline,
 * no-product and unfinished-billing paths, a toast for each billing result value, a stored
 * purchase with its restart dialog, and where close, back and the policy links lead.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.billing.PurchasesReceiver;
import app.listeners.UtilsKt;

/** The paywall (#12): price labels, buy, close/back, links and the purchase results. */
@RunWith(RobolectricTestRunner.class)
public class InappActivityTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These lists and flags are static, so they outlive a test in the same JVM; clearing them
        // keeps one test's SKUs, purchases or ads from reaching the next activity.
        BillingClientImpl.skuDetails.clear();
        BillingClientImpl.purchases.clear();
        AppClass.interstitialAd = null;
        Splash.SplashAdHolder.setSplashAd(null);
        AppClass.skipNavigation = false;
        AppClass.showSecondCloseButton = false;
        // Online by default, so only the offline case has to say otherwise.
        setOnline(true);
    }

    /**
     * Gives the active network fresh capabilities: with a Wi-Fi transport when online, and with no
     * transport at all when offline.
     */
    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Adds one subscription SKU priced $4.99 whose product id is AppClass.reminderSchedule; period
     * and trial are ISO 8601 durations such as P1M or P3D, and an empty trial means none.
     */
    private static void addSku(String period, String trial) throws Exception {
        BillingClientImpl.skuDetails.add(new SkuDetails("{\"productId\":\"" + AppClass.reminderSchedule
                + "\",\"type\":\"subs\",\"price\":\"$4.99\",\"subscriptionPeriod\":\"" + period
                + "\",\"freeTrialPeriod\":\"" + trial + "\"}"));
    }

    /**
     * Launches the paywall with inapp_type "main" and runs it through create, start and resume.
     */
    private static InappActivity open() {
        return Robolectric.buildActivity(InappActivity.class, new Intent().putExtra("inapp_type", "main")).setup().get();
    }

    /**
     * Idles the main looper and sleeps 20 ms, up to 250 times (about five seconds), until the
     * condition holds; it returns quietly on timeout, so the assertion after it is what reports
     * the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Reads the "purchase" preference, which is false when it was never written.
     */
    private boolean purchased() {
        return (Boolean) UtilsKt.getPreference(app, "purchase", Boolean.FALSE);
    }

    @Test
    public void priceLabelsFollowMonthlyAndTrialSubscriptions() throws Exception {
        addSku("P1M", "");
        InappActivity monthly = open();
        // Runs the tasks posted to the main thread, so the price labels are filled before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$4.99 billed monthly",
                ((TextView) monthly.findViewById(R.id.yearlyprice)).getText().toString());
        assertEquals(app.getString(R.string.continuee), ((TextView) monthly.findViewById(R.id.free_trial_tv)).getText().toString());

        // Cleared so that the second screen sees only the yearly SKU with a three-day trial, which
        // changes both the price line and the button text.
        BillingClientImpl.skuDetails.clear();
        addSku("P1Y", "P3D");
        InappActivity trial = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Free 3-day trial, then $4.99 billed yearly",
                ((TextView) trial.findViewById(R.id.yearlyprice)).getText().toString());
        assertEquals(app.getString(R.string.start_free_trial), ((TextView) trial.findViewById(R.id.free_trial_tv)).getText().toString());
    }

    @Test
    public void unpaidBuyLeavesNoPurchase() throws Exception {
        // The three clicks step through the buy checks in order: no network, then no SKU, then a
        // SKU whose billing flow does not complete.
        setOnline(false);
        InappActivity activity = open();
        activity.findViewById(R.id.buy_now).performClick();
        assertEquals("Internet Connection Not Available", ShadowToast.getTextOfLatestToast());

        setOnline(true);
        activity.findViewById(R.id.buy_now).performClick();
        assertEquals("Cannot Remove ads", ShadowToast.getTextOfLatestToast());

        addSku("P1M", "");
        activity.findViewById(R.id.buy_now).performClick();
        // That last toast may come after work off the main thread, so it is polled for rather than
        // read at once.
        waitFor(() -> "Billing not Completed..!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Billing not Completed..!", ShadowToast.getTextOfLatestToast());
        assertFalse(purchased());
        // No restart dialog appeared either.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachBillingErrorCodeGivesItsToast() {
        open();
        // The fake client of the screen just opened is held in a static field on InappActivity.
        BillingClientImpl client = (BillingClientImpl) InappActivity.billingClient;
        // codes and toasts are paired by index; two of the values, 6 and 4, share the same toast.
        int[] codes = {3, 6, -1, -3, 2, 1, 4};
        String[] toasts = {"Billing Unavailable..!", "Billing Error..!", "Service Disconnected..!", "Service Timeout..!",
                "Service Unavailable..!", "Billing not Completed..!", "Billing Error..!"};
        for (int i = 0; i < codes.length; i++) {
            // Each value goes into a fresh BillingResult that is handed to the client, and the
            // posted toast is read after idling the main looper.
            BillingResult result = new BillingResult();
            result.a = codes[i];
            client.t(result);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // None of these results stores a purchase.
        assertFalse(purchased());
    }

    @Test
    public void purchaseIsAcknowledgedStoredAndOffersRestart() throws Exception {
        // Both values are expected to lead to the same outcome: the purchase is acknowledged,
        // stored, and a restart is offered.
        for (int code : new int[]{7, 0}) {
            // Each round clears the list and adds one purchased, unacknowledged item with its own
            // token, so an earlier round leaves nothing behind.
            BillingClientImpl.purchases.clear();
            Purchase purchase = new Purchase("{\"productId\":\"" + AppClass.reminderSchedule
                    + "\",\"purchaseToken\":\"tok" + code + "\",\"purchaseState\":1,\"acknowledged\":false}");
            BillingClientImpl.purchases.add(purchase);
            InappActivity activity = open();
            // The listener is reached through the receiver registered on the client's broadcast
            // manager, which is where purchase updates arrive.
            PurchasesReceiver receiver = (PurchasesReceiver) ((BillingClientImpl) InappActivity.billingClient).broadcastManager.receiver;
            BillingResult result = new BillingResult();
            result.a = code;
            receiver.listener.onPurchaseUpdate(result, Collections.singletonList(purchase));
            shadowOf(Looper.getMainLooper()).idle();

            // The purchase's JSON now reports it acknowledged, the preference is set, and the
            // restart button on the dialog that is shown starts the splash screen.
            assertTrue(purchase.c.getBoolean("acknowledged"));
            assertTrue(purchased());
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            alert.findViewById(R.id.restart_btn).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void closeGoesToLanguageFirstThenWelcome() {
        // The first close in a test leads to the language screen and finishes the paywall; closes
        // after it lead to the welcome screen, so the first close leaves state that later
        // instances read.
        InappActivity first = open();
        first.findViewById(R.id.no1).performClick();
        assertEquals(SelectLangaugeNew.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        InappActivity later = open();
        later.findViewById(R.id.no1).performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());

        InappActivity back = open();
        // Back behaves like a later close: it leads to the welcome screen and then finishes.
        back.onBackPressed();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        assertTrue(back.isFinishing());
    }

    @Test
    public void privacyAndTermsOpenTheirPages() {
        InappActivity activity = open();
        // Each click records a started intent, and getNextStartedActivity takes them off in order,
        // so each intent is read right after its own click.
        activity.findViewById(R.id.privacyPolicy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.termCondition).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        // Both links open a web page over https through ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().startsWith("https://"));
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertTrue(terms.getDataString().startsWith("https://"));
    }
}
