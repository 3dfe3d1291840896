/*
 * Holds one name set at construction, with no getter or setter.
 */
package com.lorranor.api.track.body;

public class TrackCreateBody {
    private String name;
    public TrackCreateBody(String name) {
        this.name = name;
    }
}
