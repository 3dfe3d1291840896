/*
 * Lists up to three candidate routes, lets the user pick one, and switches between the default
 * planning mode and an alternative avoidance mode before navigation starts. Routes arrive as a
 * NaviPathInfoEntity array under the "pathInfo" argument in onCreate; onViewCreated binds the
 * views and then calls bindRoutes, which fills three fixed slots and highlights the first. Clicks
 * go to the host cast to HomeFragment: picking a slot calls selectRoute with that route's id, and
 * the go button starts navigation in the current mode. The mode buttons either replan through
 * calculateRoute or post the current path's coordinates to a path-avoid API off the main thread,
 * delivering the result to a HomeViewModelObserver on the main thread.
 */
package com.lorranor.belvinor.home.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.amap.api.navi.model.NaviLatLng;
import com.lorranor.api.poi.body.PathAvoidBody;
import com.lorranor.api.poi.entity.PolylineEntity;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.home.entity.NaviPathInfoEntity;
import com.lorranor.belvinor.user.LoginActivity;
import com.lorranor.belvinor.user.UserManager;
import com.lorranor.ument.EventTracker;
import com.xiaomi.mipush.sdk.e0;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MapNaviRouteInfoFragment extends Fragment implements View.OnClickListener {

    public TextView route1Labels;
    public TextView route1Time;
    public TextView route1Length;
    public TextView route1LightCount;
    public TextView route1TollCost;
    public ConstraintLayout route1Layout;
    public TextView route2Labels;
    public TextView route2Time;
    public TextView route2Length;
    public TextView route2LightCount;
    public TextView route2TollCost;
    public ConstraintLayout route2Layout;
    public TextView route3Labels;
    public TextView route3Time;
    public TextView route3Length;
    public TextView route3LightCount;
    public TextView route3TollCost;
    public ConstraintLayout route3Layout;
    public Button btnDefaultNavi, btnMotuNavi;
    /**
     * Null until onCreate finds a non-empty NaviPathInfoEntity array; slots 1 to 3 show elements 0
     * to 2.
     */
    public NaviPathInfoEntity[] routes;
    public RouteInfoListener routeListener;
    /**
     * Also read by the params panel when start and end are swapped, to choose which planner to
     * rerun.
     */
    public boolean defaultSelected = true;        // 按钮是否激活 true：默认导航 false：摩图规划

    public MapNaviRouteInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof RouteInfoListener) {
            routeListener = (RouteInfoListener) context;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        routeListener = null;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Parcelable[] routesTemp = getArguments().getParcelableArray("pathInfo");
            // The instanceof check guards the cast: if the array's runtime type is not
            // NaviPathInfoEntity[], or it is empty, routes stays null and bindRoutes leaves the
            // slots untouched.
            if (routesTemp != null && routesTemp.length > 0 && routesTemp instanceof NaviPathInfoEntity[])
                routes = (NaviPathInfoEntity[]) routesTemp;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_navi_route_info, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        route1Labels = view.findViewById(R.id.txt_labels1);
        route1Time = view.findViewById(R.id.txt_time1);
        route1Length = view.findViewById(R.id.txt_length1);
        route1LightCount = view.findViewById(R.id.txt_lightCount1);
        route1TollCost = view.findViewById(R.id.txt_tollCost1);
        route1Layout = view.findViewById(R.id.layout_route_info1);

        route2Labels = view.findViewById(R.id.txt_labels2);
        route2Time = view.findViewById(R.id.txt_time2);
        route2Length = view.findViewById(R.id.txt_length2);
        route2LightCount = view.findViewById(R.id.txt_lightCount2);
        route2TollCost = view.findViewById(R.id.txt_tollCost2);
        route2Layout = view.findViewById(R.id.layout_route_info2);

        route3Labels = view.findViewById(R.id.txt_labels3);
        route3Time = view.findViewById(R.id.txt_time3);
        route3Length = view.findViewById(R.id.txt_length3);
        route3LightCount = view.findViewById(R.id.txt_lightCount3);
        route3TollCost = view.findViewById(R.id.txt_tollCost3);
        route3Layout = view.findViewById(R.id.layout_route_info3);

        btnDefaultNavi = view.findViewById(R.id.btn_default_navi);
        view.findViewById(R.id.btn_default_navi).setOnClickListener(this);
        btnMotuNavi = view.findViewById(R.id.btn_motu_navi);
        view.findViewById(R.id.btn_motu_navi).setOnClickListener(this);
        route3Layout.setOnClickListener(this);
        route2Layout.setOnClickListener(this);
        route1Layout.setOnClickListener(this);
        view.findViewById(R.id.btn_go_navi).setOnClickListener(this);

        setDefaultSelected(true);
        // Must run after the findViewById calls above because bindRoutes and highlightRoute write
        // to those fields.
        bindRoutes();
    }

    /**
     * Fills the slots from routes in order: slot 1 needs at least one route, slot 2 is shown only
     * with two or more, and slot 3 only with three or more; e.g. with two routes slot 3 is hidden.
     * Time and length text come from e0.d0 and e0.c0. The toll view is shown, with the 元 suffix,
     * only when tollCost is positive; zero or less hides it. Nothing happens while routes is null.
     */
    public final void bindRoutes() {
        if (routes != null) {
            if (routes.length > 0) {
                NaviPathInfoEntity route = routes[0];
                route1Labels.setText(route.labels);
                route1Time.setText(e0.d0(route.allTime));
                route1Length.setText(e0.c0(route.allLength));
                if (route.tollCost > 0) {
                    route1TollCost.setVisibility(View.VISIBLE);
                    route1TollCost.setText(route.tollCost + "元");
                } else {
                    route1TollCost.setVisibility(View.GONE);
                }
            }
            if (routes.length > 1) {
                route2Layout.setVisibility(View.VISIBLE);
                NaviPathInfoEntity route = routes[1];
                route2Labels.setText(route.labels);
                route2Time.setText(e0.d0(route.allTime));
                route2Length.setText(e0.c0(route.allLength));
                if (route.tollCost > 0) {
                    route2TollCost.setText(route.tollCost + "元");
                    route2TollCost.setVisibility(View.VISIBLE);
                } else {
                    route2TollCost.setVisibility(View.GONE);
                }
            } else {
                // With fewer than two routes both later slots are hidden here; the slot-3 branch
                // below then hides slot 3 again.
                route2Layout.setVisibility(View.GONE);
                route3Layout.setVisibility(View.GONE);
            }
            if (routes.length > 2) {
                route3Layout.setVisibility(View.VISIBLE);
                NaviPathInfoEntity route = routes[2];
                route3Labels.setText(route.labels);
                route3Time.setText(e0.d0(route.allTime));
                route3Length.setText(e0.c0(route.allLength));
                if (route.tollCost > 0) {
                    route3TollCost.setText(route.tollCost + "元");
                    route3TollCost.setVisibility(View.VISIBLE);
                } else {
                    route3TollCost.setVisibility(View.GONE);
                }
            } else {
                route3Layout.setVisibility(View.GONE);
            }

            // After every bind slot 1 is highlighted, so a highlight left on slot 2 or 3 by an
            // earlier tap is reset.
            highlightRoute(1);
        }
    }

    /**
     * Colours the five text views of the chosen slot (1 to 3) blue and all other slots grey; an
     * index outside 1 to 3 greys every slot. It needs getResources, so the fragment must be
     * attached when this runs.
     */
    public final void highlightRoute(int selectedIndex) {
        route1Labels.setTextColor(getResources().getColor(selectedIndex == 1 ? R.color.txt_color_blue : R.color.txt_color_gray));
        route1Time.setTextColor(getResources().getColor(selectedIndex == 1 ? R.color.txt_color_blue : R.color.txt_color_gray));
        route1LightCount.setTextColor(getResources().getColor(selectedIndex == 1 ? R.color.txt_color_blue : R.color.txt_color_gray));
        route1Length.setTextColor(getResources().getColor(selectedIndex == 1 ? R.color.txt_color_blue : R.color.txt_color_gray));
        route1TollCost.setTextColor(getResources().getColor(selectedIndex == 1 ? R.color.txt_color_blue : R.color.txt_color_gray));

        route2Labels.setTextColor(getResources().getColor(selectedIndex == 2 ? R.color.txt_color_blue : R.color.txt_color_gray));
        route2Time.setTextColor(getResources().getColor(selectedIndex == 2 ? R.color.txt_color_blue : R.color.txt_color_gray));
        route2LightCount.setTextColor(getResources().getColor(selectedIndex == 2 ? R.color.txt_color_blue : R.color.txt_color_gray));
        route2Length.setTextColor(getResources().getColor(selectedIndex == 2 ? R.color.txt_color_blue : R.color.txt_color_gray));
        route2TollCost.setTextColor(getResources().getColor(selectedIndex == 2 ? R.color.txt_color_blue : R.color.txt_color_gray));

        route3Labels.setTextColor(getResources().getColor(selectedIndex == 3 ? R.color.txt_color_blue : R.color.txt_color_gray));
        route3Time.setTextColor(getResources().getColor(selectedIndex == 3 ? R.color.txt_color_blue : R.color.txt_color_gray));
        route3LightCount.setTextColor(getResources().getColor(selectedIndex == 3 ? R.color.txt_color_blue : R.color.txt_color_gray));
        route3Length.setTextColor(getResources().getColor(selectedIndex == 3 ? R.color.txt_color_blue : R.color.txt_color_gray));
        route3TollCost.setTextColor(getResources().getColor(selectedIndex == 3 ? R.color.txt_color_blue : R.color.txt_color_gray));
    }

    // 切换两个按钮的背景颜色（黑/灰），状态未变时不处理
    public final void setDefaultSelected(boolean isDefaultSelected) {
        if (defaultSelected == isDefaultSelected)
            return;

        defaultSelected = isDefaultSelected;
        if (isDefaultSelected) {
            btnDefaultNavi.setBackgroundResource(R.color.btn_color_black);
            btnMotuNavi.setBackgroundResource(R.color.btn_color_black_gray);
        } else {
            btnMotuNavi.setBackgroundResource(R.color.btn_color_black);
            btnDefaultNavi.setBackgroundResource(R.color.btn_color_black_gray);
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Each slot is highlighted first, even without a listener, and then the host is told which
        // route id to show.
        if (id == R.id.layout_route_info1) {
            highlightRoute(1);
            if (routeListener != null)
                ((HomeFragment) routeListener).selectRoute(routes[0].routeid);
        } else if (id == R.id.layout_route_info2) {
            highlightRoute(2);
            if (routeListener != null)
                ((HomeFragment) routeListener).selectRoute(routes[1].routeid);
        } else if (id == R.id.layout_route_info3) {
            highlightRoute(3);
            if (routeListener != null)
                ((HomeFragment) routeListener).selectRoute(routes[2].routeid);
        } else if (id == R.id.btn_go_navi) {
            // Navigation starts in whichever mode is selected, and the tracked event name also
            // depends on that mode.
            if (routeListener != null)
                ((HomeFragment) routeListener).startNavigation(defaultSelected);

            if (defaultSelected) {
                EventTracker.onEvent(requireContext(), "Click_StartNavigation");
            } else {
                EventTracker.onEvent(requireContext(), "Cleck_IntellectNavigation");
            }
        } else if (id == R.id.btn_motu_navi) {
            // Ignored while the alternative mode is already active, so repeated taps don't send
            // duplicate requests.
            if (!defaultSelected)
                return;

            // The mode flips before the login check; without a logged-in user LoginActivity is
            // started and the host's route-info panel is switched back to default.
            setDefaultSelected(false);
            if (routeListener != null) {
                HomeFragment fragment = (HomeFragment) routeListener;
                if (UserManager.getInstance().getUserInfo() == null) {
                    // 未登录时跳转登录页，并恢复默认导航
                    fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
                    MapNaviRouteInfoFragment routeInfoFragment = fragment.routeInfoFragment;
                    if (routeInfoFragment != null)
                        routeInfoFragment.setDefaultSelected(true);
                } else {
                    HomeViewModel viewModel = (HomeViewModel) fragment.viewModel;
                    // The request is built from the host's current navigation path; if that path
                    // has no coordinates nothing is sent, but the mode stays switched.
                    List<NaviLatLng> coordList = fragment.mapNavi.getNaviPath().getCoordList();
                    if (coordList != null && coordList.size() != 0) {
                        // 路径坐标拼接为 "经度,纬度;" 串，请求避让路线
                        ArrayList<PolylineEntity> polylines = new ArrayList<>();
                        // Each point is written longitude first; e.g. points (lat 30.1, lng 120.2)
                        // and (lat 30.3, lng 120.4) give "120.2,30.1;120.4,30.3;" with a trailing
                        // semicolon, sent as a single PolylineEntity.
                        StringBuilder builder = new StringBuilder();
                        for (NaviLatLng latLng : coordList) {
                            builder.append(latLng.getLongitude());
                            builder.append(",");
                            builder.append(latLng.getLatitude());
                            builder.append(";");
                        }
                        polylines.add(new PolylineEntity(builder.toString()));
                        HomeRepository repository = (HomeRepository) viewModel.repository;
                        PathAvoidBody body = new PathAvoidBody(polylines);
                        String token = UserManager.getInstance().getToken();
                        // The call is subscribed on the IO scheduler and observed on the Android
                        // main thread, where a HomeViewModelObserver built with the view model and
                        // 1 receives the result.
                        repository.api.calPathAvoid(token, body).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeViewModelObserver(viewModel, 1));
                    }
                }
            }
            // Tracked on every tap that passed the mode check, whether or not a request was sent.
            EventTracker.onEvent(requireContext(), "SearchResult_ClickAvoidNavi");
        } else if (id == R.id.btn_default_navi) {
            // Switching back to default only replans through the host's calculateRoute; no
            // path-avoid request is made.
            if (defaultSelected)
                return;

            setDefaultSelected(true);
            if (routeListener != null)
                ((HomeFragment) routeListener).calculateRoute();
        }
    }
}
