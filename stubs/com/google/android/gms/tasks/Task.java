// Stand-in for play-services-tasks Task: completes at once or when its TaskCompletionSource is set; listeners run on the completing thread.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public TResult getResult() {
        // This gives null when the task is unfinished or failed, where the library throws.
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // The listener runs on this or the completing thread; the library runs it on the main
        // thread.
        if (complete) listener.onComplete(this);
        else listeners.add(listener);
        return this;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> next) {
        Task<R> out = new Task<>();
        addOnCompleteListener(task -> executor.execute(() -> {
            try {
                next.then(task).addOnCompleteListener(done -> out.complete(done.getResult(), done.getException()));
            } catch (Exception e) {
                out.complete(null, e);
            }
        }));
        return out;
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> next) {
        return continueWithTask(executor, task -> {
            if (!task.isSuccessful()) throw task.getException();
            return next.then(task.getResult());
        });
    }

    void complete(TResult value, Exception error) {
        result = value;
        exception = error;
        complete = true;
        for (OnCompleteListener<TResult> listener : listeners) listener.onComplete(this);
        listeners.clear();
    }
}
