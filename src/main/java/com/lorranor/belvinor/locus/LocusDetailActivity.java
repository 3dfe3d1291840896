/*
 * Shows one recorded track on a map fragment, with publish, share and delete actions. initView
 * takes the map from the layout's BelviNorFragment and installs a map-load callback. loadData reads
 * the track id from the intent and fetches its detail through the view model, and observeLiveData
 * routes the detail, status and error LiveData to their observers. Sharing captures a map
 * screenshot asynchronously, and deleting asks for confirmation first.
 */
package com.lorranor.belvinor.locus;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLngBounds;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.base.FragmentClickListener;
import com.lorranor.belvinor.databinding.ActivityLocusDetailBinding;
import com.lorranor.belvinor.home.DispatchObserver;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.collections.h0;

/**
 * 轨迹详情界面
 */
public class LocusDetailActivity extends BaseMvvmActivity<ActivityLocusDetailBinding, LocusViewModel> {

    public static final int zero = 0;
    public BelviNorFragment mapFragment;
    public AMap map;
    public String locusId;
    public ArrayList points;
    public LatLngBounds.Builder boundsBuilder;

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

        // The cast assumes the fragment_bannedMap container holds a BelviNorFragment; playFinished
        // is reset before setUpMap, and the map is read only after setUpMap.
        mapFragment = (BelviNorFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_bannedMap);
        mapFragment.playFinished = false;
        mapFragment.setUpMap();
        map = mapFragment.map;

        // 添加地图加载完成监听器
        mapFragment.callback = new MapLoadedCallback(this);

        binding.tvPublish.setOnClickListener(new FragmentClickListener(5, this));
        // Both share views route to this activity's onClick, while the publish view uses a
        // FragmentClickListener built with 5.
        binding.imgShare.setOnClickListener(this);
        binding.txtShare.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs for every view first, and only the two share views then take this
        // branch; the screenshot arrives later through MapScreenShotCallback.
        if (v.equals(binding.imgShare) || v.equals(binding.txtShare)) {
            map.getMapScreenShot(new MapScreenShotCallback(this));
            h0.T(this, "Share_track");//轨迹详情分享
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_menu_delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示：");
            builder.setMessage("确认删除？");
            builder.setIcon(R.mipmap.ic_launcher);
            // The dialog is cancelable, so back or a tap outside closes it with nothing deleted;
            // only the positive button reaches LocusDeleteListener.
            builder.setCancelable(true);
            builder.setPositiveButton("确定", new LocusDeleteListener(this, 0));
            builder.setNegativeButton("取消", new DialogDismissListener(0));
            builder.create().show();
        }

        // The superclass result is returned even for the delete item, after the dialog has already
        // been shown.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void observeLiveData() {

        viewModel.detailLiveData.observe(this, new LocusDetailObserver(this));

        viewModel.statusLiveData.observe(this, new DispatchObserver(2, this));

        viewModel.errorLiveData.observe(this, new LocusErrorObserver());
    }

    @Override
    public final void loadData() {
        // The id is kept in a field; a missing extra gives null, which is passed unchanged to
        // getLocusDetail.
        locusId = getIntent().getStringExtra("id");
        viewModel.repository.service.getLocusDetail(locusId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocusResponseConsumer(viewModel, 1));
    }


}
