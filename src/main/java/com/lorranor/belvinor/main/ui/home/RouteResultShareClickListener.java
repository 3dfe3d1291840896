/*
 * Share-button handler of the route-result dialog. It sends users without user info to sign-in and
 * non-VIP users to the VIP screen. Otherwise it gathers every split point of the result and shares
 * the route: by map screenshot when a map exists, or directly through the interaction listener.
 * The dialog is dismissed in every case.
 */
package com.lorranor.belvinor.main.ui.home;

import android.content.Intent;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.lorranor.belvinor.navi.data.RouteSplitEntity;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.user.vip.VIPServiceActivity;
import com.lorranor.belvinor.utils.AMapUtil;

import java.util.ArrayList;
import java.util.List;

import app.db.UserDataHolder;

public final class RouteResultShareClickListener implements View.OnClickListener {

    public final MotuRouteResultFragmentDialog dialog;

    public RouteResultShareClickListener(MotuRouteResultFragmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        HomeRouteConfirmListener listener = dialog.listener;
        if (listener != null) {
            HomeViewModel.MotuRouteResult result = listener.routeResult;
            HomeFragment fragment = listener.owner.fragment;
            // The checks run in order, so a user without user info goes to sign-in even if the VIP
            // flag is set. Sharing also needs an interaction listener and split points, or nothing
            // happens.
            if (!fragment.viewModel.hasUserInfo())
                fragment.startActivity(new Intent(fragment.requireContext(), SignInActivity.class));
            else if (!UserDataHolder.userDataCache.isVip())
                fragment.startActivity(new Intent(fragment.requireContext(), VIPServiceActivity.class));
            else if (fragment.interactionListener != null &&
                    result.splitPoints != null) {
                ArrayList<LatLonPoint> points = new ArrayList<>();
                // Split points of all segments are flattened into one list in order; for example,
                // segments of 2 and 3 points give 5.
                for (RouteSplitEntity p : (List<RouteSplitEntity>) result.splitPoints) {
                    points.addAll(p.splits);
                }
                // 地图拍摄分享点
                if (fragment.aMap != null)
                    fragment.aMap.getMapScreenShot(new HomeMapScreenShotListener(listener, points));
                // 地址
                else
                    fragment.interactionListener.showRouteSplit(fragment.naviParamsFragment.getStartName(),
                            fragment.naviParamsFragment.getStartPointRefreshed(),
                            fragment.naviParamsFragment.getEndName(),
                            fragment.naviParamsFragment.getEndPoint(),
                            points,
                            AMapUtil.formatDistanceEn((int) result.routeResult.getPaths().get(0).getDistance()));
            }
        }
        dialog.dismiss();
    }
}
