/*
 * Splits a route with many way points into chained segments and lists them in two recyclers: one
 * built with at most 16 way points per split, the other with at most 3. onCreate reads names,
 * points, way points and mileage from the arguments. initView wires the toolbar, tabs and
 * adapters. initData needs both adapters set up and fills them from buildRouteSegments. Each
 * segment is a list of (name, point) pairs in which only the start and end carry a name.
 */
package com.lorranor.belvinor.main.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.amap.api.services.core.LatLonPoint;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentRouteSplitToAmapBinding;
import com.belvinor.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.home.callbacks.RouteSplitAdapter;
import app.home.callbacks.RouteSplitItemClickListener;
import app.home.callbacks.RouteSplitTabListener;
import app.click2.IdClickListener;

public class RouteSplitToAmapFragment extends BaseFragment {

    public LatLonPoint startPoint;
    public LatLonPoint endPoint;
    /**
     * Never null after onCreate, which matters because buildRouteSegments calls size() on it.
     */
    public ArrayList<LatLonPoint> wayPoints;
    public String startName;
    public String endName;
    /**
     * Distance text shown as is in routeMileageText; it defaults to "0km" when there are no
     * arguments.
     */
    public String mileage;
    public RouteSplitAdapter startAdapter;
    public RouteSplitAdapter endAdapter;
    public FragmentRouteSplitToAmapBinding binding;

