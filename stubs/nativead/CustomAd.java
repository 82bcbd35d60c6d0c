// Stand-in for play-services-ads NativeCustomTemplateAd (renamed): only its listener types are used.
package nativead;

public interface CustomAd {
    interface CustomLoadedListener {
    }

    interface CustomClickListener {
    }
}
