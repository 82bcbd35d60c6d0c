package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import p1.d_2;

/**
 * Adapts an SQLiteProgram to d_2; interface methods take the value first and the index second, the
 * reverse of the Android order.
 */
public class SqliteProgramWrapper implements d_2 {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    /**
     * Indexes are 1-based, as in SQLite bind parameters.
     */
    @Override
    public final void D(double value, int index) {
        this.program.bindDouble(index, value);
    }

    @Override
    public final void q(long value, int index) {
        this.program.bindLong(index, value);
    }

    @Override
    public final void G(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void x(String value, int index) {
        this.program.bindString(index, value);
    }

    @Override
    public final void z(byte[] value, int index) {
        this.program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        this.program.close();
    }
}
