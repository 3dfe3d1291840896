/*
 * Screen that shows one recorded track on a map. The track id arrives as the "trid" extra and is
 * passed to the view model's searchTrack. initView sets up the embedded map fragment, and
 * observeViewModel binds the view model's live data to observers that update this screen: polyline
 * points, start and end times, distance, duration and the shared trip entity.
 */
package com.lorranor.belvinor.track.amapTrack;

import app.click2.DetailActionClickListener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLngBounds;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityLocusRunDetailBinding;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import app.trackdetail.PolylineObserver;
import app.trackdetail.SpeedTextObserver;
import app.trackdetail.TrackBeanObserver;
import app.trackdetail.TrackMapInteractionListener;

public class AmapTrackDetailActivity extends BaseMvvmActivity<ActivityLocusRunDetailBinding, AmapTrackViewModel> {

    public AMap map;
    public LatLngBounds.Builder boundsBuilder;

    @Override
    public final void readIntentExtras() {
        viewModel.searchTrack(getIntent().getStringExtra("trid"));
    }

    @Override
    public final void initView() {
        // On the map fragment, automatic location is turned off and the map buttons are hidden.
        // This activity then takes the fragment's map instance and sets its interaction listener.
        BelviNorFragment fragment = (BelviNorFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_bannedMap);
        if (fragment != null) {
            fragment.autoLocation = false;
        }
        fragment.hideMapButtons();
        // 获取地图实例
        map = fragment.aMap;
        // 设置地图回调
        fragment.mapListener = new TrackMapInteractionListener(this);
        // 一键发布
        binding.tvPublish.setOnClickListener(new DetailActionClickListener(2, this));
    }

    /**
     * One SpeedTextObserver class serves four live data fields, told apart only by the index 0 to
     * 3 passed with each one.
     */
    @Override
    public final void observeViewModel() {
        // 轨迹原始点列表观察者
        viewModel.titleData.observe(this, new PolylineObserver(this));
        // 开始时间观察者
        viewModel.startData.observe(this, new SpeedTextObserver(this, 0));
        // 结束时间观察者
        viewModel.endData.observe(this, new SpeedTextObserver(this, 1));
        // 距离观察者
        viewModel.distanceData.observe(this, new SpeedTextObserver(this, 2));
        // 耗时观察者
        viewModel.durationData.observe(this, new SpeedTextObserver(this, 3));
        // 行程公用实体观察者
        viewModel.resultData.observe(this, new TrackBeanObserver(this));
    }

}
