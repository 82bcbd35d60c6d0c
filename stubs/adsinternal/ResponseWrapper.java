// Stand-in for a play-services-ads internal response wrapper (renamed).
package adsinternal;

public class ResponseWrapper {
    public ValueHolder holder;
}
