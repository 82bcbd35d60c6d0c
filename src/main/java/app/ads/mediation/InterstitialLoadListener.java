/*
 * Handles the outcome of an interstitial load. On success it stores the ad on the adapter's
 * mInterstitialAd and attaches InterstitialCallbacks carrying the same listener. It then relays
 * the load to the remote listener after a main-thread check. On failure it passes the error to
 * onInterstitialFailedToLoad.
 */
package app.ads.mediation;

import android.os.RemoteException;

import ads.AdLoadError;
import ads.AdManager;
import ads.LoadCallback;

import common.ThreadChecks;

import com.google.ads.mediation.AbstractAdViewAdapter;

import adsinternal.AdLogger;
import adsinternal.RemoteAdapterListener;

import mediationlistener.InterstitialListener;

public final class InterstitialLoadListener extends LoadCallback {
    public final AbstractAdViewAdapter adapter;
    public final InterstitialListener listener;

    public InterstitialLoadListener(AbstractAdViewAdapter adapter, InterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adError) {
        ((RemoteAdapterListener) this.listener).onInterstitialFailedToLoad(adError);
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        // The cast throws ClassCastException for any other object before the adapter is changed.
        // Storing the ad and attaching callbacks come before the remote notification, so both are
        // in place by the time the remote side learns of the load.
        adapter.mInterstitialAd = (AdManager) interstitialAd;
        ((AdManager) interstitialAd).setContentCallback(new InterstitialCallbacks(adapter, listener));
        RemoteAdapterListener adapterListener = (RemoteAdapterListener) listener;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdLoaded.");
        try {
            adapterListener.remoteListener.onAdLoaded();
        } catch (RemoteException exception) {
            AdLogger.warn("#007 Could not call remote method.", exception);
        }
    }
}
