// Stand-in for the Play Billing library's internal logger/bundle reader (play_billing zzb).
package billinginternal;

import android.os.Bundle;
import android.util.Log;

public final class BillingLog {
    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void warnWithError(String tag, String msg, Throwable error) {
        Log.w(tag, msg, error);
    }

    public static int getResponseCode(Bundle bundle, String tag) {
        // The tag is unused and nothing is logged; a code that is not an integer reads as 0 here,
        // not as the library's 6.
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE");
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
