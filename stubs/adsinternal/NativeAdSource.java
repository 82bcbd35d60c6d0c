// Stand-in for the play-services-ads internal UnifiedNativeAd implementation (renamed).
package adsinternal;

import android.os.RemoteException;

import java.util.List;

import ads.VideoControl;
import nativead.AdImage;
import wrapper.WrappedObject;

public class NativeAdSource {
    public interface Binder {
        String getHeadline() throws RemoteException;

        String getBody() throws RemoteException;

        String getCallToAction() throws RemoteException;

        String getAdvertiser() throws RemoteException;

        double getStarRating() throws RemoteException;

        String getStore() throws RemoteException;

        String getPrice() throws RemoteException;

        WrappedObject getCover() throws RemoteException;

        Object getVideoController() throws RemoteException;
    }

    public Binder binder;
    public List images;
    public AdImage icon;
    public VideoControl videoControl;
}
