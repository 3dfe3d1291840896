/*
 * A map screen for picking one location. Map events from the embedded BelviNorFragment go to a
 * MapInteractionListener. Reverse-geocode results return through MapsGeocodeListener into this
 * fragment's public fields. The confirm button hands the current address, point, city code and
 * city name to the host listener. onCreate reads arguments that choose a display mode and preset
 * points. initView turns these into view visibility and decides the map's autoLocation flag.
 * handler and binding exist from initView until onDestroyView, and listener from onAttach until
 * onDetach.
 */
package com.lorranor.belvinor.map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.help.Inputtips;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentMapSelectionPointBinding;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.search.TipAdapter;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.BaseFragment;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.action.KeyboardAction;

import app.listeners.EditorActionHandler;

import java.util.ArrayList;

import app.map.selection.DelayedUiRunnable;
import app.map.selection.MapInteractionListener;
import app.map.selection.SearchTextWatcher;
import app.map.selection.TipClickListener;

import me.jessyan.autosize.internal.CancelAdapt;

public class MapsSelectionPointFragment extends BaseFragment implements CancelAdapt {

    /**
     * Set in onAttach from the activity or, failing that, the parent fragment. It is null if
     * neither implements the interface, and every caller checks for that.
     */
    public OnSelectionMapPointInteractionListener listener;
    public String addressText;
    public GeocodeSearch geocodeSearch;
    public LatLonPoint centerPoint;
    public AMap aMap;
    public Marker centerMarker;
    public BelviNorFragment mapFragment;
    public String cityCode;
    public String cityName;
    public FragmentMapSelectionPointBinding binding;
    public LatLonPoint startPoint;
    public LatLonPoint endPoint;
    //途经点
    public ArrayList wayPoints;
    public Inputtips inputTips;
    public String confirmText;
    public TipAdapter tipAdapter;

    /**
     * Read from display_mode. Mode 0, and any unknown value, shows only the top address bar. Mode
     * 1 shows the drag layout without search. Mode 2, which newInstance uses, shows the search
     * entry.
     */
    public int displayMode = 0;
    /**
     * When true, MapsGeocodeListener stores only the city code and name and skips the address,
     * labels and listener.
     */
    public boolean cityOnlyMode = false;
    public final MapsGeocodeListener geocodeListener = new MapsGeocodeListener(this);
    /**
     * Start time, in milliseconds, of the latest reverse-geocode request. MapsGeocodeListener
     * keeps the loading layout visible until 500 ms after it.
     */
    public long requestTime;
    /**
     * A main-looper handler created in initView and nulled in onDestroyView. While it is null,
     * MapsGeocodeListener skips all UI updates.
     */
    public Handler handler;
    /**
     * Set to true by updatePosition whenever it receives a point, and never cleared in this class.
     */
    public boolean hasCenterPoint = false;
    public DelayedUiRunnable hideLoadingTask;
    /**
     * The delayed layout swap posted by MapsGeocodeListener. onDestroyView removes it so it cannot
     * run against a destroyed view.
     */
    public DelayedUiRunnable pendingHideTask;


    /**
     * Builds arguments for display mode 2 with a preset centre, address and city. No confirm text,
     * start, end or way points are set, so onCreate reads those as null. A non-null centerPoint
     * makes initView turn autoLocation off.
     */
    public static MapsSelectionPointFragment newInstance(String addressText, LatLonPoint centerPoint, String cityCode, String cityName) {
        MapsSelectionPointFragment fragment = new MapsSelectionPointFragment();
        Bundle args = new Bundle();
        args.putInt("display_mode", 2);
        args.putParcelable("center_latLonPoint", centerPoint);
        args.putString("address_text", addressText);
        args.putString("city_code", cityCode);
        args.putString("city_name", cityName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 更新点的位置
     *
     */
    public final void updatePosition(final String addressText, final LatLonPoint centerPoint, final String cityCode, final String cityName) {
        // A null point leaves the camera and centerPoint unchanged, while the address and city
        // fields and both labels are overwritten regardless. aMap and binding must be non-null, so
        // call this only between a successful initView and onDestroyView.
        if (centerPoint != null) {
            hasCenterPoint = true;
            this.centerPoint = centerPoint;
            // newLatLng recentres the camera and keeps the current zoom.
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(
                    centerPoint.getLatitude(),
                    centerPoint.getLongitude()
            )));
        }
        this.addressText = addressText;
        this.cityCode = cityCode;
        this.cityName = cityName;
        binding.topPoiAddressText.setText(addressText);
        binding.bottomPoiAddressText.setText(addressText);

    }

