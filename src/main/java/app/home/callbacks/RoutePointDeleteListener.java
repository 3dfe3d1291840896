/*
 * Handles the confirm button of the waypoint delete dialog. It removes the waypoint whose point
 * equals the marker's position from the fragment's naviParamsFragment list, rebuilds the waypoint
 * summary text, destroys the marker, replans the route and closes the dialog. The fragment is
 * reached through the owning MarkerDeleteCallback.
 */
package app.home.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class RoutePointDeleteListener implements View.OnClickListener {

    public final MarkerDeleteCallback owner;
    public final Marker marker;
    public final CommonResBottomSheetDialogFragment dialog;
    
    public RoutePointDeleteListener(
        MarkerDeleteCallback owner,
        Marker marker,
        CommonResBottomSheetDialogFragment dialog) {
        this.owner = owner;
        this.marker = marker;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View view) {
        HomeFragment fragment = owner.fragment;
        // Without a parameters fragment there is no list to edit; the marker is still destroyed
        // and the route replanned below.
        if (fragment.naviParamsFragment != null) {
            LatLng position = marker.getPosition();
            ArrayList<NaviPointParamsEntity> wayParamsList = fragment.naviParamsFragment.wayPointParamsList;
            Iterator<NaviPointParamsEntity> iterator = wayParamsList.iterator();
            if (position != null) {
                while (iterator.hasNext()) {
                    NaviPointParamsEntity entity = iterator.next();
                    // Coordinates must be exactly equal as doubles. The break removes only the
                    // first match, so other entries at the same point stay in the list.
                    if (entity.point.getLatitude() == position.latitude && entity.point.getLongitude() == position.longitude) {
                        iterator.remove();
                        break;
                    }
                }
                // The summary stays visible if adding waypoints is shown or any waypoint remains;
                // it is hidden only when both are false.
                fragment.naviParamsFragment.binding.wayText.setVisibility(fragment.naviParamsFragment.showAddWay || !wayParamsList.isEmpty() ? View.VISIBLE : View.GONE);
                // With two or more waypoints, the text is a header plus each name followed by "、".
                // For example, names "A" and empty give "途经2地：A、途经点2、", where an empty name
                // becomes a label numbered from 1.
                if (wayParamsList.size() > 1) {
                    fragment.naviParamsFragment.binding.wayText.setText("");
                    fragment.naviParamsFragment.binding.wayText.append("途经"+wayParamsList.size()+"地：");
                    for (int i = 0; i < wayParamsList.size(); i++) {
                        NaviPointParamsEntity entity = wayParamsList.get(i);
                        fragment.naviParamsFragment.binding.wayText.append((!TextUtils.isEmpty(entity.text) ? entity.text : ("途经点"+(i+1))) + "、");
                    }
                } else {
                    // One waypoint shows its own name or an unnumbered label; an empty list clears
                    // the text.
                    fragment.naviParamsFragment.binding.wayText.setText(wayParamsList.isEmpty() ? "" : (!TextUtils.isEmpty(wayParamsList.get(0).text) ? wayParamsList.get(0).text : "途经点"));
                }
            }
        }
        // This runs whether or not a list entry matched, so the marker always leaves the map.
        marker.destroy();
        // The switch state picks the routing call: unchecked recomputes the normal route, and
        // checked calls planRoute(2, false) instead.
        if (!fragment.binding.switchNaviDefaultAndMotu.isChecked()) {
            fragment.calculateNormalRoute();
        } else {
            fragment.planRoute(2, false);
        }
        // The dialog closes last, after the list, the marker and the route have been handled.
        dialog.dismiss();
    }
}
