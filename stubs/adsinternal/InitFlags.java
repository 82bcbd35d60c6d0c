// Stand-in for the play-services-ads internal initialization flags (renamed): initialization runs on the calling thread.
package adsinternal;

public final class InitFlags {
    public static final Flag initOnBackground = new Flag(false);
    public static final Flag initOnSecondary = new Flag(false);
}
