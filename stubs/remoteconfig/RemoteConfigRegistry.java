// Stand-in for firebase-config's RemoteConfigComponent (renamed): hands out the default instance.
package remoteconfig;

import android.content.Context;

public final class RemoteConfigRegistry {
    private final RemoteConfig defaultConfig;

    public RemoteConfigRegistry(Context context) {
        defaultConfig = new RemoteConfig(context);
    }

    public RemoteConfig getDefault() {
        return defaultConfig;
    }
}
