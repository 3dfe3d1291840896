/*
 * LiveData observer that keeps the fragment's single noPassMarker in step with a Pair of position
 * and label. A null pair destroys the marker; a pair with a position either moves the existing
 * marker and raises it to the top, or creates a new clickable marker whose title includes the
 * label.
 */
package app.home.callbacks;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.utils.AMapUtil;

public final class SearchStateObserver implements Observer {

    public final HomeFragment fragment;

    public SearchStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Pair pair = (Pair) obj;
        HomeFragment homeFragment = fragment;
        // When the pair is null and no marker exists, the code falls through and the next check
        // also fails, so nothing happens.
        if (pair == null) {
            Marker marker = homeFragment.noPassMarker;
            if (marker != null) {
                marker.destroy();
                homeFragment.noPassMarker = null;
                return;
            }
        }
        // A pair whose first is null is ignored, leaving any existing marker in place.
        if (pair != null && pair.first != null) {
            Marker marker = homeFragment.noPassMarker;
            if (marker != null) {
                // Only the position changes; the existing marker keeps the title and snippet it
                // was created with.
                marker.setPosition((LatLng) pair.first);
                homeFragment.noPassMarker.setToTop();
                return;
            }
            // 设置 非同行点信息
            (homeFragment.noPassMarker = homeFragment.aMap.addMarker(
                new MarkerOptions().icon(AMapUtil.drawableToMarkerIcon(
                homeFragment.requireContext(),
                R.drawable.ic_map_no_pass)).anchor(0.5f, 0.4f).
                title("避让失败点 " + (String) pair.second).snippet("可联系客服优化路线").
                position((LatLng) pair.first))).setToTop();
            homeFragment.noPassMarker.setClickable(true);
        }
    }
}
