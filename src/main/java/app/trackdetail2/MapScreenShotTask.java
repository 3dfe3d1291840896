/*
 * Runnable that asks the activity's map for a screenshot and delivers it to a new
 * MapScreenShotListener, which keeps this task so it can reach the activity. It reads aMap when it
 * runs, so the map must exist by then.
 */
package app.trackdetail2;

import com.lorranor.belvinor.track.detail.TrackDetailActivity;

public final class MapScreenShotTask implements Runnable {
    public final TrackDetailActivity activity;

    public MapScreenShotTask(TrackDetailActivity trackDetailActivity) {
        this.activity = trackDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.aMap.getMapScreenShot(new MapScreenShotListener(this));
    }
}
