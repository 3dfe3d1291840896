/*
 * Immutable holder for a track id, an int status and a list of TrackPointBean points.
 */
package com.lorranor.api.track.body;

import com.lorranor.api.track.entity.TrackPointBean;

import java.util.List;

public class TrackUploadPathBody {
    private final long id;
    private final int status;
    private final List<TrackPointBean> points;

    /**
     * The list reference is stored as passed, so later changes to the caller's list show through
     * getPoints.
     */
    public TrackUploadPathBody(long id, int status, List<TrackPointBean> points) {
        this.id = id;
        this.status = status;
        this.points = points;
    }

    public long getId() {
        return id;
    }

    public List<TrackPointBean> getPoints() {
        return points;
    }

    public int getStatus() {
        return status;
    }
}
