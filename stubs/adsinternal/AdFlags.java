// Stand-in for the play-services-ads internal flag list (renamed).
package adsinternal;

public final class AdFlags {
    public static final AdFlag TRACK_RESPONSE_VALUES = new AdFlag();
}
