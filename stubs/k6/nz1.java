// Stand-in for the native-ad-loaded callback under its minified name: the loaded ad is kept in UtilsKt.preloadedNativeAd.
package k6;

import com.google.android.gms.ads.nativead.NativeAd;

import app.listeners.UtilsKt;

public final class nz1 implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        UtilsKt.setPreloadedNativeAd(nativeAd);
    }
}
