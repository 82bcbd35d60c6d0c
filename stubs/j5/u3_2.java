// Stand-in for the play-services-ads internal AdListener wrapper (minified name).
package j5;

import ads.AdEventListener;

public final class u3_2 {
    public final AdEventListener listener;

    public u3_2(AdEventListener listener) {
        this.listener = listener;
    }
}
