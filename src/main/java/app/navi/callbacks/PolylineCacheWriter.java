/*
 * As a Callable, call turns the steps given at construction into a JSON array with one object per
 * step, each holding a "polyline" string of points. It writes that array to a file named after the
 * track id and returns the file. Each instance writes only the data it was built with.
 */
package app.navi.callbacks;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveStepV2;
import com.lorranor.belvinor.navi.NaviMotuViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes drive-step polyline data as a JSON file in the cache directory.
 */
public final class PolylineCacheWriter implements Callable<File> {

    public final NaviMotuViewModel viewModel;
    public final List<DriveStepV2> steps;
    public final Long trackId;

    public PolylineCacheWriter(NaviMotuViewModel viewModel, List<DriveStepV2> steps, Long trackId) {
        this.viewModel = viewModel;
        this.steps = steps;
        this.trackId = trackId;
    }

    @Override
    public final File call() throws IOException, JSONException {
        // --- build JSON from drive steps ---
        JSONArray stepsJson = new JSONArray();

        for (DriveStepV2 step : steps) {
            // Steps without polyline points produce no entry, so the array can be shorter than the
            // step list, or empty.
            if (step.getPolyline() == null || step.getPolyline().isEmpty()) continue;

            StringBuilder polylineStr = new StringBuilder();
            for (int i = 0; i < step.getPolyline().size(); i++) {
                LatLonPoint p = step.getPolyline().get(i);
                // longitude first, latitude second
                polylineStr.append(p.getLongitude()).append(",").append(p.getLatitude());
                // Every point, the last included, ends with a semicolon: points (120.1, 30.2) and
                // (120.2, 30.3) give "120.1,30.2;120.2,30.3;".
                polylineStr.append(";");
            }

            JSONObject obj = new JSONObject();
            obj.put("polyline", polylineStr.toString());
            stepsJson.put(obj);
        }

        String jsonString = stepsJson.toString();

        // --- write file ---
        File cacheDir = viewModel.getApplication().getCacheDir();
        // The name comes from the track id, so a later write for the same id overwrites the file;
        // a null id yields "null.json".
        File file = new File(cacheDir, trackId + ".json");

        try (FileOutputStream fos = new FileOutputStream(file)) {
            // try-with-resources closes the stream even if the write fails; the bytes use the
            // platform default charset.
            fos.write(jsonString.getBytes());
        }

        return file;
    }
}
