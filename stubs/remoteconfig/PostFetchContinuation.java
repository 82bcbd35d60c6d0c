// Stand-in for firebase-config's internal activate step after a fetch (renamed): nothing was fetched, so nothing is activated.
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PostFetchContinuation implements SuccessContinuation<Object, Boolean> {
    public PostFetchContinuation(RemoteConfig remoteConfig) {
    }

    @Override
    public Task<Boolean> then(Object result) {
        return Tasks.forResult(false);
    }
}