    @Override
    public final int getLayoutId() {
        // The view is inflated through FragmentRouteSplitToAmapBinding in createContentView rather
        // than from a layout id.
        return -1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every field gets a default except startPoint and endPoint, which stay
        // null and are still added to the segments.
        if (getArguments() != null) {
            startName = getArguments().getString("com.lorranor.belvinor.ARG_START_NAME");
            startPoint = getArguments().getParcelable("com.lorranor.belvinor.ARG_START_LATLON_POINT");
            endName = getArguments().getString("com.lorranor.belvinor.ARG_END_NAME");
            endPoint = getArguments().getParcelable("com.lorranor.belvinor.ARG_END_LATLON_POINT");
            wayPoints = getArguments().getParcelableArrayList("com.lorranor.belvinor.ARG_WAY_POINTS_LIST");
            mileage = getArguments().getString("com.lorranor.belvinor.ARG_ROUTE_MILEAGE");
            if (wayPoints == null) {
                wayPoints = new ArrayList<>();
            }
        } else {
            startName = "";
            endName = "";
            mileage = "0km";
            wayPoints = new ArrayList<>();
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRouteSplitToAmapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initView() {
        binding.toolbar.setNavigationOnClickListener(new IdClickListener(5, this));

        binding.amapTabLayout.addOnTabSelectedListener(new RouteSplitTabListener(this));
        binding.routeMileageText.setText(mileage);
        startAdapter = new RouteSplitAdapter();
        // Both adapters show layout_empty while their list is empty.
        startAdapter.setStateViewEnable(true);
        startAdapter.setStateViewLayout(requireContext(), R.layout.layout_empty);
        binding.amapAppRouteRecycler.setAdapter(startAdapter);

        endAdapter = new RouteSplitAdapter();
        endAdapter.setStateViewEnable(true);
        endAdapter.setStateViewLayout(requireContext(), R.layout.layout_empty);
        binding.amapCarRouteRecycler.setAdapter(endAdapter);

        if (startAdapter != null) {
            // One listener instance bound to this adapter is registered for both row buttons,
            // btn_go_amap_app and btn_navi_amap_app.
            RouteSplitItemClickListener startListener = new RouteSplitItemClickListener(RouteSplitToAmapFragment.this, startAdapter);
            startAdapter.addOnItemChildClickListener(R.id.btn_go_amap_app, startListener);
            startAdapter.addOnItemChildClickListener(R.id.btn_navi_amap_app, startListener);
        }
        if (endAdapter != null) {
            RouteSplitItemClickListener endListener = new RouteSplitItemClickListener(RouteSplitToAmapFragment.this, endAdapter);
            endAdapter.addOnItemChildClickListener(R.id.btn_go_amap_app, endListener);
            endAdapter.addOnItemChildClickListener(R.id.btn_navi_amap_app, endListener);
        }
    }

    /**
     * Returns the segments for at most maxWayPoints way points per split. With wayCount at or
     * below the limit there is a single segment holding the start, all way points and the end;
     * with no way points, that is just the start and end.
     */
    public final ArrayList<ArrayList<Pair<String, Object>>> buildRouteSegments(int maxWayPoints) {
        ArrayList<ArrayList<Pair<String, Object>>> segments = new ArrayList<>();
        int wayCount = wayPoints.size();

        if (wayCount <= maxWayPoints) {
            ArrayList<Pair<String, Object>> segment = new ArrayList<>();
            segment.add(new Pair<>(startName != null ? startName : "起点", startPoint));
            for (LatLonPoint pt : wayPoints) {
                segment.add(new Pair<>(null, pt));
            }
            segment.add(new Pair<>(endName != null ? endName : "终点", endPoint));
            segments.add(segment);
        } else {
            // Trace for maxWayPoints 3 and way points p0..p6. The first pass takes 4, giving
            // start, p0, p1, p2, p3. The second pass has 3 left, takes 3 and begins again at p3,
            // giving p3, p4, p5, p6, end. Each later segment repeats the previous segment's last
            // way point as its first, so consecutive segments join.
            int remain = wayCount;
            int idx = 0;
            int segNum = 0;
            while (remain > 0) {

                segNum++;
                ArrayList<Pair<String, Object>> segment = new ArrayList<>();
                List<LatLonPoint> thisSegWayPoints = new ArrayList<>();

                int take;

                boolean isFirst = (segNum == 1);
                if (isFirst) {
                    // 首段：若总规划点 <= maxWayPoints，直接用全部；多于 maxWayPoints+1 时取 maxWayPoints+1，否则取 maxWayPoints
                    if (wayCount <= maxWayPoints) {
                        take = wayCount;
                    } else {
                        take = wayCount > maxWayPoints + 1 ? (maxWayPoints + 1) : maxWayPoints;
                    }
                } else {
                    // 其余段：以上一段末点为起点；剩余点多于 maxWayPoints+1 时取 maxWayPoints+1，否则至多取 maxWayPoints
                    take = remain > maxWayPoints + 1 ? (maxWayPoints + 1) : Math.min(remain, maxWayPoints);
                }

                // take is capped by the points still unused, so nextIdx never passes wayCount.
                take = Math.min(take, wayCount - idx);
                if (take < 0) {
                    take = 0;
                }
                int nextIdx = Math.min(idx + take, wayCount);
                // Later segments start one index back (idx - 1) to include the shared joint point;
                // the first starts at index 0, with the start point placed in front of it.
                thisSegWayPoints.addAll(wayPoints.subList(isFirst ? idx : idx - 1, nextIdx));

                // 起点（仅首段）
                if (isFirst) {
                    segment.add(new Pair<>(startName != null ? startName : "起点", startPoint));
                }
                // 途经点（都无名字，坐标为LatLonPoint）
                for (LatLonPoint pt : thisSegWayPoints) {
                    segment.add(new Pair<>(null, pt));
                }
                // 终点（仅当到最后一段）
                if (nextIdx == wayCount) {
                    segment.add(new Pair<>(endName != null ? endName : "终点", endPoint));
                }
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
                idx = nextIdx;
                // remain drops to zero on the pass where nextIdx reaches wayCount, the same pass
                // that appended the end point, which ends the loop.
                remain = wayCount - idx;
            }
        }
        return segments;
    }

    @Override
    public final void initData() {
        // The 16 split feeds the amap app list and the 3 split feeds the car list. For example, 20
        // way points under the 16 limit give two segments: p0..p16 with the start, then p16..p19
        // with the end. routeCountText shows how many 16-limit segments there are, and
        // routeWayCountText always shows the same limit text.
        List<ArrayList<Pair<String, Object>>> amapSegments = buildRouteSegments(16);
        startAdapter.submitList((List) amapSegments);

        List<ArrayList<Pair<String, Object>>> carSegments = buildRouteSegments(3);
        endAdapter.submitList((List) carSegments);
        binding.routeCountText.setText(startAdapter.getItemCount()+"");
        binding.routeWayCountText.setText("≤16");
    }

}
