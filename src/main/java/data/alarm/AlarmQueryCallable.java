/*
 * Runs the all-alarms query behind the LiveData from AlarmDaoImpl.observeAll and turns each row
 * into an AlarmEntry, in hour order. The same RoomSQLiteQuery is reused on every call, so each run
 * closes only its own cursor. The statement is given back only when the callable is finalized.
 */
package data.alarm;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class AlarmQueryCallable implements Callable {
    /**
     * The query runs through this owner's database field.
     */
    public final AlarmDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public AlarmQueryCallable(AlarmDaoImpl owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Called again on each invalidation of RTable, each time with a fresh cursor over the same
        // query.
        Cursor _cursor = owner.database.query(statement);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
            int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
            int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on");
            int _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekdays");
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
                // A nonzero stored value reads as true, which matches the 1 or 0 written by the
                // insert and update adapters.
                _tmpIsOn = _cursor.getInt(_cursorIndexOfIsOn) != 0;
                if (_cursor.isNull(_cursorIndexOfWeekdays)) {
                    _tmpWeekdays = null;
                } else {
                    _tmpWeekdays = _cursor.getString(_cursorIndexOfWeekdays);
                }
                AlarmEntry _item = new AlarmEntry(_tmpId, _tmpHour, _tmpMinute, _tmpIsOn, _tmpWeekdays);
                _result.add(_item);
            }
            // Returned as Object because the raw Callable carries no type; the LiveData receives
            // an ArrayList of AlarmEntry.
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns the shared statement to Room's pool when the callable is collected, since the
     * statement cannot be released after a single run.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
