// Stand-in for play-services-ads UnifiedNativeAd (renamed): only its load listener type is used.
package nativead;

public interface UnifiedAd {
    interface OnLoadedListener {
    }
}
