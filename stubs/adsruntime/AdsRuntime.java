// Stand-in for the play-services-ads internal runtime (renamed): its load tracker keeps nothing.
package adsruntime;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public final LoadTracker loadTracker = new LoadTracker();

    public static final class LoadTracker {
        public boolean isRegistered(Object key, Object config, Object callback) {
            return false;
        }

        public void register(Object key, Object config, Object callback) {
        }
    }
}
