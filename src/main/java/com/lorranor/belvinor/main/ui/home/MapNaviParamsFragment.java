/*
 * Holds the start, end and waypoint parameters of a route and shows them in a header view.
 * onCreate reads them from arguments, either as parcelable entities or from separate text,
 * coordinate and city-code keys. They change through RoutingPoiResultActivity (launched with the
 * registered result launcher), through swapping, or through the public setters. The host activity
 * or parent fragment hears about ready parameters, swaps and close requests through
 * OnMapNaviParamsInteractionListener. The refreshing start getters first replace the start with
 * the last known device location when it is marked as my location. The end city code drives a
 * database lookup that shows or hides the city policy banner.
 */
package com.lorranor.belvinor.main.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.lorranor.db.AppDatabase;
import com.lorranor.db.policy.CityPolicyDao;
import com.lorranor.db.policy.model.CityPolicy;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.databinding.FragmentMapNaviParamsBinding;
import com.lorranor.belvinor.main.ui.routing.common.RoutingPoiResultActivity;
import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity;
import com.lorranor.belvinor.policy.CityPolicyContentActivity;
import com.belvinor.base.BaseFragment;
import com.belvinor.base.action.ClickAction;

import java.util.ArrayList;

public class MapNaviParamsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in createContentView and cleared in onDestroyView, so it is null outside the view's
     * lifetime.
     */
    public FragmentMapNaviParamsBinding binding;
    /**
     * Set in onAttach and cleared in onDetach, so every use checks it for null.
     */
    public OnMapNaviParamsInteractionListener listener;
    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment is started.
     */
    public ActivityResultLauncher activityResultLauncher;

    public NaviPointParamsEntity startParams;
    public NaviPointParamsEntity endParams;

    /**
     * Final, so its contents are replaced in place rather than reassigned.
     */
    public final ArrayList<NaviPointParamsEntity> wayPointParamsList = new ArrayList<>();

    /**
     * When true, refreshMyLocation overwrites the start point; swapStartAndEnd recomputes it from
     * the new start text.
     */
    public boolean isMyLocation = false;
    public boolean showAddWay = true;
    public boolean showPolicy = true;
    public CityPolicy cityPolicy = null;
    /**
     * -1 means the location was never read, so the first refresh always passes the 5000 ms check.
     */
    public long lastLocateTime = -1L;

    /**
     * The keys written here are read back in onCreate. A null waypoint list is left out, and
     * onCreate then keeps the list empty.
     */
    public static MapNaviParamsFragment newInstance(final NaviPointParamsEntity startPointParams, final NaviPointParamsEntity endPointParams, final ArrayList<NaviPointParamsEntity> wayPointParamsList, boolean isStartMyLocation) {
        final MapNaviParamsFragment fragment = new MapNaviParamsFragment();
        final Bundle args = new Bundle();
        args.putParcelable("StartPointParams", startPointParams);
        args.putParcelable("EndPointParams", endPointParams);
        if (wayPointParamsList != null) {
            args.putParcelableArrayList("WayPointParamsList", wayPointParamsList);
        }
        args.putBoolean("isMyLocation", isStartMyLocation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view comes from createContentView through view binding, so no layout id is given.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnMapNaviParamsInteractionListener) {
            listener = (OnMapNaviParamsInteractionListener) context;
        } else if (getParentFragment() instanceof OnMapNaviParamsInteractionListener) {
            listener = (OnMapNaviParamsInteractionListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Results from the search screen go to NaviParamsResultCallback, which is given this
        // fragment.
        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NaviParamsResultCallback(this));

        final Bundle args = getArguments();
        if (args != null) {
            // Sets the app's class loader so the NaviPointParamsEntity parcelables can be
            // unmarshalled.
            args.setClassLoader(NaviPointParamsEntity.class.getClassLoader());
            this.startParams = args.getParcelable("StartPointParams");
            this.endParams = args.getParcelable("EndPointParams");
            // Fallback for callers that pass plain keys. Without startNaviLatLng the entity is
            // built with a null point but keeps its text and city code.
            if (this.startParams == null) {
                final String start_text = args.getString("start");
                NaviLatLng start_latlng = args.getParcelable("startNaviLatLng");
                String cityCode = args.getString("cityCode");
                this.startParams = new NaviPointParamsEntity((start_latlng != null ? new LatLonPoint(start_latlng.getLatitude(), start_latlng.getLongitude()) : null), start_text, cityCode);
            }
            if (this.endParams == null) {
                final String end_text = args.getString("end");
                NaviLatLng end_latlng = args.getParcelable("endNaviLatLng");
                // The end's city code comes from toCityCode, not cityCode.
                String cityCode = args.getString("toCityCode");
                this.endParams = new NaviPointParamsEntity((end_latlng != null ? new LatLonPoint(end_latlng.getLatitude(), end_latlng.getLongitude()) : null), end_text, cityCode);
            }

            // The current list is replaced only when the argument exists.
            final ArrayList<NaviPointParamsEntity> wayPointsList = args.getParcelableArrayList("WayPointParamsList");
            if (wayPointsList != null) {
                this.wayPointParamsList.clear();
                this.wayPointParamsList.addAll(wayPointsList);
            }

            // getBoolean yields false when the key is absent.
            this.isMyLocation = args.getBoolean("isMyLocation");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.listener != null) {
            if (endParams != null && endParams.point != null) {
                listener.onRouteParamsReady();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so destroyed views are not held. Methods that dereference it without a
        // check need a live view.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMapNaviParamsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        final ImageButton back_button = binding.imgBackButton;
        final ImageButton reversal_button = binding.reversalButton;
        final TextView start_text = binding.startText;
        final TextView end_text = binding.endText;
        final TextView way_text = binding.wayText;
        final ConstraintLayout policy_layout = binding.policyLayout;
        final ImageButton close_button = binding.closeButton;
        final ImageButton add_way_button = binding.addWayButton;

        // All eight views route their clicks through ClickAction to onDebouncedClick.
        ClickAction.setOnClickListeners(this, back_button, reversal_button, start_text, end_text, way_text, policy_layout, close_button, add_way_button);
        start_text.setText(startParams != null ? startParams.text : "");
        end_text.setText(startParams != null ? endParams.text : "");
        // The waypoint row stays visible when adding is allowed or waypoints already exist.
        way_text.setVisibility(showAddWay || !wayPointParamsList.isEmpty() ? View.VISIBLE : View.GONE);

        // For two waypoints, A and one without text, this builds "途经2地：A、途经点2、". Default names are
        // numbered from 1, and every entry, the last included, gets the separator.
        if (wayPointParamsList.size() > 1) {
            way_text.setText("");
            way_text.append("途经" + wayPointParamsList.size() + "地：");
            for (int i = 0; i < wayPointParamsList.size(); i++) {
                final NaviPointParamsEntity entity = wayPointParamsList.get(i);
                final String text = !TextUtils.isEmpty(entity.text) ? entity.text : ("途经点" + (i + 1));
                way_text.append(text + "、");
            }
        } else if (wayPointParamsList.size() == 1) {
            final NaviPointParamsEntity entity = wayPointParamsList.get(0);
            final String text = !TextUtils.isEmpty(entity.text) ? entity.text : "途经点";
            way_text.setText(text);
        } else {
            way_text.setText("");
        }

        updatePolicyView();
    }

    @Override
    public void onDebouncedClick(@NonNull View v) {
        if (v == binding.imgBackButton) {
            if (listener != null) {
                listener.onCloseRequested(false);
            }
        } else if (v == binding.policyLayout) {
            // The policy screen opens only when the last lookup found a record.
            if (this.cityPolicy != null) {
                Intent policyIntent = new Intent(requireContext(), CityPolicyContentActivity.class);
                policyIntent.putExtra("extra_city_id", cityPolicy.cityId);
                startActivity(policyIntent);
            }
        } else if (v == binding.reversalButton) {
            swapStartAndEnd(true);
        } else if (v == binding.closeButton) {
            // Hides the banner only until the next updatePolicyView call, which may show it again.
            binding.policyLayout.setVisibility(View.GONE);
        } else if (v == binding.startText || v == binding.endText || v == binding.wayText || v == binding.addWayButton) {
            final FragmentActivity activity = requireActivity();
            final Intent intent = new Intent(activity, RoutingPoiResultActivity.class);
            intent.putExtra("startParams", this.startParams);
            intent.putExtra("endParams", this.endParams);
            intent.putParcelableArrayListExtra("wayParamsList", this.wayPointParamsList);
            intent.putExtra("isStartMyLocation", this.isMyLocation);
            intent.putExtra("hasFocusStart", v == binding.startText);
            intent.putExtra("hasFocusEnd", v == binding.endText);
            intent.putExtra("hasFocusAddWay", v == binding.addWayButton);
            activityResultLauncher.launch(intent);
            // A 0, 0 transition removes the enter and exit animations.
            requireActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * Returns null when there is no start or it has no coordinates.
     */
    public LatLonPoint getStartPoint() {
        if (this.startParams != null && this.startParams.point != null) {
            return this.startParams.point.copy();
        }
        return null;
    }

    public LatLonPoint getEndPoint() {
        if (this.endParams != null && this.endParams.point != null) {
            return this.endParams.point.copy();
        }
        return null;
    }

    /**
     * Builds a NaviLatLng from the stored end point, or returns null under the same conditions as
     * getEndPoint.
     */
    public NaviLatLng getEndNaviLatLng() {
        if (this.endParams != null && this.endParams.point != null) {
            return new NaviLatLng(this.endParams.point.getLatitude(), this.endParams.point.getLongitude());
        }
        return null;
    }

    /**
     * Returns "" only when the end entity is missing; its text may still be null.
     */
    public String getEndName() {
        if (this.endParams != null) {
            return this.endParams.text;
        }
        return "";
    }

    /**
     * Refreshes the device location first, so a my-location start reflects the latest fix.
     */
    public LatLonPoint getStartPointRefreshed() {
        refreshMyLocation();
        return getStartPoint();
    }

    /**
     * Same refresh as getStartPointRefreshed, returned as a NaviLatLng.
     */
    public NaviLatLng getStartNaviLatLng() {
        refreshMyLocation();
        if (this.startParams != null && this.startParams.point != null) {
            return new NaviLatLng(this.startParams.point.getLatitude(), this.startParams.point.getLongitude());
        }
        return null;
    }

    public String getStartName() {
        if (this.startParams != null) {
            return this.startParams.text;
        }
        return "";
    }

    public String getEndCityCode() {
        if (this.endParams != null) {
            return this.endParams.cityCode;
        }
        return "";
    }

    // Updates the start point from the last known location, at most once every 5 seconds.
    public void refreshMyLocation() {
        // Needs an attached fragment because of requireActivity. The timestamp moves only on a
        // successful fix, so a failed read is retried on the next call.
        if (isMyLocation && startParams != null) {
            if (System.currentTimeMillis() - lastLocateTime > 5000) {
                final AMapLocation location = AMapLocationManager.getInstance(requireActivity().getApplicationContext()).getLastLocation();
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    this.lastLocateTime = System.currentTimeMillis();
                    // Mutates the existing start entity: its text stays as it was, and extra
                    // receives the city name.
                    this.startParams.point = new LatLonPoint(location.getLatitude(), location.getLongitude());
                    this.startParams.cityCode = location.getCityCode();
                    this.startParams.extra = location.getCity();
                }
            }
        }
    }

    public void updatePolicyView() {
        // Skipped when not added, since requireContext would throw.
        if (isAdded()) {
            if (!this.showPolicy) {
                if (binding != null) {
                    binding.policyLayout.setVisibility(View.GONE);
                }
                return;
            }
            CityPolicy policy = null;
            if (this.endParams != null) {
                final Context context = requireContext();
                final String endCityCode = this.endParams.cityCode;
                // An empty end city code leaves policy null, which hides the banner.
                if (context != null && !TextUtils.isEmpty(endCityCode)) {
                    // The lookup runs synchronously on the calling thread.
                    CityPolicyDao cityPolicyDao = AppDatabase.getDatabase(context).cityPolicyDao();
                    if (cityPolicyDao != null) {
                        policy = cityPolicyDao.getByServerId(endCityCode);
                    }
                }
            }
            // Stored even when null, so a stale policy cannot be opened after the end changes.
            this.cityPolicy = policy;
            if (binding != null) {
                binding.policyLayout.setVisibility(policy != null ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * latlng must be non-null. The policy banner is refreshed because it depends on the end city.
     */
    public void setEndPoint(String text, NaviLatLng latlng, String cityCode) {
        if (binding != null) {
            binding.endText.setText(text);
        }
        this.endParams = new NaviPointParamsEntity(new LatLonPoint(latlng.getLatitude(), latlng.getLongitude()), text, cityCode);
        updatePolicyView();
    }

    /**
     * Leaves isMyLocation and the policy banner unchanged; only the end affects the policy.
     */
    public void setStartPoint(String text, NaviLatLng latlng, String cityCode) {
        if (binding != null) {
            binding.startText.setText(text);
        }
        this.startParams = new NaviPointParamsEntity(new LatLonPoint(latlng.getLatitude(), latlng.getLongitude()), text, cityCode);
    }

    /**
     * Needs a live binding. A null list clears the waypoints. The formatting matches initView.
     */
    public void updateWayPointsView(ArrayList<NaviPointParamsEntity> wayPointParamsList) {
        this.wayPointParamsList.clear();
        if (wayPointParamsList != null) {
            this.wayPointParamsList.addAll(wayPointParamsList);
        }

        final TextView wayText = binding.wayText;
        wayText.setVisibility(showAddWay || !this.wayPointParamsList.isEmpty() ? View.VISIBLE : View.GONE);
        if (this.wayPointParamsList.size() > 1) {
            wayText.setText("");
            wayText.append("途经" + this.wayPointParamsList.size() + "地：");
            for (int i = 0; i < this.wayPointParamsList.size(); i++) {
                final NaviPointParamsEntity entity = this.wayPointParamsList.get(i);
                final String text = !TextUtils.isEmpty(entity.text) ? entity.text : ("途经点" + (i + 1));
                wayText.append(text + "、");
            }
        } else if (this.wayPointParamsList.size() == 1) {
            final NaviPointParamsEntity entity = this.wayPointParamsList.get(0);
            final String text = !TextUtils.isEmpty(entity.text) ? entity.text : "途经点";
            wayText.setText(text);
        } else {
            wayText.setText("");
        }
    }

    /**
     * Needs a live binding. The labels are set from the opposite sides before the entities are
     * exchanged.
     */
    public void swapStartAndEnd(boolean isByUser) {
        binding.startText.setText(endParams != null ? endParams.text : "");
        binding.endText.setText(startParams != null ? startParams.text : "");

        NaviPointParamsEntity temp = this.startParams;
        this.startParams = this.endParams;
        this.endParams = temp;
        // A start counts as my location only when its text equals that fixed label.
        this.isMyLocation = this.startParams != null && "我的位置".equals(this.startParams.text);

        // The banner follows the new end city.
        updatePolicyView();

        if (this.listener != null) {
            this.listener.onSwapRequested(isByUser);
        }
    }

    /**
     * Implemented by the hosting activity or parent fragment, as resolved in onAttach.
     */
    public interface OnMapNaviParamsInteractionListener {
        void onCloseRequested(boolean hasParamsChanged);

        void onSwapRequested(boolean isByUser);

        void onRouteParamsReady();
    }
}
