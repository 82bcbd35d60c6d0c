/*
 * Takes a snapshot of a native ad's assets from a NativeAdSource at construction. Text fields,
 * star rating and cover are read from the source's binder, each in its own try block. A
 * RemoteException logs an error and leaves only that field null, while the rest are still read.
 * Images and icon come from fields on the source rather than the binder. Both override flags are
 * set to true, which lets ImpressionAwareAdListener forward impressions and clicks when no custom
 * ad is present.
 */
package app.ads.mediation;

import android.os.Bundle;
import android.os.RemoteException;

import ads.VideoControl;

import java.util.List;

import adsinternal.AdLogger;
import adsinternal.NativeAdSource;

import nativead.AdImage;

import wrapper.ObjectUnwrapper;
import wrapper.WrappedObject;

public final class NativeAdData {
    public String headline;
    public List images;
    public String body;
    public AdImage icon;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public Object cover;
    public VideoControl videoController;
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    /**
     * Starts as an empty Bundle; the constructor does not fill it.
     */
    public Bundle extras = new Bundle();

    public NativeAdData(NativeAdSource nativeAd) {
        // Stays null when getCover returns null or throws.
        Object cover = null;
        String headline;
        try {
            headline = nativeAd.binder.getHeadline();
        } catch (RemoteException exception) {
            AdLogger.error("", exception);
            headline = null;
        }
        this.headline = headline;
        images = nativeAd.images;
        String body;
        try {
            body = nativeAd.binder.getBody();
        } catch (RemoteException exception) {
            AdLogger.error("", exception);
            body = null;
        }
        this.body = body;
        icon = nativeAd.icon;
        String callToAction;
        try {
            callToAction = nativeAd.binder.getCallToAction();
        } catch (RemoteException exception) {
            AdLogger.error("", exception);
            callToAction = null;
        }
        this.callToAction = callToAction;
        String advertiser;
        try {
            advertiser = nativeAd.binder.getAdvertiser();
        } catch (RemoteException exception) {
            AdLogger.error("", exception);
            advertiser = null;
        }
        this.advertiser = advertiser;
        Double starRating;
        try {
            double rating = nativeAd.binder.getStarRating();
            // -1 means no rating
            if (rating != -1.0) {
                starRating = rating;
            } else {
                starRating = null;
            }
        } catch (RemoteException exception) {
            AdLogger.error("", exception);
            starRating = null;
        }
        this.starRating = starRating;
        String store;
        try {
            store = nativeAd.binder.getStore();
        } catch (RemoteException exception) {
            AdLogger.error("", exception);
            store = null;
        }
        this.store = store;
        String price;
        try {
            price = nativeAd.binder.getPrice();
        } catch (RemoteException exception) {
            AdLogger.error("", exception);
            price = null;
        }
        this.price = price;
        try {
            WrappedObject wrappedCover = nativeAd.binder.getCover();
            if (wrappedCover != null) {
                // The wrapped cover is unwrapped into a plain Object with no type check.
                cover = ObjectUnwrapper.unwrap(wrappedCover);
            }
        } catch (RemoteException exception) {
            AdLogger.error("", exception);
        }
        this.cover = cover;
        overrideImpressionRecording = true;
        overrideClickHandling = true;
        try {
            // getVideoController is called twice, once to test for null and once to attach; a
            // RemoteException from either call skips the attach.
            if (nativeAd.binder.getVideoController() != null) {
                nativeAd.videoControl.attach(nativeAd.binder.getVideoController());
            }
        } catch (RemoteException exception) {
            AdLogger.error("Exception occurred while getting video controller", exception);
        }
        // Assigned whether or not a controller was attached, so this holds the source's
        // VideoControl even when the binder has none.
        videoController = nativeAd.videoControl;
    }
}
