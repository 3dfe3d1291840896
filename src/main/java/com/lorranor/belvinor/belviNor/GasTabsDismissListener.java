/*
 * When the gas/charge filter sheet closes, turns its five check boxes into the fragment's three
 * filter fields and asks the view model for stations around the current map center. Gas and charge
 * each become a three-state Boolean: true for yes, false for no, and null when neither box is
 * checked. The unknown box becomes a plain boolean. The filters are stored on the fragment before
 * the search, so they are kept after the dialog is gone.
 */
package com.lorranor.belvinor.belviNor;

import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.databinding.DialogMapGasTabsContentBinding;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

/**
 * 加油站过滤筛选弹窗的消失监听器。
 * 这是 {@link CommonResBottomSheetDialogFragment.OnDismissListener} 接口的实现，
 * 当用户关闭“加油/充电”筛选弹窗后，使用新的筛选条件重新查询加油站数据。
 */
public final class GasTabsDismissListener implements CommonResBottomSheetDialogFragment.OnDismissListener {
    // 对 BelviNorFragment 实例的引用，以便访问Fragment中的ViewModel和其他状态。
    public final BelviNorFragment fragment;
    // 对弹窗视图绑定的引用，通过它可以获取所有复选框的勾选状态。
    public final DialogMapGasTabsContentBinding binding;

    /**
     * The fragment must already have its map, because onDismiss reads aMap's camera position
     * without checking it for null.
     */
    public GasTabsDismissListener(BelviNorFragment fragment,
                                  DialogMapGasTabsContentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
    /**
     * 当“加油/充电”筛选弹窗被关闭时执行的方法。
     *
     */
    @Override
    public void onDismiss() {
        // Closing the sheet with every box clear returns early, so the fragment keeps its earlier
        // filters and no new search is made; for example, clearing all boxes after a gas-yes
        // search keeps refuelFilter true.
        final DialogMapGasTabsContentBinding binding = this.binding;
        // 首先检查所有筛选条件是否都未被用户选中。
        if (!binding.checkedGasYes.isChecked() &&
                !binding.checkedGasNo.isChecked() &&
                !binding.checkedGasUnknown.isChecked() &&
                !binding.checkedChargeYes.isChecked() &&
                !binding.checkedChargeNo.isChecked()) {
            // 如果所有条件都未被选中，则不进行新的查询，直接返回。
            return;
        }
        // 根据复选框的状态，更新Fragment中的筛选状态变量。
        // 如果“加油”为是或否时置 true 和 false，如果都不勾选时置空
        this.fragment.refuelFilter = binding.checkedGasYes.isChecked() || binding.checkedGasNo.isChecked() ?
                binding.checkedGasYes.isChecked() : null;
        // 如果“充电”为是或否时置 true 和 false，如果都不勾选时置空
        this.fragment.chargeFilter = binding.checkedChargeYes.isChecked() || binding.checkedChargeNo.isChecked() ?
                binding.checkedChargeYes.isChecked() : null;
        // 更新 otherGasFilter 筛选条件。
        this.fragment.otherGasFilter = binding.checkedGasUnknown.isChecked();

        // 获取当前地图的中心点经纬度，作为新的搜索中心。
        final LatLng target = this.fragment.aMap.getCameraPosition().target;
        // 调用 viewModel的方法，使用最新的筛选条件和当前地图中心点，重新搜索加油站数据。
        ((BelviNorViewModel)this.fragment.viewModel).searchGasStations(target.longitude,target.latitude,
                this.fragment.refuelFilter, this.fragment.chargeFilter, this.fragment.otherGasFilter);
    }
}
