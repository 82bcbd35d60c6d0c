// Stand-in for play-services-ads formats.NativeAd.Image (renamed; no member is called).
package nativead;

public class AdImage {
}
