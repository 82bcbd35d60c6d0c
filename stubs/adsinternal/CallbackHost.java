// Stand-in for a play-services-ads internal object that holds an ad callback (renamed).
package adsinternal;

public class CallbackHost {
    public AdCallback callback;

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }
}
