/*
 * After the user binds or changes a plate, this listener refreshes the fragment's plate label.
 * When the camera layer is switched on, it also reruns reverse geocoding at the map center. In
 * every case it then tells the fragment's outside listener.
 */
package com.lorranor.belvinor.belviNor;

import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.databinding.FragmentBannedMapBinding;
import com.lorranor.belvinor.plate.UpdatePlateNumberBindingDialogFragment;

/**
 * 车牌号变更的监听器。
 * 这是 {@link UpdatePlateNumberBindingDialogFragment.OnPlateNumberListener} 接口的实现，
 * 用户成功绑定或修改车牌后，刷新地图上的相关数据。
 */
public final class PlateNumberChangeListener implements UpdatePlateNumberBindingDialogFragment.OnPlateNumberListener {
    // 对 BelviNorFragment 实例的引用，以便调用其方法来刷新UI和重新加载数据。
    public final BelviNorFragment fragment;

    /**
     * The fragment's binding must be a FragmentBannedMapBinding and its viewModel a
     * BelviNorViewModel, because onBindingSuccess casts both.
     */
    public  PlateNumberChangeListener(BelviNorFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * 车牌号变更后调用。
     */
    @Override
    public void onBindingSuccess() {
        // 1. 更新按钮状态
        this.fragment.updatePlateText();
        // 2. 勾选了poiCamerasCheckbox时才需要刷新
        if (((FragmentBannedMapBinding) this.fragment.binding).poiCamerasCheckbox.isChecked()) {
            // 3. 以地图当前的中心点坐标重新查询。
            final LatLng target = this.fragment.aMap.getCameraPosition().target;
            ((BelviNorViewModel)this.fragment.viewModel).regeocode(target.longitude,target.latitude);
        }
        // 通知外部监听者车牌已变更
        if (this.fragment.belviNorListener != null) {
            // The outside listener is told whether or not the camera layer was refreshed.
            this.fragment.belviNorListener.onPlateUpdated();
        }
    }
}
