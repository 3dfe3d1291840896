/*
 * Links the map fragment to the track detail activity. Once the map has loaded, it hands the
 * fragment's AMap to the activity, hides the fragment's map buttons and only then starts observing
 * the view model's points. Because of this order, JalveNorDetailObserver never draws before aMap
 * is set. The location and camera callbacks do nothing.
 */
package app.jalvenor.detail;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.track.jalvenor.detail.JalveNorDetailActivity;
import com.lorranor.belvinor.track.jalvenor.detail.JalveNorViewModel;

public final class JalveNorMapListener implements BelviNorFragment.OnMapInteractionListener {
    public final JalveNorDetailActivity activity;
    public final BelviNorFragment fragment;

    public JalveNorMapListener(JalveNorDetailActivity activity, BelviNorFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public final void onCameraChanged(CameraPosition cameraPosition) {

    }

    @Override
    public final void onMapLoaded() {
        BelviNorFragment belviNorFragment = this.fragment;
        AMap aMap = belviNorFragment.aMap;
        JalveNorDetailActivity jalveNorDetailActivity = this.activity;
        // Set before the observer is registered below, because every drawing step in
        // JalveNorDetailObserver goes through activity.aMap.
        jalveNorDetailActivity.aMap = aMap;
        belviNorFragment.hideMapButtons();
        ((JalveNorViewModel) jalveNorDetailActivity.viewModel).pointsLiveData.observe(jalveNorDetailActivity, new JalveNorDetailObserver(this));
    }
}
