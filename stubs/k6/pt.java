// Stand-in for the play-services-ads internal NativeAdOptions parcel (minified name); the options are not used.
package k6;

public final class pt {
    public pt(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean customClickGesture) {
    }
}
