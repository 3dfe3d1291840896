/*
 * Room delete adapter for the track_points table that removes one row per TrackPointEntity by its
 * id. createQuery supplies the statement with a single placeholder and bind fills it from the
 * entity, and both methods give the same result for every kind value.
 */
package app.db.track;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.lorranor.db.track.TrackPointEntity;

public final class TrackPointDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    public final int kind;

    public TrackPointDeleteAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, ((TrackPointEntity) entity).id);
                break;
            default:
                statement.bindLong(1, ((TrackPointEntity) entity).id);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `track_points` WHERE `id` = ?";
            default:
                return "DELETE FROM `track_points` WHERE `id` = ?";
        }
    }
}
