// Stand-in for play-services-ads MediationBannerListener (renamed; no member is called).
package mediationlistener;

public interface BannerListener {
}
