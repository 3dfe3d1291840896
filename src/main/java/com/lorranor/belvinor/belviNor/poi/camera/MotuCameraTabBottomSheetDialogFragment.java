/*
 * Shows a bottom sheet that lists camera tab types. onCreate reads the tab list from the fragment
 * arguments. onViewCreated hands that list to a CameraTabTypeAdapter, marks the types returned by
 * GeneralCacheHolder.getCityTabTypes() as selected, and wires the close button. The binding exists
 * only between onCreateView and onDestroyView, so any view access must happen inside that window.
 */
package com.lorranor.belvinor.belviNor.poi.camera;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.camera.ui.CameraTabClickListener;
import app.camera.ui.CameraTabTypeAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.databinding.DialogBottomFragmentMapCameraTabsBinding;

import java.util.ArrayList;
import java.util.Set;

@Deprecated
public class MotuCameraTabBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * Bundle key for the caller's parcelable list of tabs, read in onCreate.
     */
    private static final String ARG_PARAM_CAMERA_TABS = "ARG_PARAM_CAMERA_TABS";

    public DialogBottomFragmentMapCameraTabsBinding binding;

    /**
     * Stays null when the fragment has no arguments, and that null is what onViewCreated submits
     * to the adapter.
     */
    public ArrayList cameraTabs;
    public CameraTabTypeAdapter tabAdapter;
    public Set cacheSet;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogBottomFragmentMapCameraTabsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding because the fragment can outlive its view, which would otherwise stay
        // referenced after the sheet's view is gone.
        binding = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cameraTabs = getArguments().getParcelableArrayList(ARG_PARAM_CAMERA_TABS);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imgBtnClose.setOnClickListener(this);

        cacheSet = GeneralCacheHolder.getCityTabTypes();
        Set selectedSet = GeneralCacheHolder.getCityTabTypes();
        tabAdapter = new CameraTabTypeAdapter();
        tabAdapter.submitList(cameraTabs);
        // The adapter uses this set to decide which tabs appear selected, and it is assigned after
        // the list is submitted.
        tabAdapter.selectedTypeIds = selectedSet;
        binding.recyclerCityTab.setAdapter(tabAdapter);
        // Item clicks go to a CameraTabClickListener that is given this fragment.
        tabAdapter.setOnItemClickListener(new CameraTabClickListener(this));
    }

    @Override
    public final void onClick(View v) {
        // Compared by reference against the close button, the only view on which this fragment
        // registers itself.
        if (v == binding.imgBtnClose) {
            dismiss();
        }
    }

    public interface OnCityTabTypeSelectFragmentInteractionListener {
    }
}
