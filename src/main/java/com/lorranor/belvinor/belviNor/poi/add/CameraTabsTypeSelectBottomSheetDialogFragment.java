/*
 * Shows a bottom sheet listing camera types that the caller passes in as a parcelable list under
 * ARG_PARAM_CAMERA_TABS. onAttach takes the host as listener when it implements the nested
 * interface, onCreate reads the list, and onViewCreated feeds it to a TabsTypeAdapter whose row
 * taps go to CameraTabItemClickListener. That listener reports the chosen PoiTabResult and
 * dismisses; the cancel button only dismisses.
 */
package com.lorranor.belvinor.belviNor.poi.add;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorranor.api.poi.response.PoiTabResult;
import com.lorranor.belvinor.databinding.DialogBottomFragmentCameraTabsSelectBinding;

import java.util.ArrayList;

import app.poi.TabsTypeAdapter;

/**
 * 选择电子眼类型
 */
public class CameraTabsTypeSelectBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private static final String ARG_PARAM_CAMERA_TABS = "ARG_PARAM_CAMERA_TABS";

    /**
     * Null unless the host context implements the interface; CameraTabItemClickListener checks for
     * null before calling it.
     */
    public OnTabsTypeSelectFragmentInteractionListener interactionListener;

    public DialogBottomFragmentCameraTabsSelectBinding binding;

    /**
     * Stays null when the fragment has no arguments, and that null is what onViewCreated submits
     * to the adapter.
     */
    public ArrayList<PoiTabResult> tabItems;

    public TabsTypeAdapter tabsAdapter;

    public CameraTabsTypeSelectBottomSheetDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnTabsTypeSelectFragmentInteractionListener) {
            this.interactionListener = (OnTabsTypeSelectFragmentInteractionListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabItems = getArguments().getParcelableArrayList(ARG_PARAM_CAMERA_TABS);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogBottomFragmentCameraTabsSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is valid only between onCreateView and onDestroyView; clearing it stops the
        // fragment holding the destroyed view tree.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is built each time the view is recreated, so it shows tabItems as read in
        // onCreate.
        tabsAdapter = new TabsTypeAdapter();
        tabsAdapter.submitList(tabItems);
        binding.recyclerReportType.setAdapter(tabsAdapter);
        // 监听事件
        tabsAdapter.setOnItemClickListener(new CameraTabItemClickListener(this));
        // 取消按钮
        binding.btnCancel.setOnClickListener(v -> this.dismiss());
    }

    /**
     * 由宿主Activity实现，接收选中的类型
     */
    public interface OnTabsTypeSelectFragmentInteractionListener {

        void onTabResultSelected(PoiTabResult tabResult);
    }
}
