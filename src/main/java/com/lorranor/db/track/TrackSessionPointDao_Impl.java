/*
 * Implements TrackSessionPointDao by wrapping blocking DBUtil.performBlocking calls in RxJava
 * sources. No SQL runs until a subscriber subscribes; it then runs on the subscribing thread and
 * blocks it. Deletes use a writable connection inside a transaction, and reads use a read-only
 * one. Loaded rows are mapped by TrackPointDao_Impl.readPoints, exactly as in the blocking DAO.
 */
package com.lorranor.db.track;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.lorranor.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import app.db.track.TrackPointDeleteAdapter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

public final class TrackSessionPointDao_Impl implements TrackSessionPointDao {
    public final AppDatabase_Impl __db;
    public final TrackPointDeleteAdapter __deleteAdapterOfTrackPointEntity;

    public TrackSessionPointDao_Impl(@NonNull final AppDatabase_Impl __db) {
        this.__db = __db;
        this.__deleteAdapterOfTrackPointEntity = new TrackPointDeleteAdapter(0);
    }

    @Override
    public Completable deletePoints(final List<TrackPointEntity> points) {
        // Completable.fromAction defers the delete to subscription time. Every subscription runs
        // it again, and any SQL error reaches the subscriber through onError.
        return Completable.fromAction(() -> DBUtil.performBlocking(__db, false, true, connection -> {
            __deleteAdapterOfTrackPointEntity.handleMultiple(connection, points);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public Completable cleanUp() {
        return Completable.fromAction(() -> DBUtil.performBlocking(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM track_points WHERE trackId IS NULL OR trackId <= 0");
            try {
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }));
    }

    @Override
    public Single<List<Long>> pendingTrackIds() {
        return Single.fromCallable(() -> DBUtil.performBlocking(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT DISTINCT trackId FROM track_points WHERE trackId > 0");
            try {
                List<Long> result = new ArrayList<>();
                while (statement.step()) {
                    // No null check is needed because WHERE trackId > 0 excludes NULL rows, so
                    // every value read is a positive id.
                    result.add(statement.getLong(0));
                }
                return result;
            } finally {
                statement.close();
            }
        }));
    }

    @Override
    public Single<List<TrackPointEntity>> loadPointsByTrackId(final Long trackId) {
        // Same oldest-first, 300-row batch as TrackPointDao_Impl.queryPointsByTrackId. A null
        // trackId matches no rows and emits an empty list.
        return Single.fromCallable(() -> DBUtil.performBlocking(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM track_points WHERE trackId = ? ORDER BY locateTime ASC LIMIT 300");
            try {
                if (trackId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, trackId);
                }
                return TrackPointDao_Impl.readPoints(statement);
            } finally {
                statement.close();
            }
        }));
    }
}
