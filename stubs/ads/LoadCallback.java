// Stand-in for play-services-ads InterstitialAdLoadCallback (renamed).
package ads;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
