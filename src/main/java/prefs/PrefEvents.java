package prefs;

import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Stores a once-only flag and builds the analytics bundle that goes with the event.
 */
public final class PrefEvents {
    public static Bundle putFlagAndBundle(SharedPreferences prefs, String key, boolean value, String bundleKey, String bundleValue) {
        // apply() writes in the background; the flag is readable from prefs at once.
        prefs.edit().putBoolean(key, value).apply();
        Bundle bundle = new Bundle();
        bundle.putString(bundleKey, bundleValue);
        return bundle;
    }
}
