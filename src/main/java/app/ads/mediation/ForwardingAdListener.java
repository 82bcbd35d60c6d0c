/*
 * Relays banner ad events from the SDK's listener callbacks to a remote listener reached through
 * the delegate. Each relay except load failure checks for the main thread, logs a debug line, then
 * calls the matching method on the delegate's remoteListener. A RemoteException is logged as a
 * warning rather than passed back to the SDK caller. Load failures go to the delegate's
 * banner-specific failure method, which does its own handling.
 */
package app.ads.mediation;

import android.os.RemoteException;

import ads.AdEventListener;
import ads.AdLoadError;

import appevent.AppEventHandler;

import click.AdClickHandler;

import common.ThreadChecks;

import com.google.ads.mediation.AbstractAdViewAdapter;

import adsinternal.AdLogger;
import adsinternal.RemoteAdapterListener;

import mediationlistener.BannerListener;

public final class ForwardingAdListener extends AdEventListener implements AppEventHandler, AdClickHandler {
    /**
     * Declared as BannerListener but cast to RemoteAdapterListener by every event method, so any
     * other implementation fails with ClassCastException on the first event rather than at
     * construction.
     */
    public final BannerListener delegate;

    public ForwardingAdListener(AbstractAdViewAdapter unused, BannerListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAppEvent(String name, String info) {
        RemoteAdapterListener delegate = (RemoteAdapterListener) this.delegate;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAppEvent.");
        try {
            // Name and info are passed to the remote side unchanged, with no filtering of app
            // events.
            delegate.remoteListener.onAppEvent(name, info);
        } catch (RemoteException exception) {
            AdLogger.warn("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public final void onAdClosed() {
        // Close, load, open and click follow the same pattern as app events; only the remote
        // method and the log text differ.
        RemoteAdapterListener delegate = (RemoteAdapterListener) this.delegate;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdClosed.");
        try {
            delegate.remoteListener.onAdClosed();
        } catch (RemoteException exception) {
            AdLogger.warn("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adError) {
        ((RemoteAdapterListener) delegate).onBannerFailedToLoad(adError);
    }

    @Override
    public final void onAdLoaded() {
        RemoteAdapterListener delegate = (RemoteAdapterListener) this.delegate;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdLoaded.");
        try {
            delegate.remoteListener.onAdLoaded();
        } catch (RemoteException exception) {
            AdLogger.warn("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public final void onAdOpened() {
        RemoteAdapterListener delegate = (RemoteAdapterListener) this.delegate;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdOpened.");
        try {
            delegate.remoteListener.onAdOpened();
        } catch (RemoteException exception) {
            AdLogger.warn("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public final void onAdClicked() {
        RemoteAdapterListener delegate = (RemoteAdapterListener) this.delegate;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdClicked.");
        try {
            delegate.remoteListener.onAdClicked();
        } catch (RemoteException exception) {
            AdLogger.warn("#007 Could not call remote method.", exception);
        }
    }
}
