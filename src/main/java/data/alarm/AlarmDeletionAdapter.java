package data.alarm;

import app.database.EntityDeletionOrUpdateAdapter;
import app.database.DatabaseExecutors;

import sqlite.SqlStatement;

public final class AlarmDeletionAdapter extends EntityDeletionOrUpdateAdapter {

    public AlarmDeletionAdapter(DatabaseExecutors db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Matches on id only, and other fields are ignored. Deleting an id that is not present
        // changes nothing.
        return "DELETE FROM `RTable` WHERE `id` = ?";
    }

    @Override
    public final void bind(SqlStatement statement, Object value) {
        AlarmEntry entity = (AlarmEntry) value;
        statement.bindLong(entity.id, 1);
    }
}
