/*
 * Implements AppDatabase for Room. It supplies the open delegate, an invalidation tracker over the
 * two tables, table clearing, the type converter and auto-migration lists, and lazily built DAO
 * instances. After the first call, each DAO getter returns the same object, built against this
 * database.
 */
package com.lorranor.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import com.lorranor.db.policy.CityPolicyDao;
import com.lorranor.db.policy.CityPolicyDao_Impl;
import com.lorranor.db.track.TrackPointDao;
import com.lorranor.db.track.TrackPointDao_Impl;
import com.lorranor.db.track.TrackSessionPointDao;
import com.lorranor.db.track.TrackSessionPointDao_Impl;

import app.db.DatabaseOpenDelegate;
import app.db.VersionMigration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a DAO built under the lock is seen by readers on the fast path without locking.
     */
    public volatile TrackPointDao_Impl _trackPointDao;
    public volatile TrackSessionPointDao_Impl _trackSessionPointDao;
    public volatile CityPolicyDao_Impl _cityPolicyDao;

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both mapping arguments are empty, so only the two named tables are tracked.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "track_points", "city_policies");
    }

    @Override
    public void clearAllTables() {
        // The table list must match the entities declared on AppDatabase, or a table would be left
        // uncleared.
        performClear(false, "track_points", "city_policies");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so none of them needs a type converter.
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(TrackPointDao.class, Collections.emptyList());
        map.put(TrackSessionPointDao.class, Collections.emptyList());
        map.put(CityPolicyDao.class, Collections.emptyList());
        return map;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        ArrayList<Migration> list = new ArrayList<>();
        // Provides the single step from version 2 to 3 declared by the @AutoMigration on
        // AppDatabase.
        list.add(new VersionMigration(2, 3, 1));
        return list;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The set is empty because the auto migration takes no spec class.
        return new HashSet<>();
    }

    // lets the open delegate (another package) start invalidation tracking on a new connection
    public final void initInvalidationTracker(@NonNull SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public TrackPointDao trackPointDao() {
        // Fast path without locking once the DAO exists.
        if (this._trackPointDao != null)
            return this._trackPointDao;
        // Locks on this database. The second check stops two threads that both saw null from
        // creating two DAOs.
        synchronized (this) {
            if (this._trackPointDao == null)
                this._trackPointDao = new TrackPointDao_Impl(this);
            return this._trackPointDao;
        }
    }

    @Override
    public TrackSessionPointDao trackSessionPointDao() {
        // Same lazy, locked creation as trackPointDao.
        if (this._trackSessionPointDao != null)
            return this._trackSessionPointDao;
        synchronized (this) {
            if (this._trackSessionPointDao == null)
                this._trackSessionPointDao = new TrackSessionPointDao_Impl(this);
            return this._trackSessionPointDao;
        }
    }

    @Override
    public CityPolicyDao cityPolicyDao() {
        // Same pattern for the city policy DAO.
        if (this._cityPolicyDao != null)
            return this._cityPolicyDao;
        synchronized (this) {
            if (this._cityPolicyDao == null)
                this._cityPolicyDao = new CityPolicyDao_Impl(this);
            return this._cityPolicyDao;
        }
    }
}
