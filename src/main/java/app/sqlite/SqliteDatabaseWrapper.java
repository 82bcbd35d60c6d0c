/*
 * Wraps one Android SQLiteDatabase and forwards transaction, execution, metadata and close calls
 * straight to it. Queries take a separate path: query builds a SqliteQueryCursorFactory from the
 * SupportSQLiteQuery and hands Android only the SQL text and an empty argument array, so the query
 * object itself reaches Android only inside the factory. rawQuery reuses that path with an unbound
 * SimpleSQLiteQuery. compileStatement returns a statement wrapper that adds insert and update
 * execution on top of the binding adapter.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.List;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Adapts an Android SQLiteDatabase for SupportSQLite-style calls; every call forwards directly to the
 * wrapped database, which this object owns once close is called.
 */
public final class SqliteDatabaseWrapper {
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public final void beginTransaction() {
        database.beginTransaction();
    }

    /**
     * Android opens this transaction in IMMEDIATE mode rather than EXCLUSIVE, so readers on other
     * connections can continue when write-ahead logging is on.
     */
    public final void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    public final void close() {
        database.close();
    }

    /**
     * Runs the query with no bind arguments, through the same path as query.
     */
    public final Cursor rawQuery(String query) {
        return query(new SimpleSQLiteQuery(query, null));
    }

    public final List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    public final String getPath() {
        return database.getPath();
    }

    public final boolean inTransaction() {
        return database.inTransaction();
    }

    public final boolean isOpen() {
        return database.isOpen();
    }

    public final boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    /**
     * Android commits only if setTransactionSuccessful was called since the matching begin;
     * otherwise the transaction rolls back.
     */
    public final void endTransaction() {
        database.endTransaction();
    }

    public final void execSql(String sql) {
        database.execSQL(sql);
    }

    public final void execSql(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    /**
     * A single zero-length array is reused for every query, since no string arguments are passed
     * through it.
     */
    public static final String[] noArgs = new String[0];

    public final Cursor query(SupportSQLiteQuery sqlQuery) {
        SqliteQueryCursorFactory factory = new SqliteQueryCursorFactory(sqlQuery);
        // The null last argument means no edit table is named for the returned cursor.
        return database.rawQueryWithFactory(factory, sqlQuery.getSql(), noArgs, null);
    }

    public final SqliteStatementWrapper compileStatement(String sql) {
        return new SqliteStatementWrapper(database.compileStatement(sql));
    }

    public final void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }
}
