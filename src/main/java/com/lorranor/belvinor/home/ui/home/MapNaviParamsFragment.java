/*
 * Shows the start and end place names of a route and forwards this panel's taps to the host, which
 * is cast to HomeFragment. The names arrive as the "start" and "end" arguments in onCreate and are
 * written to the text views in onViewCreated, so the arguments must be set before the fragment is
 * created. The reverse button calls swapStartEnd, which flips the host's waypoints and
 * coordinates, may replan, and then swaps the names shown here. The back button and the two text
 * views hand control to host methods that reset navigation or launch a place search.
 */
package com.lorranor.belvinor.home.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.navi.model.NaviLatLng;
import com.lorranor.belvinor.R;

import java.util.Collections;

public class MapNaviParamsFragment extends Fragment implements View.OnClickListener {
    public ImageButton btnRouteBack, btnReversal;
    public TextView txtStart, txtEnd;
    /**
     * Set only when the attaching Context implements NaviParamsListener, and cleared on detach;
     * onClick does nothing while it is null.
     */
    public NaviParamsListener listener;    // 页面事件接口
    /**
     * Read from the arguments in onCreate, so either may be null if its key was not supplied.
     */
    public String startName, endName;        // 起点和终点名称

    public MapNaviParamsFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof NaviParamsListener) listener = (NaviParamsListener) context;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_navi_params, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnRouteBack = view.findViewById(R.id.btn_route_back);
        btnReversal = view.findViewById(R.id.btn_reversal);
        txtStart = view.findViewById(R.id.txt_start);
        txtEnd = view.findViewById(R.id.txt_end);

        btnReversal.setOnClickListener(this);
        txtEnd.setOnClickListener(this);
        txtStart.setOnClickListener(this);
        btnRouteBack.setOnClickListener(this);

        txtStart.setText(startName);
        txtEnd.setText(endName);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            startName = getArguments().getString("start");
            endName = getArguments().getString("end");
        }
    }

    // 交换起点和终点位置
    public final void swapStartEnd(boolean isCalRoute) {
        // Host state is swapped only while a listener is attached, but the name swap at the end of
        // this method runs either way.
        if (listener != null) {
            HomeFragment fragment = (HomeFragment) listener;
            Collections.reverse(fragment.wayPoints);
            // The old start is copied before startLatLng is overwritten so the end can receive it;
            // e.g. start (30, 120) and end (31, 121) become start (31, 121) and end (30, 120). The
            // waypoints are reversed in place so they are visited in the opposite order.
            NaviLatLng start = new NaviLatLng(fragment.startLatLng.getLatitude(), fragment.startLatLng.getLongitude());
            fragment.startLatLng = new NaviLatLng(fragment.endLatLng.getLatitude(), fragment.endLatLng.getLongitude());
            fragment.endLatLng = new NaviLatLng(start.getLatitude(), start.getLongitude());
            if (isCalRoute) {
                // 按当前选中的导航方式重新规划路线
                MapNaviRouteInfoFragment routeInfoFragment = fragment.routeInfoFragment;
                // Replans with calculateMotuRoute(3) only when a route-info panel exists and its
                // alternative mode is selected; otherwise, including when no panel exists, the
                // default calculateRoute runs. With isCalRoute false the coordinates are swapped
                // without replanning.
                if (routeInfoFragment != null && !routeInfoFragment.defaultSelected) {
                    fragment.calculateMotuRoute(3);
                } else {
                    fragment.calculateRoute();
                }
            }
        }

        // The labels are swapped after the host update so they show the new start and end.
        String start = startName;
        startName = endName;
        endName = start;
        txtStart.setText(startName);
        txtEnd.setText(endName);
    }

    @Override
    public final void onClick(View v) {
        if (listener == null) return;

        // Each view id maps to one host action; the start and end text views pass different
        // launchers so a search result is applied to the matching end of the route.
        int id = v.getId();
        if (id == R.id.btn_route_back) {
            ((HomeFragment) listener).resetNavi();
        } else if (id == R.id.txt_start) {
            HomeFragment fragment = (HomeFragment) listener;
            fragment.launchPlaceRouteSearch(fragment.startSearchLauncher);
        } else if (id == R.id.txt_end) {
            HomeFragment fragment = (HomeFragment) listener;
            fragment.launchPlaceRouteSearch(fragment.endSearchLauncher);
        } else if (id == R.id.btn_reversal) {
            swapStartEnd(true);
        }
    }
}
