// Stand-in for the play-services-ads internal crash reporter (renamed): reports go to Log.
package adsinternal;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter getInstance(Context context) {
        return instance;
    }

    public void report(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
