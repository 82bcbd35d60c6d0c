/*
 * Concrete Room database behind BPDatabase. Its open helper creates two tables: BPTable holds
 * systolic, diastolic, pulse, timestamp, notes and position, and RTable holds hr, min, is_on and
 * weekdays, each with an autoincrement id. On every open the helper validates both tables against
 * expected column sets and wires the invalidation tracker. clearAllTables empties both tables. The
 * two DAO implementations are created lazily, once per database, under a lock on this object.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.alarm.AlarmDaoImpl;
import data.alarm.AlarmDao;

import data.pressure.BloodPressureRepository;
import data.pressure.BloodPressureRepositoryImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BPDatabase_Impl extends bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.room.BPDatabase {
    /**
     * Set by getReminderDao on first use; volatile so the unlocked fast path sees a fully
     * constructed object.
     */
    public volatile data.alarm.AlarmDaoImpl reminderDao;

    /**
     * Set by getBpDao on first use, with the same visibility reason as reminderDao.
     */
    public volatile data.pressure.BloodPressureRepositoryImpl bpDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version. The two strings at the end are the identity hash and the legacy
        // hash that RoomOpenHelper compares with what is stored in an existing file.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL, so a reading must always carry a notes string, and a
                // reminder a weekdays string.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BPTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `notes` TEXT NOT NULL, `position` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hr` INTEGER NOT NULL, `min` INTEGER NOT NULL, `is_on` INTEGER NOT NULL, `weekdays` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash is stored with the tables. It is the same string passed to
                // RoomOpenHelper below, so a file created here matches on the next open.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2f7660c202d1a89f62a68f3bfa92021c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `BPTable`");
                _db.execSQL("DROP TABLE IF EXISTS `RTable`");
                List<RoomDatabase.Callback> _callbacks = BPDatabase_Impl.this.mCallbacks;

                if (_callbacks != null) {
                    for (int _i = Integer.valueOf(0); _i < _callbacks.size(); _i++) {
                        BPDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<RoomDatabase.Callback> _callbacks = BPDatabase_Impl.this.mCallbacks;

                if (_callbacks != null) {
                    for (int _i = Integer.valueOf(0); _i < _callbacks.size(); _i++) {
                        BPDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker is initialised with the same
                // handle, and both happen before any registered callback's onOpen runs.
                BPDatabase_Impl.this.mDatabase = _db;
                BPDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> _callbacks = BPDatabase_Impl.this.mCallbacks;

                if (_callbacks != null) {
                    for (int _i = Integer.valueOf(0); _i < _callbacks.size(); _i++) {
                        BPDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops FTS sync triggers through DBUtil before a migration; onPostMigrate does
                // nothing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column is given as name, SQL type, notNull, primary-key position (1 for id,
                // 0 otherwise), no default value and a created-from value of 1. The capacity of 7
                // equals the seven columns.
                final HashMap<String, TableInfo.Column> _columnsBPTable = new HashMap<>(7);
                _columnsBPTable.put("id", new TableInfo.Column(
                        "id", "INTEGER", true, 1,

                        null, 1
                ));
                _columnsBPTable.put("systolic", new TableInfo.Column(
                        "systolic", "INTEGER", true, 0,

                        null, 1
                ));
                _columnsBPTable.put("diastolic", new TableInfo.Column(
                        "diastolic", "INTEGER", true, 0,

                        null, 1
                ));
                _columnsBPTable.put("pulse", new TableInfo.Column(
                        "pulse", "INTEGER", true, 0,

                        null, 1
                ));
                _columnsBPTable.put("timestamp", new TableInfo.Column(
                        "timestamp", "INTEGER", true, 0,

                        null, 1
                ));
                _columnsBPTable.put("notes", new TableInfo.Column(
                        "notes", "TEXT", true, 0,

                        null, 1
                ));
                _columnsBPTable.put("position", new TableInfo.Column(
                        "position", "INTEGER", true, 0,

                        null, 1
                ));
                // Both sets are empty, so the table is expected to have no foreign keys or
                // indices.
                final Set _foreignKeysBPTable = new HashSet<>(0);
                final Set _indicesBPTable = new HashSet<>(0);
                final TableInfo _infoBPTable = new TableInfo("BPTable", _columnsBPTable, _foreignKeysBPTable, _indicesBPTable);

                final TableInfo _existingBPTable = TableInfo.read(_db, "BPTable");

                // A BPTable mismatch stops validation at once with an Expected/Found message, so
                // RTable is not checked in that case.
                if (!_infoBPTable.equals(_existingBPTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "BPTable(bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.room.bp.BPTable).\n Expected:\n" + _infoBPTable + "\n" + " Found:\n" + _existingBPTable

                    );
                }

                final HashMap<String, TableInfo.Column> _columnsRTable = new HashMap<>(5);
                _columnsRTable.put("id", new TableInfo.Column(
                        "id", "INTEGER", true, 1,

                        null, 1
                ));
                _columnsRTable.put("hr", new TableInfo.Column(
                        "hr", "INTEGER", true, 0,

                        null, 1
                ));
                _columnsRTable.put("min", new TableInfo.Column(
                        "min", "INTEGER", true, 0,

                        null, 1
                ));
                _columnsRTable.put("is_on", new TableInfo.Column(
                        "is_on", "INTEGER", true, 0,

                        null, 1
                ));
                _columnsRTable.put("weekdays", new TableInfo.Column(
                        "weekdays", "TEXT", true, 0,

                        null, 1
                ));
                final Set _foreignKeysRTable = new HashSet<>(0);
                final Set _indicesRTable = new HashSet<>(0);
                final TableInfo _infoRTable = new TableInfo("RTable", _columnsRTable, _foreignKeysRTable, _indicesRTable);

                final TableInfo _existingRTable = TableInfo.read(_db, "RTable");

                if (!_infoRTable.equals(_existingRTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "RTable(bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.room.reminder.RTable).\n Expected:\n" + _infoRTable + "\n" + " Found:\n" + _existingRTable

                    );
                }

                // Reached only when both tables equal what TableInfo.read found in the file.
                return new RoomOpenHelper.ValidationResult(true, null

                );
            }
        }, "2f7660c202d1a89f62a68f3bfa92021c", "3c373706d0d18bda432262efc520e6cc");

        Context _context = configuration.context;
        String name = configuration.name;
        // The context check runs before any helper configuration is built.
        if (_context == null)
            throw new IllegalArgumentException(
                    "Must set a non-null context to create the configuration."
            );
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(_context)
                .name(name)
                .callback(_openHelper)
                .build();

        // The configured factory builds the real SQLite helper. Its callback is _openHelper, so
        // the delegate methods above run when the file is created, opened or migrated.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    /**
     * Refuses to run on the main thread. It deletes every row of both tables in one transaction.
     * The WAL checkpoint and VACUUM sit in finally, so they run even if a DELETE throws. VACUUM
     * runs only when no transaction is still open, because SQLite cannot VACUUM inside one.
     */
    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `BPTable`");
            _db.execSQL("DELETE FROM `RTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Neither DAO needs type converters, so each maps to an empty list.
        _typeConvertersMap.put(data.pressure.BloodPressureRepository.class, Collections.emptyList());
        _typeConvertersMap.put(data.alarm.AlarmDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches only BPTable and RTable.
        HashMap<String, String> shadowTablesMap = new HashMap<>(Integer.valueOf(Integer.valueOf(0)));
        HashMap<String, Set<String>> viewTables = new HashMap<>(Integer.valueOf(Integer.valueOf(0)));
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "BPTable", "RTable");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations and no auto-migration specs; getRequiredAutoMigrationSpecs below
        // returns an empty set.
        return Arrays.asList(new Migration[Integer.valueOf(0)]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * The unlocked check returns an existing DAO cheaply. Otherwise it locks this and checks
     * again, so concurrent first calls share one BloodPressureRepositoryImpl.
     */
    @Override
    public final BloodPressureRepository getBpDao() {
        if (this.bpDao != null) {
            return this.bpDao;
        }
        synchronized(this) {
            if (this.bpDao == null) {
                this.bpDao = new BloodPressureRepositoryImpl(this);
            }
            return this.bpDao;
        }
    }

    /**
     * Same double-checked pattern as getBpDao, producing one AlarmDaoImpl per database.
     */
    @Override
    public final AlarmDao getReminderDao() {
        if (this.reminderDao != null) {
            return this.reminderDao;
        }
        synchronized(this) {
            if (this.reminderDao == null) {
                this.reminderDao = new AlarmDaoImpl(this);
            }
            return this.reminderDao;
        }
    }
}
