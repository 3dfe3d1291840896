/*
 * Bottom sheet reporting the outcome of a route calculation, read from the ARG_PARAM_SUCCESS and
 * ARG_PARAM_NEXT_ROUTE arguments. On success it shows an explanatory message and the success
 * button group. On failure it shows guidance and the failure group, with the retry button only
 * when another route is allowed. Several buttons share RouteResultClickListener and are told apart
 * by an index.
 */
package com.lorranor.belvinor.main.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorranor.belvinor.databinding.DialogMotuRouteResultBinding;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import app.home.callbacks.RouteResultClickListener;

public class MotuRouteResultFragmentDialog extends CommonResBottomSheetDialogFragment {
    public DialogMotuRouteResultBinding binding;
    /**
     * False when arguments are missing, which selects the failure layout.
     */
    public boolean success;
    public boolean nextRoute;
    public HomeRouteConfirmListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.success = getArguments().getBoolean("ARG_PARAM_SUCCESS");
            this.nextRoute = getArguments().getBoolean("ARG_PARAM_NEXT_ROUTE");
            getArguments().getInt("ARG_PARAM_NUMBER");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogMotuRouteResultBinding.inflate(inflater, container, false);
        // The bound root is assigned to content before the super call, which supplies the returned
        // view.
        this.content = binding.getRoot();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.success) {
            binding.txtMessage.setText("此路线基于系统已有抓拍数据和避让规则计算");
            binding.btnGoMotuNavi.setOnClickListener(new RouteResultCloseClickListener(this));
            binding.btnGoAmapApp.setOnClickListener(new RouteResultShareClickListener(this));
            // Index 0 is the success cancel button; indexes 1 to 4 belong to the failure buttons
            // below.
            binding.btnSuccessCancel.setOnClickListener(new RouteResultClickListener(this, 0));
            binding.layoutSuccessBtns.setVisibility(View.VISIBLE);
            binding.layoutFailedBtns.setVisibility(View.GONE);
        } else {
            binding.txtMessage.setText("规划失败不代表无法绕行，请点击再算一次\n如果依旧无效，请参考教程手动在地图上添加途径点进行路线调整。\n须注意规划失败路线不可使用。系统单次最多避让计算32次，超出次数即失败，可尝试缩短或分段计算路线，提升计算成功率。");
            // Retry is shown only when nextRoute is set, though its listener is attached either
            // way.
            binding.btnRefresh.setVisibility(this.nextRoute ? View.VISIBLE : View.GONE);
            binding.btnRefresh.setOnClickListener(new RouteResultClickListener(this, 1));
            binding.btnTutorial.setOnClickListener(new RouteResultClickListener(this, 2));
            binding.layoutTailorMadeRoute.setOnClickListener(new RouteResultClickListener(this, 3));
            binding.btnAimless.setOnClickListener(new RouteResultClickListener(this, 4));
            binding.layoutSuccessBtns.setVisibility(View.GONE);
            binding.layoutFailedBtns.setVisibility(View.VISIBLE);
        }
    }

    public interface OnConfirmListener {
    }
}
