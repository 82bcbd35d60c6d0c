/*
 * Stores alarms in one Room table, RTable. Insert, update and delete each run as a suspend call
 * through CoroutinesRoom inside their own transaction, and hand the SQL work to one of three
 * adapters built in the constructor over the same database. Reads come in two forms: observeAll
 * returns LiveData that reruns AlarmQueryCallable whenever RTable is invalidated, while getAll
 * runs the same query once on the calling thread. Both paths turn each row into an AlarmEntry
 * column by column.
 */
package data.alarm;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for RTable. Each write runs in a transaction, and reads map every row to an AlarmEntry.
 */
public final class AlarmDaoImpl implements AlarmDao {
    /**
     * Every adapter and query here runs against this database, and its transaction calls wrap each
     * write.
     */
    public final RoomDatabase database;

    /**
     * Each adapter builds its SQL from createQuery and lends out a reusable statement through
     * acquire and release.
     */
    public final AlarmInsertionAdapter insertionAdapter;

    public final AlarmDeletionAdapter deletionAdapter;

    public final AlarmUpdateAdapter updateAdapter;

    public AlarmDaoImpl(RoomDatabase __db) {
        this.database = __db;

        this.insertionAdapter = new  AlarmInsertionAdapter(__db);

        this.deletionAdapter = new  AlarmDeletionAdapter(__db);

        this.updateAdapter = new  AlarmUpdateAdapter(__db);
    }

    /**
     * Resumes with the row id from executeInsert. Because the adapter's SQL is INSERT OR IGNORE, a
     * row that breaks a constraint is skipped, and the call then yields -1 instead of failing.
     */
    @Override
    public final Object insert (final AlarmEntry alarm, Continuation<? super Long> $completion) {
        // Work commits only if setTransactionSuccessful is reached, so an exception rolls it back.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    AlarmInsertionAdapter adapter = insertionAdapter;
                    // The statement is borrowed from the adapter and is handed back in the inner
                    // finally, even when binding or executing throws.
                    SupportSQLiteStatement statement = adapter.acquire();
                    long _result;
                    try {
                        adapter.bind(statement, alarm);
                        _result = statement.executeInsert();
                    } finally {
                        adapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                    return Long.valueOf(_result);
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Rewrites the row whose id equals alarm.id. The adapter's count of changed rows is discarded,
     * so an id with no matching row changes nothing and raises no error.
     */
    @Override
    public final Object update(final AlarmEntry alarm, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    updateAdapter.handle(alarm);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes the row matching alarm.id; the other fields of alarm play no part.
     */
    @Override
    public final Object delete(final AlarmEntry alarm, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    deletionAdapter.handle(alarm);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The LiveData value is recomputed by AlarmQueryCallable each time Room reports that RTable
     * changed; false means the query is not wrapped in a transaction. The statement goes to the
     * callable, which keeps it for reruns, so it is not released here.
     */
    @Override
    public final LiveData<List<AlarmEntry>> observeAll() {
        // Rows are sorted by hour only, so entries that share an hour come back in an order the
        // query leaves open.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `RTable` ORDER BY hr ASC", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"RTable"}, false,
                new AlarmQueryCallable(this, _statement));
    }

    /**
     * Blocking read that returns one AlarmEntry per row, or an empty list when the table has no
     * rows.
     */
    @Override
    public final ArrayList<AlarmEntry> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `RTable` ORDER BY hr ASC", 0);
        // Room throws here if this thread is inside a suspending transaction, where a blocking
        // query must not run.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = this.database.query(_statement);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
            int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
            int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on");
            int _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekdays");
            // Sized to the row count so the list does not have to grow while it fills.
            ArrayList<AlarmEntry> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId;
                int _tmpHour;
                int _tmpMinute;
                boolean _tmpIsOn;
                String _tmpWeekdays;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                // The flag is stored as an integer, and any nonzero value reads as true, so 1
                // gives true and 0 gives false.
                _tmpIsOn = _cursor.getInt(_cursorIndexOfIsOn) != 0;
                // isNull is checked first so that a NULL column maps to a null string.
                if (_cursor.isNull(_cursorIndexOfWeekdays)) {
                    _tmpWeekdays = null;
                } else {
                    _tmpWeekdays = _cursor.getString(_cursorIndexOfWeekdays);
                }

                AlarmEntry _item = new AlarmEntry(_tmpId, _tmpHour, _tmpMinute, _tmpIsOn, _tmpWeekdays);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both the cursor and the statement are freed in finally, so neither is left open when
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
