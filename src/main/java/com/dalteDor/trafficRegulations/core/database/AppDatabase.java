/*
 * Declares the database with one accessor per data access object and keeps a single process-wide
 * instance, reached through Companion.getDatabase. The first call builds it and later calls reuse
 * it, using double-checked locking on the Companion object.
 */
package com.dalteDor.trafficRegulations.core.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.db.GoldenQuestionDao;
import app.db.LessonDao;
import app.db.QuestionDao;
import app.db.SignDao;
import app.db.TestDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Volatile, so a thread that reads a non-null value also sees the fully built database; it is
     * written only inside the lock in getDatabase.
     */
    @SuppressWarnings("StaticVariableName")
    private static volatile AppDatabase INSTANCE;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        // Builds the database from the bundled asset file on first use and keeps it as the shared instance
        public final AppDatabase getDatabase(Context context) {
            // Fast path: once the instance exists, this unlocked read returns it without taking
            // the lock.
            AppDatabase instance = INSTANCE;
            if (instance == null) {
                synchronized (this) {
                    // Another thread may have built it while this one waited for the lock.
                    instance = INSTANCE;
                    if (instance == null) {
                        // The application context keeps the shared instance from holding a
                        // shorter-lived context. createFromAsset seeds a new database file from
                        // the packaged asset, and fallbackToDestructiveMigration lets Room drop
                        // and recreate the tables when no migration covers a version change.
                        instance = (AppDatabase) Room.databaseBuilder(
                                context.getApplicationContext(),
                                AppDatabase.class,
                                "TrafficRegulations.db"
                        )
                                .createFromAsset("traffic_regulations.db")
                                .fallbackToDestructiveMigration()
                                .build();
                        INSTANCE = instance;
                    }
                }
            }
            return instance;
        }
    }

    public abstract GoldenQuestionDao getGoldenQuestionDao();

    public abstract QuestionDao getQuestionDao();

    public abstract SignDao getSignDao();

    public abstract TestDao getTestDao();

    public abstract LessonDao getLessonDao();
}
