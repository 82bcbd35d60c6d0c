/*
 * Each SupportSQLiteProgram bind method delegates to a short-named helper. The helper swaps the
 * arguments back into Android's index-first order and binds on the wrapped program. close and
 * clearBindings forward directly. Indexes pass through unchanged, so they stay one-based as SQLite
 * expects.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Adapts an SQLiteProgram to SupportSQLiteProgram; interface methods take the value first and the index second, the
 * reverse of the Android order.
 */
public class SqliteProgramWrapper implements SupportSQLiteProgram {
    /**
     * Held as the base SQLiteProgram type so the subclass can pass an SQLiteStatement here and
     * share every bind method.
     */
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    public final void D(double value, int index) {
        this.program.bindDouble(index, value);
    }

    public final void q(long value, int index) {
        this.program.bindLong(index, value);
    }

    /**
     * Takes only an index, so unlike its siblings there is nothing to reorder.
     */
    public final void G(int index) {
        this.program.bindNull(index);
    }

    public final void x(String value, int index) {
        this.program.bindString(index, value);
    }

    public final void z(byte[] value, int index) {
        this.program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        this.program.close();
    }

    @Override
    public final void bindNull(int index) {
        G(index);
    }

    @Override
    public final void bindLong(int index, long value) {
        q(value, index);
    }

    @Override
    public final void bindDouble(int index, double value) {
        D(value, index);
    }

    @Override
    public final void bindString(int index, String value) {
        x(value, index);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        z(value, index);
    }

    @Override
    public final void clearBindings() {
        this.program.clearBindings();
    }
}
