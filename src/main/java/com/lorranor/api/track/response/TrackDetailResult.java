/*
 * Pairs one summary TrackItemResult with its list of points.
 */
package com.lorranor.api.track.response;

import com.google.gson.annotations.SerializedName;
import com.lorranor.api.track.entity.TrackPointBean;

import java.util.List;

public class TrackDetailResult {

    private TrackItemResult gj;
    /**
     * Pins the JSON key to items, so renaming the Java field keeps the key.
     */
    @SerializedName("items")
    private List<TrackPointBean> items;

    public TrackItemResult getGj() {
        return gj;
    }

    public List<TrackPointBean> getItems() {
        return items;
    }
}
