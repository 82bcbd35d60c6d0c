/*
 * Relays the show and dismiss events of a full-screen interstitial to a remote listener, as open
 * and close. InterstitialLoadListener attaches a new instance to each ad it loads, so these events
 * go to the same listener that received the load.
 */
package app.ads.mediation;

import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;

import common.ThreadChecks;

import com.google.ads.mediation.AbstractAdViewAdapter;

import adsinternal.AdLogger;
import adsinternal.RemoteAdapterListener;

import mediationlistener.InterstitialListener;

public final class InterstitialCallbacks extends FullScreenContentCallback {

    /**
     * Cast to RemoteAdapterListener in both callbacks, so other implementations throw
     * ClassCastException on the first event.
     */
    public final InterstitialListener listener;

    public InterstitialCallbacks(AbstractAdViewAdapter adapter, InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * A dismissal relays a close after checking the main thread. A RemoteException is logged and not
     * rethrown.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        RemoteAdapterListener adapterListener = (RemoteAdapterListener) this.listener;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdClosed.");
        try {
            // Dismissal maps to onAdClosed on the remote side, the same close the banner and
            // native listeners relay.
            adapterListener.remoteListener.onAdClosed();
        } catch (RemoteException exception) {
            AdLogger.warn("#007 Could not call remote method.", exception);
        }
    }

    /**
     * Showing relays an open, with the same thread check and RemoteException handling as a
     * dismissal.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        RemoteAdapterListener adapterListener = (RemoteAdapterListener) this.listener;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdOpened.");
        try {
            adapterListener.remoteListener.onAdOpened();
        } catch (RemoteException exception) {
            AdLogger.warn("#007 Could not call remote method.", exception);
        }
    }
}
