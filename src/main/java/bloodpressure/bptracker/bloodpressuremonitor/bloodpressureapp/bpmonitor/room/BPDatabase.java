/*
 * Declares the Room database with two DAOs, one for readings and one for reminders. It also holds
 * a single process-wide instance that DatabaseProvider builds on first request.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import data.alarm.AlarmDao;

import data.pressure.BloodPressureRepository;

import kotlin.jvm.internal.Intrinsics;

public abstract class BPDatabase extends RoomDatabase {
    public static final DatabaseProvider provider = new DatabaseProvider();

    /**
     * volatile, so a thread that passes the unlocked null check sees a fully built database.
     */
    public static volatile BPDatabase instance;

    public abstract BloodPressureRepository getBpDao();

    public abstract AlarmDao getReminderDao();

    public static final class DatabaseProvider {
        /**
         * Uses double-checked locking on the provider, so only the first call builds the file
         * named "database"; later calls return that same instance. The application context is used
         * so the singleton holds no activity.
         */
        public final BPDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (BPDatabase.instance == null) {
                synchronized (this) {
                    // Checked again under the lock, so a second caller does not build another.
                    if (BPDatabase.instance == null) {
                    Context applicationContext = context.getApplicationContext();

                    RoomDatabase.Builder<BPDatabase> builder = Room.databaseBuilder(
                            applicationContext, BPDatabase.class, "database"

                    );

                    BPDatabase.instance = builder.build();
                    }
                }
            }

            BPDatabase database = BPDatabase.instance;
            // This only throws if build above threw and left instance null.
            Intrinsics.checkNotNull(database);
            return database;
        }
    }
}
