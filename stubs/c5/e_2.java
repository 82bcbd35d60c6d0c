// Stand-in for play-services-ads AdRequest and AdRequest.Builder under their minified names.
package c5;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
