package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.List;

import p1.a_2;
import p1.b_2;
import p1.e_2;
import p1.f_2;

/**
 * Adapts an Android SQLiteDatabase to the b_2 interface; every call forwards directly to the
 * wrapped database, which this object owns once close is called.
 */
public final class SqliteDatabaseWrapper implements b_2 {
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void f() {
        database.beginTransaction();
    }

    @Override
    public final void v() {
        // Non-exclusive begin lets readers proceed while the transaction is open when write-ahead
        // logging is enabled.
        database.beginTransactionNonExclusive();
    }

    @Override
    public final void close() {
        database.close();
    }

    /**
     * Runs the query with no bind arguments, through the same path as n.
     */
    public final Cursor rawQuery(String query) {
        return n(new a_2(query, null));
    }

    public final List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    public final String getPath() {
        return database.getPath();
    }

    @Override
    public final boolean K() {
        return database.inTransaction();
    }

    @Override
    public final boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public final boolean O() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public final void A() {
        database.endTransaction();
    }

    @Override
    public final void j(String sql) {
        database.execSQL(sql);
    }

    public final void execSql(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    /**
     * Shared empty argument array; binding is done by the query object through the cursor factory,
     * not through these arguments.
     */
    public static final String[] noArgs = new String[0];

    @Override
    public final Cursor n(e_2 sqlQuery) {
        // The factory binds the query's arguments when the cursor is created, so sqlQuery must
        // supply both SQL text and its bindings.
        SqliteQueryCursorFactory factory = new SqliteQueryCursorFactory(sqlQuery);
        return database.rawQueryWithFactory(factory, sqlQuery.c(), noArgs, null);
    }

    @Override
    public final f_2 m(String sql) {
        // Each call compiles a new statement; the caller owns the returned wrapper and must close
        // it.
        return new SqliteStatementWrapper(database.compileStatement(sql));
    }

    @Override
    public final void t() {
        database.setTransactionSuccessful();
    }
}
