/*
 * Stores blood pressure readings in the BPTable table through Room. The constructor builds three
 * statement adapters on the given database, and insert, update and delete each run one of them
 * inside a transaction through Room's coroutine support. Insert and update share bindValues, which
 * fills every column after id. observeAll and getInRange both turn a cursor into records through
 * readAll, ordered by timestamp. The first returns LiveData that Room re-runs when BPTable
 * changes; the second is a blocking query on the caller's thread.
 */
package data.pressure;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.BloodPressureRecord;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for BPTable, in the shape of AlarmDaoImpl.
 */
public final class BloodPressureRepositoryImpl implements BloodPressureRepository {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<BloodPressureRecord> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<BloodPressureRecord> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<BloodPressureRecord> updateAdapter;

    /**
     * Only the adapters are built here; each one compiles its statement from createQuery, and
     * nothing is queried yet.
     */
    public BloodPressureRepositoryImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<BloodPressureRecord>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so the database chooses the key, while any
                // other id is inserted as given. OR IGNORE means a row that breaks a table
                // constraint is skipped without an error, and insertAndReturnId then returns -1
                // instead of a row id.
                return "INSERT OR IGNORE INTO `BPTable` (`id`,`systolic`,`diastolic`,`pulse`,`timestamp`,`notes`,`position`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BloodPressureRecord value) {
                stmt.bindLong(1, value.id);
                // The column order in createQuery must match the indexes in bindValues; moving a
                // column in one without the other stores values in the wrong columns.
                bindValues(stmt, value);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BloodPressureRecord>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `BPTable` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BloodPressureRecord value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<BloodPressureRecord>(__db) {
            @Override
            public String createQuery() {
                // id is bound twice: index 1 rewrites it with the same value and index 8 selects
                // the row. A record whose id matches no row therefore changes nothing and raises
                // no error. OR ABORT makes a constraint failure throw and undo the statement.
                return "UPDATE OR ABORT `BPTable` SET `id` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ?,`timestamp` = ?,`notes` = ?,`position` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BloodPressureRecord value) {
                stmt.bindLong(1, value.id);
                bindValues(stmt, value);
                stmt.bindLong(8, value.id);
            }
        };
    }

    /** Binds the columns after id, at indexes 2..7. */
    static void bindValues(SupportSQLiteStatement stmt, BloodPressureRecord value) {
        stmt.bindLong(2, value.systolic);
        stmt.bindLong(3, value.diastolic);
        stmt.bindLong(4, value.pulse);
        stmt.bindLong(5, value.timestamp);
        // notes is the only value bound that may be null; it is stored as SQL NULL, which readAll
        // turns back into null.
        if (value.notes == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.notes);
        }
        stmt.bindLong(7, value.position);
    }

    @Override
    public final Object insert(final BloodPressureRecord record, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            public Long call() throws Exception {
                // The write is all or nothing. setTransactionSuccessful is reached only after the
                // insert returns, so an exception skips it and endTransaction in finally rolls the
                // work back.
                database.beginTransaction();
                try {
                    long _result = insertionAdapter.insertAndReturnId(record);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object update(final BloodPressureRecord record, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handle returns the number of rows changed, and that number is dropped here,
                    // so update gives no sign when no row had this id.
                    updateAdapter.handle(record);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object delete(final BloodPressureRecord record, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // As with update, a record whose id is not in the table deletes nothing, and
                    // the count from handle is dropped.
                    deletionAdapter.handle(record);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final LiveData<List<BloodPressureRecord>> observeAll() {
        // The statement has no arguments and is acquired once. The Callable re-runs it each time
        // the LiveData recomputes, and releases it only in finalize, when the Callable itself is
        // collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `BPTable` ORDER BY timestamp ASC", 0);
        // Watching BPTable makes active observers get a fresh list, oldest reading first, after
        // any write to that table. The false flag runs the query itself outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"BPTable"}, false, new Callable<List<BloodPressureRecord>>() {
            @Override
            public List<BloodPressureRecord> call() {
                return readAll(database.query(_statement));
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public final List<BloodPressureRecord> getInRange(long start, long end) {
        // BETWEEN includes both ends, and start greater than end gives an empty list. Example:
        // start 1000 and end 2000 return readings stamped 1000, 1500 and 2000, but not 2001.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `BPTable` WHERE timestamp BETWEEN ? AND ? ORDER BY timestamp ASC", 2);
        _statement.bindLong(1, start);
        _statement.bindLong(2, end);
        // The query blocks the calling thread; this check throws when the call comes from inside a
        // suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        try {
            return readAll(this.database.query(_statement));
        } finally {
            // release hands the statement back to Room's pool whether the query succeeded or
            // threw; readAll has already closed the cursor.
            _statement.release();
        }
    }

    /** Maps every row to a BloodPressureRecord and closes the cursor. */
    static List<BloodPressureRecord> readAll(Cursor _cursor) {
        try {
            // Each lookup throws IllegalArgumentException when the cursor lacks that column, so a
            // schema that drops or renames one fails here before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
            int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
            int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            // getCount only sizes the list; an empty cursor yields an empty list, never null.
            ArrayList<BloodPressureRecord> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Values are read by the indexes found above, in the constructor's order: id,
                // systolic, diastolic, pulse, timestamp, notes, position. notes is checked with
                // isNull first so that a stored NULL stays null.
                _result.add(new BloodPressureRecord(
                        _cursor.getLong(_cursorIndexOfId),
                        _cursor.getInt(_cursorIndexOfSystolic),
                        _cursor.getInt(_cursorIndexOfDiastolic),
                        _cursor.getInt(_cursorIndexOfPulse),
                        _cursor.getLong(_cursorIndexOfTimestamp),
                        _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes),
                        _cursor.getInt(_cursorIndexOfPosition)));
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or conversion throws.
            _cursor.close();
        }
    }
}
