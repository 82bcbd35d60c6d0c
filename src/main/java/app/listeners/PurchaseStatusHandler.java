/*
 * Serves two roles depending on how it is used. As a purchases callback it takes the billing query
 * result for the Splash screen and decides from each purchase whether the "purchase" preference
 * becomes true or false. It records each outcome with a short line through writePurchaseFile and a
 * first-time analytics event. As a Play services task continuation it copies the finished task's
 * result or exception into a TaskCompletionSource.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.Splash;

import com.android.billingclient.api.Purchase;

import ads.AdManager;
import analytics.AnalyticsLogger;
import app.billing.PurchasesCallback;
import executors.SharedExecutors;
import kotlin.jvm.internal.Intrinsics;
import prefs.PrefEvents;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Target is a Splash when used for purchase results and a TaskCompletionSource when used as a task
 * continuation; each entry point casts to its own type.
 */
public final class PurchaseStatusHandler implements PurchasesCallback, Continuation {
    public final Object target;

    @Override
    public final void onPurchasesResult(com.android.billingclient.api.BillingResult result, List purchases) {
        // The cast and non-null checks run first, so a wrong target or a null argument fails
        // before any preference is touched.
        Splash splash = (Splash) this.target;
        Intrinsics.checkNotNullParameter(splash, "this$0");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "list");
        // An empty list means no purchases: the flag is forced to false, the size_0 outcome is
        // recorded, and nothing else runs.
        if (purchases.size() == 0) {
            SharedPreferences sp = splash.getSharedPreferences("PREFERENCE", 0);
            // Each outcome key is read with a default of true, so its event fires while no value
            // is stored, and putFlagAndBundle is then passed false for the same key; every branch
            // below uses the same pattern.
            if (sp.getBoolean("size_0_splash_sublist", true)) {
                Bundle eventBundle = PrefEvents.putFlagAndBundle(sp, "size_0_splash_sublist", false, "size_0_splash_sublist",
                        "size_0_splash_sublist");
                AdManager adManager = AppClass.adManager;
                AnalyticsLogger.logEvent(eventBundle, "size_0_splash_sublist", "112233", "size_0_splash_sublist");
            }
            UtilsKt.writePurchaseFile(splash, "size_0_splash_sublist.\n");
            UtilsKt.savePreference(splash, "purchase", Boolean.FALSE);
            return;
        }
        // Purchases are handled in list order, and each matching one writes the preference, so the
        // last matching purchase decides the final stored value.
        for (Purchase purchase : (List<Purchase>) purchases) {
            // lastIndex is -1 for an empty b() list, which skips the loop; otherwise i walks from
            // 0 to lastIndex inclusive and breaks after the last entry.
            int lastIndex = purchase.b().size() - 1;
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    // An entry matches when it equals AppClass.reminderSchedule (areEqual treats
                    // two nulls as equal) and a() is 1; entries that do not match just advance i.
                    if (Intrinsics.areEqual(AppClass.reminderSchedule, purchase.b().get(i)) && purchase.a() == 1) {
                        long purchaseTime = purchase.c.optLong("purchaseTime");
                        // splash.timePeriod must parse as a long; anything else throws
                        // NumberFormatException and aborts the whole callback.
                        long timePeriod = Long.parseLong(splash.timePeriod);
                        String durationUnit = "days";
                        String lowerCase = durationUnit.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        // Length of the period in milliseconds
                        long timeRemaining;
                        switch (lowerCase) {
                            case "days":
                                // With the unit fixed to "days", this case is the one taken.
                                // Example: timePeriod "3" gives 3*24*60*60*1000 = 259,200,000 ms,
                                // while months, weeks and years would first scale the count by 30,
                                // 7 or 365.
                                timeRemaining = timePeriod * ((long) 24) * ((long) 60) * ((long) 60) * ((long) 1000);
                                break;
                            case "months":
                                timePeriod *= (long) 30;
                                timeRemaining = timePeriod * ((long) 24) * ((long) 60) * ((long) 60) * ((long) 1000);
                                break;
                            case "weeks":
                                timePeriod *= (long) 7;
                                timeRemaining = timePeriod * ((long) 24) * ((long) 60) * ((long) 60) * ((long) 1000);
                                break;
                            case "years":
                                timePeriod *= (long) 365;
                                timeRemaining = timePeriod * ((long) 24) * ((long) 60) * ((long) 60) * ((long) 1000);
                                break;
                            default:
                                timeRemaining = 0;
                                break;
                        }
                        // The expiry instant is the purchase time plus the period; a purchase
                        // checked exactly at that instant still counts as current because of the
                        // <= below.
                        long timeRemaining2 = purchaseTime + timeRemaining;
                        // The expired branch needs both the deadline passed and a() equal to 2.
                        // Otherwise a() selects among the purchased (1), unspecified (0) and not
                        // purchased (any other value) outcomes.
                        if (System.currentTimeMillis() <= timeRemaining2 || purchase.a() != 2) {
                            if (purchase.a() == 1) {
                                UtilsKt.savePreference(splash, "purchase", Boolean.TRUE);
                                SharedPreferences sp2 = splash.getSharedPreferences("PREFERENCE", 0);
                                if (sp2.getBoolean("purchased_splash", true)) {
                                    AnalyticsLogger.logEvent(PrefEvents.putFlagAndBundle(sp2, "purchased_splash", false,
                                            "purchased_splash", "purchased_splash"), "purchased_splash", "112233",
                                            "purchased_splash");
                                }
                                UtilsKt.writePurchaseFile(splash, "purchased_splash.\n");
                            } else if (purchase.a() != 0) {
                                SharedPreferences sharedPreferences = splash.getSharedPreferences("PREFERENCE", 0);
                                if (sharedPreferences.getBoolean("not_purchased_splash", true)) {
                                    AnalyticsLogger.logEvent(PrefEvents.putFlagAndBundle(sharedPreferences,
                                            "not_purchased_splash", false, "not_purchased_splash", "not_purchased_splash"),
                                            "not_purchased_splash", "112233", "not_purchased_splash");
                                }
                                UtilsKt.writePurchaseFile(splash, "not_purchased_splash.\n");
                                UtilsKt.savePreference(splash, "purchase", Boolean.FALSE);
                            } else {
                                UtilsKt.savePreference(splash, "purchase", Boolean.FALSE);
                                SharedPreferences sharedPreferences2 = splash.getSharedPreferences("PREFERENCE", 0);
                                if (sharedPreferences2.getBoolean("purchased_unspecified_splash", true)) {
                                    AnalyticsLogger.logEvent(PrefEvents.putFlagAndBundle(sharedPreferences2,
                                            "purchased_unspecified_splash", false, "purchased_unspecified_splash",
                                            "purchased_unspecified_splash"), "purchased_unspecified_splash", "112233",
                                            "purchased_unspecified_splash");
                                }
                                UtilsKt.writePurchaseFile(splash, "purchased_unspecified_splash.\n");
                            }
                        } else {
                            // Expired: purchase is forced to false and the trial_expired outcome
                            // is recorded.
                            UtilsKt.savePreference(splash, "purchase", Boolean.FALSE);
                            SharedPreferences sp3 = splash.getSharedPreferences("PREFERENCE", 0);
                            if (sp3.getBoolean("trial_expired_splash", true)) {
                                AnalyticsLogger.logEvent(PrefEvents.putFlagAndBundle(sp3, "trial_expired_splash", false,
                                        "trial_expired_splash", "trial_expired_splash"), "trial_expired_splash", "112233",
                                        "trial_expired_splash");
                            }
                            UtilsKt.writePurchaseFile(splash, "trial_expired_splash.\n");
                        }
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // Forwards the finished task's outcome to the TaskCompletionSource held as target.
        TaskCompletionSource task1 = (TaskCompletionSource) this.target;
        ExecutorService executorService = SharedExecutors.executorService;
        // A successful task's result is copied as it is; a failed task must carry an exception,
        // since requireNonNull throws NullPointerException otherwise.
        if (task.isSuccessful()) {
            task1.setResult(task.getResult());
        } else {
            Exception cause = task.getException();
            Objects.requireNonNull(cause);
            task1.setException(cause);
        }
        // The continuation's own task completes with null; the real outcome travels through the
        // completion source.
        return null;
    }

    public PurchaseStatusHandler(Object obj) {
        this.target = obj;
    }
}
