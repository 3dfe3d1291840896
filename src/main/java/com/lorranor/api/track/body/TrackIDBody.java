/*
 * Immutable holder for one long id fixed at construction.
 */
package com.lorranor.api.track.body;

public class TrackIDBody {
    private final long id;
    public TrackIDBody(long id) {
        this.id = id;
    }
    public long getId() {
        return id;
    }
}
