// Stand-in for play-services-tasks Tasks (renamed as the code imports it).
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskHelpers {
    public static <T> Task<T> forResult(T result) {
        return Tasks.forResult(result);
    }

    /**
     * No null checks here, unlike Tasks.call: a null callable fails the returned task rather than
     * throwing.
     */
    public static <T> Task<T> call(Callable<T> callable, Executor executor) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
