// Stand-in for play-services-ads AbstractAdViewAdapter: only the interstitial it holds is used.
package com.google.ads.mediation;

import ads.AdManager;

public abstract class AbstractAdViewAdapter {
    public AdManager mInterstitialAd;
}
