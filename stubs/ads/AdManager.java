// Stand-in for play-services-ads InterstitialAd (renamed): a load never fills, so no ad is ever shown.
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AdManager {
    /**
     * This always fails at once with code 3 and "No fill."; the library's load requests an ad and
     * answers later.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, LoadCallback callback) {
        callback.onAdFailedToLoad(new AdLoadError(3, "No fill."));
    }

    public abstract void show(Activity activity);

    public abstract void setContentCallback(FullScreenContentCallback callback);
}
