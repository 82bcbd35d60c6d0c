/*
 * Relays native ad events to a remote listener reached through the NativeListener, which every
 * method casts to RemoteAdapterListener. Close and open are forwarded directly after a main-thread
 * check, and a RemoteException is logged as a warning, not rethrown. Impressions and clicks are
 * gated: when the listener holds no custom ad, they are forwarded only if its native ad data
 * exists and allows the event. Load failure is handed to the listener's native failure method.
 */
package app.ads.mediation;

import android.os.RemoteException;

import ads.AdEventListener;
import ads.AdLoadError;

import common.ThreadChecks;

import com.google.ads.mediation.AbstractAdViewAdapter;

import nativead.CustomAd;
import nativead.UnifiedAd;

import adsinternal.AdLogger;
import adsinternal.RemoteAdapterListener;

import mediationlistener.NativeListener;

public final class ImpressionAwareAdListener extends AdEventListener implements UnifiedAd.OnLoadedListener, CustomAd.CustomLoadedListener, CustomAd.CustomClickListener {
    public final AbstractAdViewAdapter adapter;
    public final NativeListener listener;

    public ImpressionAwareAdListener(AbstractAdViewAdapter adapter, NativeListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        RemoteAdapterListener adapterListener = (RemoteAdapterListener) listener;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdClosed.");
        try {
            adapterListener.remoteListener.onAdClosed();
        } catch (RemoteException exception) {
            AdLogger.warn("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adError) {
        ((RemoteAdapterListener) listener).onNativeFailedToLoad(adError);
    }

    /**
     * Gating example: customAd is null and nativeAdData was built by NativeAdData's constructor,
     * which sets overrideImpressionRecording to true, so the impression is forwarded. With a
     * non-null customAd, neither the data nor the flag is consulted.
     */
    @Override
    public final void onAdImpression() {
        RemoteAdapterListener adapterListener = (RemoteAdapterListener) listener;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        NativeAdData mediatedNativeAdapter = adapterListener.nativeAdData;
        // Without a custom ad, the native ad data must allow impression recording
        if (adapterListener.customAd == null) {
            // Missing native data is logged as a warning with no exception attached, and the
            // impression is dropped.
            if (mediatedNativeAdapter == null) {
                AdLogger.warn("#007 Could not call remote method.", null);
                return;
            }
            // A false flag is logged at debug level only, and the remote side never hears of the
            // impression.
            if (!mediatedNativeAdapter.overrideImpressionRecording) {
                AdLogger.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                return;
            }
        }
        AdLogger.debug("Adapter called onAdImpression.");
        try {
            adapterListener.remoteListener.onAdImpression();
        } catch (RemoteException exception) {
            AdLogger.warn("#007 Could not call remote method.", exception);
        }
    }

    /**
     * Does nothing, so a load reported through this callback reaches no remote listener.
     */
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        RemoteAdapterListener adapterListener = (RemoteAdapterListener) listener;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdOpened.");
        try {
            adapterListener.remoteListener.onAdOpened();
        } catch (RemoteException exception) {
            AdLogger.warn("#007 Could not call remote method.", exception);
        }
    }

    /**
     * Mirrors onAdImpression, but the flag checked when there is no custom ad is
     * overrideClickHandling.
     */
    @Override
    public final void onAdClicked() {
        RemoteAdapterListener adapterListener = (RemoteAdapterListener) listener;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        NativeAdData mediatedNativeAdapter = adapterListener.nativeAdData;
        // Without a custom ad, the native ad data must allow click handling
        if (adapterListener.customAd == null) {
            if (mediatedNativeAdapter == null) {
                AdLogger.warn("#007 Could not call remote method.", null);
                return;
            }
            if (!mediatedNativeAdapter.overrideClickHandling) {
                AdLogger.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                return;
            }
        }
        AdLogger.debug("Adapter called onAdClicked.");
        try {
            adapterListener.remoteListener.onAdClicked();
        } catch (RemoteException exception) {
            AdLogger.warn("#007 Could not call remote method.", exception);
        }
    }
}
