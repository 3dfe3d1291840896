/*
 * Shows a bottom sheet with four report types and a cancel button, all sharing this fragment's
 * onClick. A tap on a type view maps it to a PoiTypeEnum and passes it to the host, which becomes
 * the listener in onAttach only if it implements the nested interface. Every tap, including cancel
 * or one with no listener, ends by dismissing the sheet.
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
import com.lorranor.belvinor.databinding.DialogBottomFragmentReportTypeSelectBinding;
import com.lorranor.belvinor.belviNor.poi.PoiTypeEnum;

/**
 * 上报类型弹窗选择类型
 */
public class PoiReportTypeSelectBottomSheetDialogFragment extends BottomSheetDialogFragment
        implements View.OnClickListener {

    /**
     * Null when the host does not implement the interface; onClick then skips the callback.
     */
    public OnReportTypeSelectFragmentInteractionListener interactionListener;
    public DialogBottomFragmentReportTypeSelectBinding binding;

    public PoiReportTypeSelectBottomSheetDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnReportTypeSelectFragmentInteractionListener) {
            this.interactionListener = (OnReportTypeSelectFragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding =
                DialogBottomFragmentReportTypeSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view so the fragment does not keep the destroyed views; onClick can
        // read it because clicks arrive only while the view exists.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // “摄像头”视图被点击
        binding.cameraTypeText.setOnClickListener(this);
        // “交通事故”视图被点击
        binding.trafficTypeText.setOnClickListener(this);
        // “加气站”视图被点击
        binding.gasTypeText.setOnClickListener(this);
        // “非加气站”视图被点击
        binding.gasNoTypeText.setOnClickListener(this);
        // “取消”按钮被点击
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding. The cancel button matches no branch,
        // so it falls through to dismiss without notifying the host; for example tapping
        // gasTypeText sends GAS_STATION and then closes the sheet.
        if (interactionListener != null) {
            if (v == binding.cameraTypeText) {
                interactionListener.onReportTypeSelected(PoiTypeEnum.CAMERA);
            } else if (v == binding.trafficTypeText) {
                interactionListener.onReportTypeSelected(PoiTypeEnum.TRAFFIC_ACCIDENT);
            } else if (v == binding.gasTypeText) {
                interactionListener.onReportTypeSelected(PoiTypeEnum.GAS_STATION);
            } else if (v == binding.gasNoTypeText) {
                interactionListener.onReportTypeSelected(PoiTypeEnum.GAS_DISABLE_STATION);
            }
        }
        // 关闭弹窗
        dismiss();
    }

    /**
     * 由宿主Activity实现，接收选中的上报类型
     */
    public interface OnReportTypeSelectFragmentInteractionListener {
        /**
         * 选择上报类型
         *
         * @param poiTypeEnum 类型
         */
        void onReportTypeSelected(PoiTypeEnum poiTypeEnum);
    }
}
