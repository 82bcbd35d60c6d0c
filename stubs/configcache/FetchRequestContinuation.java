// Stand-in for firebase-config's internal fetch request step (renamed): there is no server, so nothing is fetched.
package configcache;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

public final class FetchRequestContinuation implements Continuation<ConfigSnapshot, Task<Object>> {
    public FetchRequestContinuation(ConfigFetchHandler handler, long minimumFetchInterval, Map headers) {
    }

    @Override
    public Task<Object> then(Task<ConfigSnapshot> cached) {
        return Tasks.forResult(null);
    }
}
