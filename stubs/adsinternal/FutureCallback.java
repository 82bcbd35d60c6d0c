// Stand-in for Guava's FutureCallback, shaded in play-services-ads (renamed).
package adsinternal;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
