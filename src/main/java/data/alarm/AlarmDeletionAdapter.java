/*
 * Supplies the SQL and the binding Room uses to delete one alarm row by its id.
 */
package data.alarm;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AlarmDeletionAdapter extends EntityDeletionOrUpdateAdapter {

    public AlarmDeletionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `RTable` WHERE `id` = ?";
    }

    /**
     * Binds only the id to the single placeholder; hour, minute, flag and weekdays are ignored.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        AlarmEntry entity = (AlarmEntry) value;
        statement.bindLong(1, entity.id);
    }
}
