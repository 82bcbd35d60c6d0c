// Stand-in for firebase-config FirebaseRemoteConfigSettings (renamed; nothing is fetched, so the interval is not used).
package remoteconfig;

public class RemoteConfigSettings {
    public final long minimumFetchIntervalSeconds;

    public RemoteConfigSettings(Builder builder) {
        minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static class Builder {
        public long minimumFetchIntervalSeconds = 43200L;
    }
}
