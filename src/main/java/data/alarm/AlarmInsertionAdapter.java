package data.alarm;

import app.database.EntityInsertionAdapter;
import app.database.DatabaseExecutors;

import sqlite.SqlStatement;

public final class AlarmInsertionAdapter extends EntityInsertionAdapter {

    public AlarmInsertionAdapter(DatabaseExecutors db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // nullif binds an id of 0 as NULL. OR IGNORE skips a row that violates a constraint
        // instead of failing the statement.
        return "INSERT OR IGNORE INTO `RTable` (`id`,`hr`,`min`,`is_on`,`weekdays`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SqlStatement statement, Object value) {
        AlarmEntry entity = (AlarmEntry) value;
        // In this API the value comes first and the 1-based index second. Indexes follow the
        // column order in the query.
        statement.bindLong(entity.id, 1);
        statement.bindLong(entity.hour, 2);
        statement.bindLong(entity.minute, 3);
        statement.bindLong(entity.isOn ? 1 : 0, 4);
        if (entity.weekdays == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(entity.weekdays, 5);
        }
    }
}
