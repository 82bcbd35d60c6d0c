// Stand-in for Guava's InternalFutureFailureAccess, shaded in play-services-ads (renamed).
package adsinternal;

public abstract class FailureAccessFuture {
    public abstract Throwable tryGetFailure();
}
