/*
 * Shows the name and address of a selected point of interest and forwards taps to the host, which
 * is cast to HomeFragment. The values come from the "poiName" and "poiAddress" arguments in
 * onCreate and are written to the views in initViews, so the arguments must be set before the
 * fragment is created.
 */
package com.lorranor.belvinor.home.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorranor.belvinor.R;
import com.lorranor.ument.EventTracker;
import com.belvinor.base.BaseFragment;

public class MapPoiInfoFragment extends BaseFragment {
    public TextView nameView, addressView;
    public String poiName, poiAddress;
    /**
     * Set only when the attaching Context implements PoiInfoListener and cleared on detach; clicks
     * skip the host call while it is null.
     */
    public PoiInfoListener listener;

    public MapPoiInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onPrepare() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_map_poi_info;
    }

    @Override
    public final void initViews() {
        nameView = findViewById(R.id.tv_name);
        addressView = findViewById(R.id.tv_address);

        nameView.setText(poiName);
        addressView.setText(poiAddress);

        // The icon and the navigation area both route to this fragment's onClick.
        setOnClickListeners(this, R.id.iv_icon, R.id.layout_navi);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            poiName = getArguments().getString("poiName");
            poiAddress = getArguments().getString("poiAddress");
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PoiInfoListener) {
            listener = (PoiInfoListener) context;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_icon) {
            if (listener != null)
                ((HomeFragment) listener).focusPoiMarker();
        }else if (id == R.id.layout_navi) {
            // The tap is tracked even when no listener is attached.
            if (listener != null)
                ((HomeFragment) listener).setNaviFromPoi();

            EventTracker.onEvent(requireContext(), "Click_SearchResult");
        }
    }
}
