/*
 * Extends the program wrapper so binding goes through the same adapter. It keeps a second
 * reference, typed as SQLiteStatement, to the same object for the execute calls.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;


public final class SqliteStatementWrapper extends SqliteProgramWrapper {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final long executeInsert() {
        return statement.executeInsert();
    }

    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
