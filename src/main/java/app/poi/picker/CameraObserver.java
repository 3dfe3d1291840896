/*
 * Observes LiveData for the camera POI screen, with one class serving two streams selected by
 * kind. Kind 0 expects a List and submits it to the activity's tab adapter. Any other kind expects
 * a Boolean. When it is true, the observer opens the feedback success screen and finishes the
 * activity; when it is false, nothing happens.
 */
package app.poi.picker;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.belviNor.feedback.AddFeedbackResultSuccessActivity;
import com.lorranor.belvinor.belviNor.poi.add.ui.AddPoiCameraActivity;

import java.util.List;

public final class CameraObserver implements Observer {
    // 0: tab type list updates, otherwise the submit result
    public final int kind;
    public final AddPoiCameraActivity activity;

    public CameraObserver(AddPoiCameraActivity addPoiCameraActivity, int i) {
        this.kind = i;
        this.activity = addPoiCameraActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The casts below depend on kind matching the stream being observed; pairing kind 0 with
        // the Boolean stream, or the reverse, throws ClassCastException.
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                this.activity.tabAdapter.submitList(list);
                return;
            default:
                if (((Boolean) obj).booleanValue()) {
                    AddPoiCameraActivity addPoiCameraActivity = this.activity;
                    addPoiCameraActivity.startActivity(new Intent(addPoiCameraActivity, (Class<?>) AddFeedbackResultSuccessActivity.class));
                    // Finishing after starting the success screen removes the camera screen from
                    // the back stack, so Back does not return to the submitted form.
                    addPoiCameraActivity.finish();
                    return;
                }
                return;
        }
    }
}
