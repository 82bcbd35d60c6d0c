package data.alarm;

import app.database.EntityDeletionOrUpdateAdapter;
import app.database.DatabaseExecutors;

import sqlite.SqlStatement;

public final class AlarmUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public AlarmUpdateAdapter(DatabaseExecutors db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // The row is found by id (parameter 6), and every column is rewritten. OR ABORT fails the
        // statement on a constraint violation.
        return "UPDATE OR ABORT `RTable` SET `id` = ?,`hr` = ?,`min` = ?,`is_on` = ?,`weekdays` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SqlStatement statement, Object value) {
        AlarmEntry entity = (AlarmEntry) value;
        statement.bindLong(entity.id, 1);
        statement.bindLong(entity.hour, 2);
        statement.bindLong(entity.minute, 3);
        statement.bindLong(entity.isOn ? 1 : 0, 4);
        if (entity.weekdays == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(entity.weekdays, 5);
        }
        // The WHERE clause reuses entity.id, so id is set to its own value and the row keeps its
        // key.
        statement.bindLong(entity.id, 6);
    }
}
