/*
 * Declares the Room database of track points and city policies at schema version 3, hands out one
 * shared instance through getDatabase, and exposes three DAOs. The step from 1 to 2 uses a manual
 * migration and the step from 2 to 3 uses an auto migration.
 */
package com.lorranor.db;

import android.content.Context;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorranor.db.policy.CityPolicyDao;
import com.lorranor.db.policy.model.CityPolicy;
import com.lorranor.db.track.TrackPointDao;
import com.lorranor.db.track.TrackPointEntity;
import com.lorranor.db.track.TrackSessionPointDao;

import app.db.VersionMigration;

@Database(entities = {TrackPointEntity.class, CityPolicy.class}, version = 3, exportSchema = true, autoMigrations = {
        @AutoMigration(from = 2, to = 3)
})
public abstract class AppDatabase extends RoomDatabase {
    public static final VersionMigration migration = new VersionMigration(1, 2, 0);
    public static volatile AppDatabase instance;

    // Double-checked locking: the volatile field and the second null check inside the lock ensure
    // that only one database is built, even when threads race.
    public static AppDatabase getDatabase(final Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an Activity.
                    // Queries are allowed on the main thread.
                    instance = Room
                            .databaseBuilder(context.getApplicationContext(), AppDatabase.class, "motu_app_db")
                            .addMigrations(migration)
                            .enableMultiInstanceInvalidation()
                            .setJournalMode(JournalMode.WRITE_AHEAD_LOGGING)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract TrackPointDao trackPointDao();

    public abstract TrackSessionPointDao trackSessionPointDao();

    public abstract CityPolicyDao cityPolicyDao();
}
