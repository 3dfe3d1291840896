/*
 * Wraps one id string fixed at construction; with no setter, it cannot change afterwards.
 */
package com.lorranor.api.locus.body;

public class RoadBody {
    private final String id;

    public RoadBody(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
