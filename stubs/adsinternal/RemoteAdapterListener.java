// Stand-in for the play-services-ads internal mediation adapter listener (renamed).
package adsinternal;

import android.os.RemoteException;

import ads.AdLoadError;
import app.ads.mediation.NativeAdData;

public class RemoteAdapterListener {
    public interface Remote {
        void onAppEvent(String name, String info) throws RemoteException;

        void onAdClosed() throws RemoteException;

        void onAdLoaded() throws RemoteException;

        void onAdOpened() throws RemoteException;

        void onAdClicked() throws RemoteException;

        void onAdImpression() throws RemoteException;
    }

    public Remote remoteListener;
    public NativeAdData nativeAdData;
    public Object customAd;

    public void onBannerFailedToLoad(AdLoadError error) {
    }

    public void onNativeFailedToLoad(AdLoadError error) {
    }

    public void onInterstitialFailedToLoad(AdLoadError error) {
    }
}
