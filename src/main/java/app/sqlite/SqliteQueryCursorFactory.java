package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

/** Makes the cursor of a query, binding the query's arguments to the compiled SQLite program first. */
final class SqliteQueryCursorFactory implements SQLiteDatabase.CursorFactory {
    private final SupportSQLiteQuery query;

    SqliteQueryCursorFactory(SupportSQLiteQuery query) {
        this.query = query;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
        // Binding happens before the cursor exists, so the first window fill runs with the query's
        // arguments already in place.
        query.bindTo(new SqliteProgramWrapper(program));
        return new SQLiteCursor(driver, editTable, program);
    }
}
