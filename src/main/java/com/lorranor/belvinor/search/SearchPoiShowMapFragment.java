/*
 * Shows a list of POIs handed in through the fragment arguments next to a child map, and reports a
 * tapped item to the host activity. onCreate reads the list from param_poi_list, and onViewCreated
 * binds it to a SearchPoiItemV2Adapter. onAttach captures the host as listener only when it
 * implements OnMapPoiItemInteractionListener. The child BelviNorFragment found in the layout gets
 * autoInitData and autoLocation cleared, its buttons hidden and a PoiShowMapListener attached
 * before the list is shown.
 */
package com.lorranor.belvinor.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.PoiItemV2;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentSearchPoiShowMapBinding;
import com.lorranor.belvinor.belviNor.BelviNorFragment;

import java.util.ArrayList;

public class SearchPoiShowMapFragment extends Fragment {

    /**
     * A raw ArrayList holding the PoiItemV2 items from the arguments, or null when no arguments
     * were given.
     */
    public ArrayList poiList;

    public FragmentSearchPoiShowMapBinding binding;

    public AMap aMap;
    public BelviNorFragment mapFragment;
    public SearchPoiItemV2Adapter poiAdapter;
    /**
     * Set in onAttach; stays null when the host does not implement the interface.
     */
    public OnMapPoiItemInteractionListener listener;



    public SearchPoiShowMapFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnMapPoiItemInteractionListener) {
            listener = (OnMapPoiItemInteractionListener) context;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            poiList = getArguments().getParcelableArrayList("param_poi_list");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSearchPoiShowMapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the binding is dropped with the view; poiList, aMap and the adapter keep their
        // values.
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up in the child fragment manager. If it is absent, the map setup is skipped but
        // the list below is still shown.
        mapFragment = (BelviNorFragment) getChildFragmentManager().findFragmentById(R.id.fragment_bannedMap);
        if(mapFragment != null){
            mapFragment.autoInitData = false;
            mapFragment.autoLocation = false;
            mapFragment.hideMapButtons();
            // aMap is read once here, so it holds whatever the map fragment had at this moment.
            aMap = mapFragment.aMap;
            mapFragment.mapListener = new PoiShowMapListener(this);
        }
        poiAdapter = new SearchPoiItemV2Adapter();
        binding.recyclerViewPoi.setAdapter(poiAdapter);
        // poiList is submitted as it is, including when it is null because no arguments were set.
        poiAdapter.submitList(poiList);
        poiAdapter.setOnItemClickListener(new MapPoiItemClickListener(this));
    }

    /**
     * SearchPoiResultActivity implements this, and its onPoiItemChosen ends the search with the
     * chosen item.
     */
    public interface OnMapPoiItemInteractionListener {
        void onPoiItemChosen(PoiItemV2 poiItem);
    }
}
