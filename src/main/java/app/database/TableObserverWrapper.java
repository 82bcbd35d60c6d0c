/*
 * Passes Room's table invalidations on to DatabaseLiveData. For the table names given at
 * construction, onInvalidated runs the owner's invalidationRunnable on the main thread, directly
 * if it is already there and otherwise posted through ArchTaskExecutor.
 */
package app.database;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.InvalidationTracker;

import java.util.Set;

public final class TableObserverWrapper extends InvalidationTracker.Observer {
    public final DatabaseLiveData owner;

    public TableObserverWrapper(DatabaseLiveData databaseLiveData, String[] tableNames) {
        super(tableNames);
        this.owner = databaseLiveData;
    }

    @Override
    public final void onInvalidated(Set<String> set) {
        ArchTaskExecutor taskExecutor = ArchTaskExecutor.getInstance();
        Runnable runnable = this.owner.invalidationRunnable;
        if (taskExecutor.isMainThread()) {
            runnable.run();
        } else {
            taskExecutor.postToMainThread(runnable);
        }
    }
}
