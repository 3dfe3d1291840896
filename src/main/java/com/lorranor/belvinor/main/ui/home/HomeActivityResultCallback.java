/*
 * Handles what an activity started from the home fragment returns, choosing a branch by result
 * code. A code of -1 (Activity.RESULT_OK) with data shows the chosen POI. A code of 3 with data
 * rebuilds the navigation parameters from a collected route. A code of 0
 * (Activity.RESULT_CANCELED) resets the home screen to its idle map state. Any other code, or -1
 * without data, changes nothing. All work goes through the held fragment's binding, child
 * fragments and methods.
 */
package com.lorranor.belvinor.main.ui.home;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.lorranor.belvinor.databinding.FragmentHomeBinding;
import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity;
import com.lorranor.belvinor.search.SearchPoiItemResult;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeActivityResultCallback implements ActivityResultCallback {
    public final HomeFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // getData() is checked here as well, so a -1 result with no intent falls past every branch
        // below without effect.
        if (result.getResultCode() == -1 && result.getData() != null) {
            boolean isComeHereEvent = result.getData().getBooleanExtra("isComeHereEvent", false);
            // The second argument is the negation of isComeHereEvent, which defaults to false, so
            // a result without that extra passes true.
            this.fragment.showPoiInfo((SearchPoiItemResult) result.getData().getParcelableExtra("searchPoiItemResult"), !isComeHereEvent, false);
            return;
        }
        if (result.getResultCode() == 3) {
            Intent data = result.getData();
            if (data != null) {
                ((FragmentHomeBinding) this.fragment.binding).switchNaviDefaultAndMotu.setChecked(false);
                String startName = data.getStringExtra("collectStartNameResult");
                String endName = data.getStringExtra("collectEndNameResult");
                NaviLatLng startNaviLatlng = (NaviLatLng) data.getParcelableExtra("collectStartPos");
                NaviLatLng endNaviLatlng = (NaviLatLng) data.getParcelableExtra("collectEndPos");
                // The way points arrive as map LatLng values and may be absent; a null list leaves
                // wayPointList empty.
                List pathWayLatlngList = data.getParcelableArrayListExtra("collectPathWayLatLngList");
                String startCityCode = data.getStringExtra("collectCityCodeResult");
                String endCityCode = data.getStringExtra("collectToCityCodeResult");
                ArrayList wayPointList = new ArrayList();
                if (pathWayLatlngList != null) {
                    Iterator it = pathWayLatlngList.iterator();
                    while (it.hasNext()) {
                        LatLng latLng = (LatLng) it.next();
                        // Each way point becomes a LatLonPoint with an empty name, e.g.
                        // LatLng(31.2, 121.5) becomes LatLonPoint(31.2, 121.5) paired with "".
                        wayPointList.add(new NaviPointParamsEntity(new LatLonPoint(latLng.latitude, latLng.longitude), ""));
                    }
                }
                this.fragment.showNaviParams(startName, startNaviLatlng, startCityCode, endName, endNaviLatlng, endCityCode, wayPointList, false);
                return;
            }
            return;
        }
        // On cancel, the search text is cleared and the icons are reset with the View constants 0
        // (VISIBLE) and 8 (GONE): the search icon is shown, and the back and close icons are
        // hidden. The hint view follows the stored isHomeCustomerServiceTipsShow flag and is
        // visible when that flag was never stored.
        if (result.getResultCode() == 0) {
            ((FragmentHomeBinding) this.fragment.binding).txtSearch.setText("");
            ((FragmentHomeBinding) this.fragment.binding).imgSearch.setVisibility(0);
            ((FragmentHomeBinding) this.fragment.binding).imgBack.setVisibility(8);
            ((FragmentHomeBinding) this.fragment.binding).imgCloseReset.setVisibility(8);
            ((FragmentHomeBinding) this.fragment.binding).wchatHintView.setVisibility(MMKV.defaultMMKV().decodeBool("isHomeCustomerServiceTipsShow", true) ? 0 : 8);
            // Each child fragment and the marker is removed and its field set to null, so later
            // null checks treat them as gone and a repeated cancel skips them.
            if (this.fragment.poiInfoFragment != null) {
                this.fragment.getChildFragmentManager().beginTransaction().remove(this.fragment.poiInfoFragment).commit();
                this.fragment.poiInfoFragment = null;
            }
            if (this.fragment.naviParamsFragment != null) {
                this.fragment.getChildFragmentManager().beginTransaction().remove(this.fragment.naviParamsFragment).commit();
                this.fragment.naviParamsFragment = null;
            }
            if (this.fragment.poiMarker != null) {
                this.fragment.poiMarker.destroy();
                this.fragment.poiMarker = null;
            }
            // After the overlays are gone, the route is cleared, the bottom views are shown again,
            // and the listener, if one is set, is told that map mode is off.
            this.fragment.clearRoute();
            this.fragment.setBottomViewsVisible(true);
            if (this.fragment.interactionListener != null) {
                this.fragment.interactionListener.onMapModeChanged(false);
            }
        }
    }

    public HomeActivityResultCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
