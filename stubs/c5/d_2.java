// Stand-in for play-services-ads AdLoader and AdLoader.Builder under their minified names: a load never fills.
package c5;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

public class d_2 {
    private final AdLoader loader;

    d_2(AdLoader loader) {
        this.loader = loader;
    }

    public void a(e_2 request) {
        loader.loadAd(request);
    }

    public static class a_2 extends AdLoader.Builder {
        public final Binder b = new Binder();

        public a_2(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public d_2 a() {
            return new d_2(build());
        }

        public final class Binder {
            public void t1(k6.x30 callback) {
                forNativeAd(callback.listener);
            }

            public void Q3(j5.u3_2 listener) {
                withAdListener(listener.listener);
            }

            /**
             * The options argument is ignored, while the other two binder calls pass their
             * listener on to the builder.
             */
            public void B2(k6.pt options) {
            }
        }
    }
}
