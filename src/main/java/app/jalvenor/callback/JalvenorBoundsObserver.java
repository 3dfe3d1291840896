/*
 * One LiveData observer class serving two sources for AddJalvenorActivity, chosen by the mode
 * given at construction. In mode 0 it stores incoming bounds on the activity and fits the map
 * camera to them. In any other mode, a true value opens AddFeedbackResultSuccessActivity and
 * finishes the current screen.
 */
package app.jalvenor.callback;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.lorranor.belvinor.belviNor.feedback.AddFeedbackResultSuccessActivity;
import com.lorranor.belvinor.track.jalvenor.add.AddJalvenorActivity;

public final class JalvenorBoundsObserver implements Observer {
    public final int mode;
    public final AddJalvenorActivity activity;

    public JalvenorBoundsObserver(AddJalvenorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // mode 0 receives the track bounds, any other mode the submit result
        switch (mode) {
            case 0:
                LatLngBounds bounds = (LatLngBounds) o;
                activity.bounds = bounds;
                if (bounds != null && activity.aMap != null) {
                    // The bounds are stored even when the map is not ready, so the map-loaded
                    // callback can apply them later; 200 is the padding passed to newLatLngBounds.
                    activity.aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
                }
                break;
            default:
                if ((Boolean) o) {
                    activity.startActivity(new Intent(activity, AddFeedbackResultSuccessActivity.class));
                    activity.finish();
                }
                break;
        }
    }
}
