// Stand-in for firebase-config FirebaseRemoteConfig's internals (renamed): values come from the defaults cache only.
package remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

import configcache.ConfigCacheClient;
import configcache.ConfigSnapshot;
import executors.InlineExecutor;

public class RemoteConfig extends FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = InlineExecutor.INSTANCE;
    public final ConfigCacheClient defaultsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;

    public RemoteConfig(Context context) {
        this.context = context;
        fetchHandler = new ConfigFetchHandler(context);
    }

    @Override
    public String getString(String key) {
        ConfigSnapshot defaults = defaultsCache.snapshot;
        // This reads only the defaults; the library checks activated values before defaults, then
        // returns an empty string.
        return defaults == null ? "" : defaults.configs.optString(key);
    }
}
