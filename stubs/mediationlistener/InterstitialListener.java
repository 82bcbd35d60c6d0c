// Stand-in for play-services-ads MediationInterstitialListener (renamed; no member is called).
package mediationlistener;

public interface InterstitialListener {
}
