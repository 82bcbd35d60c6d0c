// Stand-in for play-services-ads internal response values (renamed).
package adsinternal;

public class ResponseValues {
    public int intValue;
    public long longValue;
}
