/*
 * Receives the result of the route-parameters screen and copies the start point, end point,
 * waypoint list and my-location flag into MapNaviParamsFragment. It then refreshes the fragment's
 * text views and policy view. When the fragment has a listener, the ready notification is posted
 * to run after the current UI work.
 */
package com.lorranor.belvinor.main.ui.home;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity;

import java.util.List;

public final class NaviParamsResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MapNaviParamsFragment fragment;

    public NaviParamsResultCallback(MapNaviParamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled result, or one without data, leaves the fragment untouched.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            NaviPointParamsEntity start = result.getData().getParcelableExtra("routingStartPointParamsResult");
            fragment.startParams = start;
            NaviPointParamsEntity end;
            List<NaviPointParamsEntity> points = fragment.wayPointParamsList;
            end = result.getData().getParcelableExtra("routingEndPointParamsResult");
            fragment.endParams = end;
            // The fragment's waypoint list is cleared in place rather than replaced, so the same
            // list object keeps its identity. A missing extra leaves the list empty.
            points.clear();
            List<NaviPointParamsEntity> wayPoints = result.getData().getParcelableArrayListExtra("routingWayPointParamsListResult");
            if (wayPoints != null) points.addAll(wayPoints);
            fragment.isMyLocation = result.getData().getBooleanExtra("routingIsStartMyLocationParamsResult", false);
            if (fragment.binding != null) {
                fragment.binding.startText.setText(fragment.startParams != null ? fragment.startParams.text : "");
                fragment.binding.endText.setText(fragment.endParams != null ? fragment.endParams.text : "");
                // The waypoint line stays visible when adding waypoints is allowed or any waypoint
                // exists. It is hidden only when both are false.
                fragment.binding.wayText.setVisibility(!fragment.showAddWay && points.isEmpty() ? View.GONE : View.VISIBLE);
                // Two or more points build one line; for example, points A and B give "途经2地：A、B、",
                // ending with a separator. A single point shows its text alone, and none clears
                // the line.
                if (points.size() > 1) {
                    fragment.binding.wayText.setText("");
                    fragment.binding.wayText.append("途经" + points.size() + "地：");
                    for (NaviPointParamsEntity p : points) {
                        fragment.binding.wayText.append(p.text + "、");
                    }
                } else if (points.size() == 1)
                    fragment.binding.wayText.setText(points.get(0).text);
                else fragment.binding.wayText.setText("");
            }
            fragment.updatePolicyView();
            // Posting defers the listener call until after this callback returns.
            if (fragment.listener != null) fragment.binding.getRoot().post(new NaviParamsRefreshRunnable(this));
        }
    }
}
