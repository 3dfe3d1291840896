/*
 * Shows one AMap-recorded track on the layout's BelviNorFragment and loads it by the trid intent
 * extra. initView prepares the map and its load callback. observeLiveData subscribes observers to
 * the view model's start, points, distance, duration, status and track LiveData, and loadData
 * starts the query through AmapTrackViewModel.loadTrack.
 */
package com.lorranor.belvinor.locus.amapTrack;

import android.view.View;

import com.amap.api.maps.AMap;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.base.FragmentClickListener;
import com.lorranor.belvinor.databinding.ActivityLocusRunDetailBinding;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.belvinor.base.mvvm.BaseMvvmActivity;

/**
 * 轨迹详情界面
 */
public class AmapTrackDetailActivity extends BaseMvvmActivity<ActivityLocusRunDetailBinding, AmapTrackViewModel> {

    public static final int zero = 0;
    public AMap map;

    @Override
    public void hideKeyboard(View v) {
        com.czhj.sdk.common.utils.a.a(v);
    }

    @Override
    public void showKeyboard(View v) {
        com.czhj.sdk.common.utils.a.b(v);
    }

    @Override
    public void toggleSoftInput(View v) {
        com.czhj.sdk.common.utils.a.c(v);
    }

    @Override
    public final void initView() {

        BelviNorFragment fragment = (BelviNorFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_bannedMap);
        if (fragment != null)
            fragment.playFinished = false;
        fragment.setUpMap();
        // The map is taken after setUpMap, and a TrackMapCallback is then attached to the fragment
        // for when the map finishes loading.
        map = fragment.map;

        // 添加地图加载完成监听器
        fragment.callback = new TrackMapCallback(this);

        // This is the same listener type as the publish button in LocusDetailActivity, built here
        // with 6 for the back button.
        binding.backButton.setOnClickListener((new FragmentClickListener(6, this)));

    }


    @Override
    public final void observeLiveData() {
        viewModel.startLiveData.observe(this, new StartPointObserver(this));

        // Points, distance, duration and status share TrackInfoObserver and are told apart by the
        // indexes 0 to 3.
        viewModel.pointsLiveData.observe(this, new TrackInfoObserver(this, 0));

        viewModel.distanceLiveData.observe(this, new TrackInfoObserver(this, 1));

        viewModel.durationLiveData.observe(this, new TrackInfoObserver(this, 2));

        viewModel.statusLiveData.observe(this, new TrackInfoObserver(this, 3));

        viewModel.trackLiveData.observe(this, new TrackDetailObserver(this));
    }

    @Override
    public final void loadData() {
        String trsId = getIntent().getStringExtra("trid");
        viewModel.loadTrack(trsId);
    }


}
