/*
 * Implements SupportSQLiteOpenHelper with a lazy one-time setup. The synchronized
 * getWritableDatabase and getReadableDatabase share the initialized flag and, on the first call,
 * run setupDatabase with true or false. initialized is set only after setupDatabase returns, so if
 * setup throws, the flag stays false and the next call runs setup again.
 */
package app.database;

import java.io.File;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class OpenHelper implements SupportSQLiteOpenHelper {
    public DatabaseConfiguration dbHelper;
    public boolean initialized;

    public final SupportSQLiteOpenHelper getDelegate() {
        return null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }

    public final void createFromFile(File file) {
        // Throws IllegalStateException whatever file is passed in.
        throw new IllegalStateException("copyFromAssetPath, copyFromFile and copyFromInputStream are all null!");
    }

    public final void setupDatabase(boolean writable) {
        getDatabaseName();
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public final synchronized SupportSQLiteDatabase getWritableDatabase() {
        if (!this.initialized) {
            setupDatabase(true);
            this.initialized = true;
        }
        throw null;
    }

    @Override
    public final synchronized SupportSQLiteDatabase getReadableDatabase() {
        if (!this.initialized) {
            setupDatabase(false);
            this.initialized = true;
        }
        throw null;
    }
}
