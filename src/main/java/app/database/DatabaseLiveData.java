/*
 * Keeps a LiveData value in step with database tables. While it has active observers,
 * refreshRunnable reruns the computation on Room's query executor and posts the result. A table
 * invalidation reported through TableObserverWrapper runs invalidationRunnable on the main thread,
 * which marks the value stale and schedules another refresh. Three atomic flags coordinate this
 * across threads: computePending marks a stale value, computing lets one refresh loop run at a
 * time, and notifyPending makes the observer registration happen once.
 */
package app.database;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DatabaseLiveData<T> extends LiveData<T> {
    public final Callable<T> computation;
    public final RoomDatabase database;
    public final RoomDatabaseHolder tracker;
    /**
     * Set to false in the constructor, so both runnables and onActive pick the query executor.
     */
    public final boolean inTransaction;

    @SuppressLint({"RestrictedApi"})
    public DatabaseLiveData(RoomDatabase database, RoomDatabaseHolder roomDatabaseHolder, Callable callable, String[] tableNames) {
        this.database = database;
        this.inTransaction = false;
        this.computation = callable;
        this.tracker = roomDatabaseHolder;
        this.observer = new TableObserverWrapper(this, tableNames);
    }

    public final TableObserverWrapper observer;
    /**
     * Starts true so the first activation computes a value even before any invalidation.
     */
    public final AtomicBoolean computePending = new AtomicBoolean(true);
    public final AtomicBoolean computing = new AtomicBoolean(false);
    public final AtomicBoolean notifyPending = new AtomicBoolean(false);
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            // Register the table observer only once.
            if (DatabaseLiveData.this.notifyPending.compareAndSet(false, true)) {
                final DatabaseLiveData<T> databaseLiveData = DatabaseLiveData.this;
                final InvalidationTracker invalidationTracker = databaseLiveData.database.getInvalidationTracker();
                final TableObserverWrapper tableObserverWrapper = databaseLiveData.observer;
                // Room holds this observer weakly; it stays registered only while this object,
                // through its observer field, is still reachable.
                invalidationTracker.addWeakObserver(tableObserverWrapper);
            }
            // Recompute while invalidated and publish the latest value.
            int i;
            do {
                if (DatabaseLiveData.this.computing.compareAndSet(false, true)) {
                    try {
                        T t = null;
                        i = 0;
                        // The flag is cleared before each call, so an invalidation that arrives
                        // during the call sets it again and forces one more pass; the last result
                        // is the one posted.
                        while (DatabaseLiveData.this.computePending.compareAndSet(true, false)) {
                            try {
                                t = DatabaseLiveData.this.computation.call();
                                i = 1;
                            } catch (Exception e) {
                                throw new RuntimeException("Exception while computing database live data.", e);
                            }
                        }
                        if (i != 0) {
                            DatabaseLiveData.this.postValue(t);
                        }
                    } finally {
                        DatabaseLiveData.this.computing.set(false);
                    }
                } else {
                    i = 0;
                }
            } while (i != 0 && DatabaseLiveData.this.computePending.get());
        }
    };
    public final Runnable invalidationRunnable = new Runnable() {
        @Override
        public final void run() {
            boolean isActive = DatabaseLiveData.this.hasActiveObservers();
            // compareAndSet runs before isActive is tested, so the flag is set even with no active
            // observers; the refresh is then left to the next onActive.
            if (DatabaseLiveData.this.computePending.compareAndSet(false, true) && isActive) {
                DatabaseLiveData databaseLiveData = DatabaseLiveData.this;
                (databaseLiveData.inTransaction ? databaseLiveData.database.getTransactionExecutor() : databaseLiveData.database.getQueryExecutor()).execute(databaseLiveData.refreshRunnable);
            }
        }
    };

    @Override
    public final void onActive() {
        this.tracker.liveDataSet.add(this);
        (this.inTransaction ? this.database.getTransactionExecutor() : this.database.getQueryExecutor()).execute(this.refreshRunnable);
    }

    @Override
    public final void onInactive() {
        this.tracker.liveDataSet.remove(this);
    }
}
