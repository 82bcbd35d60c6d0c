// Stand-in for firebase-config's internal ConfigCacheClient (minified members as the code uses them): kept in memory.
package configcache;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public ConfigSnapshot snapshot;

    public Task<ConfigSnapshot> b() {
        return Tasks.forResult(snapshot);
    }

    public Task<ConfigSnapshot> c(ConfigSnapshot value) {
        snapshot = value;
        return Tasks.forResult(value);
    }
}
