/*
 * Supplies the insert SQL and the binding Room uses to add one alarm row, skipping any row that
 * would break a constraint.
 */
package data.alarm;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AlarmInsertionAdapter extends EntityInsertionAdapter {

    public AlarmInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entry built with id 0 is stored without a
        // caller-chosen id; any other id is inserted as given.
        return "INSERT OR IGNORE INTO `RTable` (`id`,`hr`,`min`,`is_on`,`weekdays`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        AlarmEntry entity = (AlarmEntry) value;
        // Indexes are 1-based and follow the column order in the query.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.hour);
        statement.bindLong(3, entity.minute);
        statement.bindLong(4, entity.isOn ? 1 : 0);
        if (entity.weekdays == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.weekdays);
        }
    }
}
