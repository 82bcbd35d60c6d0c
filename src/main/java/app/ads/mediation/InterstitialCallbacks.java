package app.ads.mediation;

import android.os.RemoteException;

import androidx.activity.result.c_2;

import common.ThreadChecks;

import com.google.ads.mediation.AbstractAdViewAdapter;

import adsinternal.AdLogger;
import adsinternal.RemoteAdapterListener;

import mediationlistener.InterstitialListener;

/**
 * Relays interstitial content events to the remote listener behind listener. The adapter argument
 * is not stored.
 */
public final class InterstitialCallbacks extends c_2 {

    public final InterstitialListener listener;

    public InterstitialCallbacks(AbstractAdViewAdapter adapter, InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * a() relays a close after checking the main thread. A RemoteException is logged and not
     * rethrown.
     */
    @Override
    public final void a() {
        RemoteAdapterListener adapterListener = (RemoteAdapterListener) this.listener;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdClosed.");
        try {
            adapterListener.remoteListener.onAdClosed();
        } catch (RemoteException exception) {
            AdLogger.warn("#007 Could not call remote method.", exception);
        }
    }

    /**
     * c() relays an open, with the same thread check and RemoteException handling as a().
     */
    @Override
    public final void c() {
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
