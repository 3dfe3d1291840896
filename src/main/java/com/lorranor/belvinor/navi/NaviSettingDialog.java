/*
 * Bottom-sheet dialog for navigation settings. It inflates its own layout and passes the root to
 * the base class before the base builds the view. Once the view exists, it reads four values from
 * the default MMKV store (orientation, heading, day/night style and broadcast mode) and marks the
 * matching option in each group. It then gives every option its own NaviSettingClickListener
 * carrying this dialog and an integer tag. The update methods set a whole group in one call, so
 * they can be called again to move the highlight after a change.
 */
package com.lorranor.belvinor.navi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.navi.enums.MapStyle;
import com.huawei.hms.adapter.a_2;
import com.lorranor.belvinor.databinding.DialogLayoutSettingNaviBinding;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.tencent.mmkv.MMKV;

import app.navi.callbacks.NaviSettingClickListener;

/**
 * 导航设置弹窗
 */
public class NaviSettingDialog extends CommonResBottomSheetDialogFragment {

    /**
     * ViewBinding
     */
    public DialogLayoutSettingNaviBinding binding;

    /**
     * 回调监听器
     */
    public NaviSettingCallback listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogLayoutSettingNaviBinding.inflate(inflater, container, false);
        // The root is stored in the inherited content field before the base onCreateView runs, and
        // the view that call returns is what this method returns; calling the base first would run
        // it with content not yet set from this binding.
        this.content = binding.getRoot();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 恢复屏幕方向选中状态，默认值为 4
        int currentOrientation = MMKV.defaultMMKV().decodeInt("navi_orientation_mode", 4);
        // These defaults match the ones the activity uses for the same keys (4 for orientation, 0
        // for heading and day/night), so a key that was never written shows the option the
        // activity actually applied.
        updateOrientationSelection(currentOrientation);

        // 恢复车头朝向选中状态，默认值为 0
        int currentMode = MMKV.defaultMMKV().decodeInt("navi_headstock_mode", 0);
        updateHeadstockSelection(currentMode);

        // 恢复地图样式选中状态
        int currentMapStyle = MMKV.defaultMMKV().decodeInt("navi_day_night_mode", 0);
        updateMapStyleSelection(currentMapStyle);

        // 恢复播报模式选中状态
        int currentBroadcastMode = MMKV.defaultMMKV().decodeInt("navi_broadcast_setting", 2);
        // The default 2 matches the one NaviViewModel.initNavi uses for this key, so with nothing
        // stored the detail option is highlighted.
        updateBroadcastSelection(currentBroadcastMode);

        // 屏幕方向点击监听
        binding.orientationAutoText.setOnClickListener(new NaviSettingClickListener(this, 2));
        binding.orientationPortraitText.setOnClickListener(new NaviSettingClickListener(this, 4));
        binding.orientationLandscapeText.setOnClickListener(new NaviSettingClickListener(this, 5));

        // 车头朝向点击监听
        binding.carUpText.setOnClickListener(new NaviSettingClickListener(this, 6));
        binding.northUpText.setOnClickListener(new NaviSettingClickListener(this, 7));

        // 地图样式点击监听（白天、夜间、自动）
        binding.dayText.setOnClickListener(new NaviSettingClickListener(this, 8));
        binding.nightText.setOnClickListener(new NaviSettingClickListener(this, 9));
        binding.autoText.setOnClickListener(new NaviSettingClickListener(this, 10));

