/*
 * Runs the SQL behind TrackPointDao on the track_points table. Each method goes through
 * DBUtil.performBlocking, so it blocks the calling thread until the work finishes. Inserts and
 * deletes run on a writable connection inside a transaction. Reads run read-only, outside any
 * transaction. Query rows are turned into entities by readPoints, which TrackSessionPointDao_Impl
 * also calls, so both DAOs map a row the same way.
 */
package com.lorranor.db.track;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.lorranor.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class TrackPointDao_Impl implements TrackPointDao {
    public final AppDatabase_Impl __db;
    /**
     * Built once and reused by every insertAll call; it supplies the INSERT text and binds one
     * entity to its ten placeholders.
     */
    public final EntityInsertAdapter<TrackPointEntity> __insertAdapterOfTrackPointEntity;

    public TrackPointDao_Impl(@NonNull final AppDatabase_Impl __db) {
        this.__db = __db;
        this.__insertAdapterOfTrackPointEntity = new EntityInsertAdapter<TrackPointEntity>() {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. An
                // entity with id 42 is written as 42, and under OR ABORT the statement fails if
                // row 42 already exists.
                return "INSERT OR ABORT INTO `track_points` (`id`,`terminalId`,`trackId`,`latitude`,`longitude`,`locateTime`,`speed`,`direction`,`height`,`accuracy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, TrackPointEntity entity) {
                statement.bindLong(1, entity.id);
                // terminalId and trackId are the only nullable fields, so only they may bind NULL;
                // every primitive field is bound as a value.
                if (entity.terminalId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.terminalId);
                }
                if (entity.trackId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.trackId);
                }
                statement.bindDouble(4, entity.latitude);
                statement.bindDouble(5, entity.longitude);
                statement.bindLong(6, entity.locateTime);
                statement.bindDouble(7, entity.speed);
                statement.bindDouble(8, entity.direction);
                statement.bindDouble(9, entity.height);
                statement.bindDouble(10, entity.accuracy);
            }
        };
    }

    @Override
    public void insertAll(final List<TrackPointEntity> points) {
        // Inserts one row per list element within a single transaction; an empty list inserts
        // nothing.
        DBUtil.performBlocking(__db, false, true, connection -> {
            __insertAdapterOfTrackPointEntity.insert(connection, points);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean hasUnuploadedPoints() {
        return DBUtil.performBlocking(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM track_points)");
            try {
                // EXISTS yields one row holding 1 or 0, so this is true when the table has any row
                // at all; a missing row also counts as false.
                return statement.step() && statement.getLong(0) != 0L;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public List<Long> queryTrackIds() {
        return DBUtil.performBlocking(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT DISTINCT trackId FROM track_points");
            try {
                List<Long> result = new ArrayList<>();
                while (statement.step()) {
                    // With no ORDER BY, the ids come back in no guaranteed order. Rows whose
                    // trackId is NULL collapse into a single null entry, hence the isNull check.
                    result.add(statement.isNull(0) ? null : statement.getLong(0));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public List<TrackPointEntity> queryPointsByTrackId(final Long trackId) {
        return DBUtil.performBlocking(__db, true, false, connection -> {
            // Returns at most the 300 earliest points by locateTime, with no offset, so the same
            // batch returns on every call until those rows are deleted. A null trackId binds NULL,
            // and because trackId = NULL is never true, it yields an empty list.
            SQLiteStatement statement = connection.prepare("SELECT * FROM track_points WHERE trackId = ? ORDER BY locateTime ASC LIMIT 300");
            try {
                if (trackId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, trackId);
                }
                return readPoints(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public int deleteByIds(final List<Long> ids) {
        // One ? is added per id, so ids [3, 7, 9] produce DELETE FROM track_points WHERE id IN
        // (?,?,?).
        StringBuilder sql = new StringBuilder("DELETE FROM track_points WHERE id IN (");
        StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        final String _sql = sql.toString();
        return DBUtil.performBlocking(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(_sql);
            try {
                // Parameters are 1-based. The index advances for every id, null or not, so it
                // stays aligned with the placeholders.
                int index = 1;
                for (Long id : ids) {
                    if (id == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, id);
                    }
                    index++;
                }
                // The changed-row count is read only after step has run the DELETE, and the method
                // returns it as its result.
                statement.step();
                return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                statement.close();
            }
        });
    }

    /** Reads every row of a track_points query into entities. */
    static List<TrackPointEntity> readPoints(SQLiteStatement statement) {
        // Column positions are looked up by name once, before the loop, so SELECT * maps correctly
        // whatever the column order. A result missing any of these columns throws before any row
        // is read.
        int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int terminalId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "terminalId");
        int trackId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trackId");
        int latitude = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
        int longitude = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
        int locateTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locateTime");
        int speed = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "speed");
        int direction = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "direction");
        int height = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
        int accuracy = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accuracy");
        List<TrackPointEntity> result = new ArrayList<>();
        while (statement.step()) {
            TrackPointEntity item = new TrackPointEntity();
            item.id = statement.getLong(id);
            item.terminalId = statement.isNull(terminalId) ? null : statement.getText(terminalId);
            item.trackId = statement.isNull(trackId) ? null : statement.getLong(trackId);
            item.latitude = statement.getDouble(latitude);
            item.longitude = statement.getDouble(longitude);
            item.locateTime = statement.getLong(locateTime);
            // speed, direction and accuracy are read as double and narrowed to float; latitude,
            // longitude and height stay double.
            item.speed = (float) statement.getDouble(speed);
            item.direction = (float) statement.getDouble(direction);
            item.height = statement.getDouble(height);
            item.accuracy = (float) statement.getDouble(accuracy);
            result.add(item);
        }
        return result;
    }
}
