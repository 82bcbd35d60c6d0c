// Stand-in for the play-services-ads internal client log (minified name): writes to Log.
package k6;

import android.util.Log;

public final class ha0 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