        // 播报模式点击监听
        binding.conciseBroadcastText.setOnClickListener(new NaviSettingClickListener(this, 0));
        binding.detailBroadcastText.setOnClickListener(new NaviSettingClickListener(this, 1));
        binding.muteText.setOnClickListener(new NaviSettingClickListener(this, 3));
    }

    /**
     * 更新屏幕方向选中状态
     */
    public final void updateOrientationSelection(int orientation) {
        // 清除所有选中状态
        binding.orientationAutoText.setSelected(false);
        // For every option, setSelected and a_2.r are called together, with false and 0 when
        // clearing and true and 1 when marking.
        a_2.r(binding.orientationAutoText, 0);
        binding.orientationPortraitText.setSelected(false);
        a_2.r(binding.orientationPortraitText, 0);
        binding.orientationLandscapeText.setSelected(false);
        a_2.r(binding.orientationLandscapeText, 0);

        // 根据当前方向设置选中状态
        if (orientation == 4) {
            // The mapping is 4 to auto, 1 to portrait and 0 to landscape; any other value, such as
            // 5, leaves all three cleared.
            binding.orientationAutoText.setSelected(true);
            a_2.r(binding.orientationAutoText, 1);
        } else if (orientation == 1) {
            binding.orientationPortraitText.setSelected(true);
            a_2.r(binding.orientationPortraitText, 1);
        } else if (orientation == 0) {
            binding.orientationLandscapeText.setSelected(true);
            a_2.r(binding.orientationLandscapeText, 1);
        }
    }

    /**
     * 更新车头朝向选中状态
     */
    public final void updateHeadstockSelection(int mode) {
        // 0=车头朝上, 1=正北朝上
        if (mode == 0) {
            // Unlike the other groups, nothing is cleared first, so for a value other than 0 or 1
            // both options keep whatever state they already had.
            binding.carUpText.setSelected(true);
            a_2.r(binding.carUpText, 1);
            binding.northUpText.setSelected(false);
            a_2.r(binding.northUpText, 0);
        } else if (mode == 1) {
            binding.northUpText.setSelected(true);
            a_2.r(binding.northUpText, 1);
            binding.carUpText.setSelected(false);
            a_2.r(binding.carUpText, 0);
        }
    }

    /**
     * 更新地图样式选中状态
     */
    public final void updateMapStyleSelection(int mapStyle) {
        // 清除所有选中状态
        binding.dayText.setSelected(false);
        a_2.r(binding.dayText, 0);
        binding.nightText.setSelected(false);
        a_2.r(binding.nightText, 0);
        binding.autoText.setSelected(false);
        a_2.r(binding.autoText, 0);

        // 根据当前地图样式设置选中状态
        if (mapStyle == MapStyle.DAY.getValue()) {
            // The stored int is compared with MapStyle getValue results rather than literals,
            // which matches how the activity turns the same key back into a style with
            // MapStyle.getEnum; a value that matches none of the three leaves all of them cleared.
            binding.dayText.setSelected(true);
            a_2.r(binding.dayText, 1);
        } else if (mapStyle == MapStyle.NIGHT.getValue()) {
            binding.nightText.setSelected(true);
            a_2.r(binding.nightText, 1);
        } else if (mapStyle == MapStyle.AUTO.getValue()) {
            binding.autoText.setSelected(true);
            a_2.r(binding.autoText, 1);
        }
    }

    /**
     * 更新播报模式选中状态
     */
    public final void updateBroadcastSelection(int broadcastMode) {
        // 清除所有选中状态
        binding.conciseBroadcastText.setSelected(false);
        a_2.r(binding.conciseBroadcastText, 0);
        binding.detailBroadcastText.setSelected(false);
        a_2.r(binding.detailBroadcastText, 0);
        binding.muteText.setSelected(false);
        a_2.r(binding.muteText, 0);
        // 根据当前播报模式设置选中状态
        if (broadcastMode == 1) {
            // 1 marks concise, 2 marks detail and -1 marks mute; NaviViewModel.applyBroadcastMode
            // starts speech only for 1 or 2, so a value such as 0 stops speech but shows no option
            // selected.
            binding.conciseBroadcastText.setSelected(true);
            a_2.r(binding.conciseBroadcastText, 1);
        } else if (broadcastMode == 2) {
            binding.detailBroadcastText.setSelected(true);
            a_2.r(binding.detailBroadcastText, 1);
        } else if (broadcastMode == -1) {
            binding.muteText.setSelected(true);
            a_2.r(binding.muteText, 1);
        }
    }

    /**
     * Declares no methods; NaviSettingCallback implements it, and the dialog's listener field has
     * that callback type.
     */
    public interface NaviSettingHobbyListener {}
}
