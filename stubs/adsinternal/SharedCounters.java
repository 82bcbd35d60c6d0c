// Stand-in for play-services-ads internal shared counters (renamed).
package adsinternal;

public class SharedCounters {
    public final Object intLock = new Object();
    public int intValue;
    public final Object longLock = new Object();
    public long longValue;
}
