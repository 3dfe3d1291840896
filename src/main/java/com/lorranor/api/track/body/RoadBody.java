/*
 * Immutable holder for a single String id set once at construction.
 */
package com.lorranor.api.track.body;

public class RoadBody {
    private final String id;
    public RoadBody(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
