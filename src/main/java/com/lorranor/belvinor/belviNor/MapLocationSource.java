/*
 * Feeds the map's my-location layer from the app's AMapLocationManager instead of the SDK's own
 * locating. On activate it keeps the SDK listener on the fragment, registers the view model with
 * the manager and at once publishes the manager's last known location.
 */
package com.lorranor.belvinor.belviNor;

import com.amap.api.maps.LocationSource;
import com.lorranor.belvinor.amap.AMapLocationManager;

/**
 * 地图定位源的自定义实现。
 * 这是 {@link LocationSource} 接口的实现，地图的“我的位置”由应用自己的定位管理器驱动。
 */
public final class MapLocationSource implements LocationSource {
    // 对 BelviNorFragment 实例的引用，以便访问Fragment中的状态和ViewModel实例。
    public final BelviNorFragment fragment;

    /**
     * The fragment's viewModel must be a BelviNorViewModel, because both callbacks cast it to that
     * type.
     */
    public MapLocationSource(BelviNorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * “激活”定位源。当地图准备好接收定位信息时，此方法会被SDK调用。
     * @param locationChangedListener 地图SDK提供的回调监听器。
     */
    @Override
    public void activate(OnLocationChangedListener locationChangedListener) {
        // 将地图SDK提供的定位回调监听器保存到Fragment中。
        this.fragment.locationChangedListener = locationChangedListener;
        // 注册位置监听，并把最近一次定位结果发布出去。
        BelviNorViewModel belviNorViewModel = (BelviNorViewModel) this.fragment.viewModel;
        AMapLocationManager locationManager = AMapLocationManager.getInstance(belviNorViewModel.getApplication());
        locationManager.registerListener(belviNorViewModel);
        belviNorViewModel.locationLiveData.setValue(locationManager.getLastLocation());
    }

    /**
     * “停用”定位源。当地图不再需要定位数据时，此方法会被SDK调用。
     */
    @Override
    public void deactivate() {
        BelviNorViewModel belviNorViewModel = (BelviNorViewModel) this.fragment.viewModel;
        belviNorViewModel.getClass();
    }
}
