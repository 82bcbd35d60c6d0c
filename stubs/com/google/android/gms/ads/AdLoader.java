// Stand-in for play-services-ads AdLoader: a load never fills; the ad listener gets the failure.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.AdEventListener;
import ads.AdLoadError;

public class AdLoader {
    private final AdEventListener adListener;

    AdLoader(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Every load fails at once with code 3 and no request is made; the SDK requests an ad over
        // the network.
        if (adListener != null) adListener.onAdFailedToLoad(new AdLoadError(3, "No fill."));
    }

    public static class Builder {
        private AdEventListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdEventListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
