/*
 * Shows the name and address of a chosen map point and forwards its button presses to the hosting
 * activity. onCreate reads the point's name, address, coordinates and city code from arguments,
 * and initView displays them and wires four buttons. Each click maps to one listener call, and the
 * collect and go-navi buttons also log an analytics event through UmengHelper.
 */
package com.lorranor.belvinor.main.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.databinding.FragmentMapPoiInfoBinding;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.BaseFragment;
import com.belvinor.base.action.ClickAction;

public class MapPoiInfoFragment extends BaseFragment {

    public FragmentMapPoiInfoBinding binding;

    /**
     * Read from arguments in onCreate; each stays null when its key is absent.
     */
    public String poiName;
    public String poiAddress;
    public LatLng poiLatLng;
    public String poiCityCode;

    /**
     * Only the activity is checked in onAttach; a parent fragment is never used.
     */
    public OnPoiInfoInteractionListener listener;

    @Override
    public int getLayoutId() {
        // The view comes from createContentView through view binding, so no layout id is given.
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnPoiInfoInteractionListener) {
            listener = (OnPoiInfoInteractionListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            poiName = getArguments().getString("poiName");
            poiAddress = getArguments().getString("poiAddress");
            poiLatLng = getArguments().getParcelable("poiLatlng");
            poiCityCode = getArguments().getString("poiCityCode");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMapPoiInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.nameText.setText(poiName);
        binding.addressText.setText(poiAddress);
        // All four views route their clicks through ClickAction to onDebouncedClick.
        ClickAction.setOnClickListeners(this, binding.collectPointButton, binding.infoLayout, binding.goNaviButton, binding.closeButton);
    }

    @Override
    public void onDebouncedClick(@NonNull View v) {
        // Collecting is requested only when the button is unchecked at click time. The event below
        // is logged in either case.
        if (v == binding.collectPointButton) {
            if (!binding.collectPointButton.isChecked()) {
                if (listener != null) {
                    listener.onCollectRequested(poiName, poiLatLng, poiCityCode);
                }
            }
            UmengHelper.onEvent(requireContext(), "Map_CheckCollectionLocation");
        } else if (v == binding.infoLayout) {
            if (listener != null) {
                listener.onDetailClicked();
            }
        } else if (v == binding.goNaviButton) {
            if (listener != null) {
                // Always reports isMotuMode as false from this button.
                listener.onSureClicked(false);
            }
            UmengHelper.onEvent(requireContext(), "MAP_SurePressMap");
        } else if (v == binding.closeButton) {
            if (listener != null) {
                listener.onNavigateClicked();
            }
        }
    }

    public interface OnPoiInfoInteractionListener {
        void onDetailClicked();

        void onNavigateClicked();

        void onSureClicked(boolean isMotuMode);

        void onCollectRequested(String poiName, LatLng poiLatLng, String poiCityCode);
    }
}
