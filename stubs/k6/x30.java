// Stand-in for the play-services-ads internal native-ad-loaded listener wrapper (minified name).
package k6;

import com.google.android.gms.ads.nativead.NativeAd;

public final class x30 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public x30(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
