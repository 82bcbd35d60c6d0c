/*
 * Supplies the update SQL and the binding Room uses to overwrite one alarm row, found by id, with
 * every field of an entry.
 */
package data.alarm;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AlarmUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public AlarmUpdateAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its changes.
        return "UPDATE OR ABORT `RTable` SET `id` = ?,`hr` = ?,`min` = ?,`is_on` = ?,`weekdays` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        AlarmEntry entity = (AlarmEntry) value;
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.hour);
        statement.bindLong(3, entity.minute);
        statement.bindLong(4, entity.isOn ? 1 : 0);
        if (entity.weekdays == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.weekdays);
        }
        // Placeholder 6 is the WHERE id. An entry with id 7 rewrites the row with id 7 and sets
        // its id to 7 again.
        statement.bindLong(6, entity.id);
    }
}
