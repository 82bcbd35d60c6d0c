// Stand-in for firebase-config's internal fetch-response step (renamed): completes at once.
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FetchDoneContinuation implements SuccessContinuation<Object, Object> {
    @Override
    public Task<Object> then(Object response) {
        return Tasks.forResult(null);
    }
}