    /**
     * fragment的resourceId
     *
     * @return resId
     */
    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The activity is checked first, so it wins over a parent fragment that also implements
        // the interface.
        if (context instanceof OnSelectionMapPointInteractionListener) {
            listener = (OnSelectionMapPointInteractionListener) context;
        }
        else if (getParentFragment() instanceof OnSelectionMapPointInteractionListener) {
            listener = (OnSelectionMapPointInteractionListener) getParentFragment();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys give null here, and display_mode falls back to 0.
        if(getArguments()!= null){
            confirmText = getArguments().getString("confirm_text");
            displayMode = getArguments().getInt("display_mode",0);
            centerPoint = getArguments().getParcelable("center_latLonPoint");
            addressText = getArguments().getString("address_text");
            cityCode = getArguments().getString("city_code");
            cityName = getArguments().getString("city_name");
            startPoint = getArguments().getParcelable("start_latLonPoint");
            endPoint = getArguments().getParcelable("end_latLonPoint");
            wayPoints = getArguments().getParcelableArrayList("way_point_list");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            if (hideLoadingTask != null) {
                handler.removeCallbacks(hideLoadingTask);
            }
            if (pendingHideTask != null) {
                handler.removeCallbacks(pendingHideTask);
            }
        }
        // Removing the callbacks and then nulling handler and binding makes late geocode results
        // fail the guard in MapsGeocodeListener rather than touch freed views.
        this.handler = null;
        this.binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }


    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMapSelectionPointBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        if (getActivity() != null) {
            KeyboardAction.hideKeyboardFromActivity(getActivity());
        }
        handler = new Handler(Looper.getMainLooper());
        // The default label sits before case 0 with no break, so any unknown mode falls into the
        // case 0 layout.
        switch (displayMode) {
            default:
            case 0:
                binding.backButton.setVisibility(View.GONE);
                binding.bottomContentLayout.setVisibility(View.GONE);
                binding.topPoiAddressLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.backButton.setVisibility(View.VISIBLE);
                binding.bottomContentLayout.setVisibility(View.VISIBLE);
                binding.bottomSearchText.setVisibility(View.GONE);
                binding.dragLayout.setVisibility(View.VISIBLE);
                binding.topPoiAddressLayout.setVisibility(View.GONE);
                binding.mapExpandButton.setVisibility(View.GONE);
                break;
            case 2:
                binding.backButton.setVisibility(View.VISIBLE);
                binding.bottomContentLayout.setVisibility(View.VISIBLE);
                binding.bottomSearchText.setVisibility(View.VISIBLE);
                binding.dragLayout.setVisibility(View.GONE);
                binding.topPoiAddressLayout.setVisibility(View.GONE);
                binding.mapExpandButton.setVisibility(View.GONE);
                break;
        }
        if (!TextUtils.isEmpty(confirmText)) {
            binding.confirmButton.setText(confirmText);
        }
        if (!TextUtils.isEmpty(addressText)) {
            binding.topPoiAddressText.setText(addressText);
            binding.bottomPoiAddressText.setText(addressText);
        }
        // If the map fragment is not found, aMap stays null and no map listener is installed.
        mapFragment = (BelviNorFragment) getChildFragmentManager().findFragmentById(R.id.fragment_bannedMap);
        if (mapFragment != null) {
            mapFragment.autoInitData = false;
            // autoLocation is true only when the center, start and end points are all null. For
            // example, a fragment from newInstance with a point gets false.
            mapFragment.autoLocation = centerPoint == null && startPoint == null && endPoint == null;
            mapFragment.hideMapButtons();
            aMap = mapFragment.aMap;
            mapFragment.mapListener = new MapInteractionListener(this);
        }
        // Each view listed here needs a branch in onDebouncedClick. The search field and the tip
        // list use their own listeners set below.
        ClickAction.setOnClickListeners(this,
                binding.closeButton,
                binding.backButton,
                binding.cameraPoiCheckBox,
                binding.mapCameraLocationButton,
                binding.mapExpandButton,
                binding.topPoiAddressLayout,
                binding.bottomSearchText,
                binding.searchCloseButton,
                binding.confirmButton);
        binding.searchEditText.setOnEditorActionListener(new EditorActionHandler(3, this));
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        tipAdapter = new TipAdapter(false);
        tipAdapter.setStateViewEnable(true);
        // The adapter's state view uses layout_empty.
        tipAdapter.setStateViewLayout(requireContext(), R.layout.layout_empty);
        binding.tipRecycler.setAdapter(tipAdapter);
        tipAdapter.setOnItemClickListener(new TipClickListener(this));
    }

    @Override
    public final void onDebouncedClick(View v) {
        FragmentMapSelectionPointBinding binding = this.binding;
        Button confirmButton = binding.confirmButton;
        View searchRootLayout = binding.searchRootLayout;
        // Confirm, close and back share one exit path. Confirm first reports the location. Then an
        // open search panel is closed; otherwise the parent back stack is popped; otherwise the
        // activity goes back, but only when there is no listener. The event is logged for all
        // three buttons. Example: confirm with the search panel open sends the location and only
        // closes the panel, and the fragment stays.
        if (v == confirmButton || v == binding.closeButton || v == binding.backButton) {
            if (v == confirmButton && listener != null) {
                listener.onLocationConfirmed(addressText, centerPoint, cityCode, cityName);
            }
            if (this.binding.searchRootLayout.getVisibility() == View.VISIBLE) {
                this.binding.searchRootLayout.setVisibility(View.GONE);
            }
            else if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().popBackStack();
            }
            else if (listener == null) {
                requireActivity().onBackPressed();
            }
            UmengHelper.onEvent(this.requireContext(), "Search_SureCollectionLocation");
        }
        else if (v == binding.mapCameraLocationButton) {
            if (mapFragment != null) {
                mapFragment.moveToMyLocation();
            }
        }
        else if (v == binding.mapExpandButton || v == binding.topPoiAddressLayout) {
            if (listener != null) {
                listener.onClose();
            }
        }
        else if (v == binding.bottomSearchText) {
            searchRootLayout.setVisibility(View.VISIBLE);
            this.binding.searchEditText.setFocusable(true); // 设置false可禁止输入
            this.binding.searchEditText.setFocusableInTouchMode(true);
            // The field is made focusable first; a DelayedUiRunnable with 0 then runs 200 ms later
            // on the edit text's message queue.
            this.binding.searchEditText.postDelayed(new DelayedUiRunnable(this, 0), 200);
        }
        else if (v == binding.searchCloseButton) {
            searchRootLayout.setVisibility(View.GONE);
            this.binding.searchEditText.clearFocus();
            hideKeyboard(this.binding.searchEditText);
        }
        else if (v == binding.cameraPoiCheckBox) {
            if (mapFragment != null) {
                // The checkbox is set from the boolean that toggleElectronicEye returns,
                // overriding whatever state the tap itself produced.
                binding.cameraPoiCheckBox.setChecked(mapFragment.toggleElectronicEye());
            }
        }
    }


    /**
     * The host activity or parent fragment implements this. MapsGeocodeListener calls
     * onAddressChanged after each successful result outside city-only mode. The confirm button
     * calls onLocationConfirmed, and the expand button or top address bar calls onClose.
     */
    public interface OnSelectionMapPointInteractionListener {


        void onLocationConfirmed(String addressText, LatLonPoint locationPoint, String cityCode,String cityName);
        /**
         * 中心位置变化，更新文本信息
         *
         * @param addressText   文本信息
         * @param locationPoint 点范围
         * @param cityCode      城市编码
         */
        void onAddressChanged(String addressText, LatLonPoint locationPoint,String cityCode,String cityName);

        void onClose();

    }
}
