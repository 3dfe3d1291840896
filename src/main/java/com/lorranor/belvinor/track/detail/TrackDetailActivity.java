/*
 * Shows one recorded track: loadData reads the track id and list position from the launching
 * intent, requests the detail on the io scheduler and hands the main-thread result to
 * TrackDetailResultConsumer built with the view model. Each LiveData field of the view model is
 * observed by a helper class that receives this activity and so can reach its public fields.
 * initView binds the bottom sheet, the three click targets, the embedded map fragment and a
 * read-only elevation chart. Sharing needs aMap from initView and reads bounds, which this class
 * never assigns itself.
 */
package com.lorranor.belvinor.track.detail;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.hms.adapter.RequestWrapper;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityTrackDetailBinding;
import com.lorranor.belvinor.databinding.DialogDefaultDeleteClearBinding;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import app.trackdetail2.ElevationChartObserver;
import app.trackdetail2.MapInteractionHandler;
import app.trackdetail2.BottomSheetStateCallback;
import app.trackdetail2.MapScreenShotTask;
import app.trackdetail2.LocusDetailObserver;
import app.trackdetail2.TrackPointsObserver;
import app.trackdetail2.TrackDetailResultConsumer;
import app.trackdetail2.TrackDetailUiObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class TrackDetailActivity extends BaseMvvmActivity<ActivityTrackDetailBinding, TrackDetailViewModel> {

    /**
     * Read from the "id" extra; a missing extra yields -1, which is still passed to the detail
     * request.
     */
    public long trackId;

    /**
     * Stays null if the map fragment is not found in initView, which makes the share button do
     * nothing.
     */
    public AMap aMap;
    public boolean autoFit = true;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Only read here: when set, sharing frames the camera on it first; when null, the screenshot
     * uses the current view.
     */
    public LatLngBounds bounds;
    public ArrayList pointList;
    public LatLngBounds.Builder boundsBuilder;
    /**
     * Read from the "position" extra, -1 when absent.
     */
    public int position;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final boolean isHeaderEnabled() {
        return false;
    }

    @Override
    public final void loadData() {
        Intent intent = getIntent();
        trackId = intent.getLongExtra("id", -1);
        position = intent.getIntExtra("position", -1);

        // The request runs on the io pool and its result is observed on the main thread, so the
        // consumer made by the view model receives it there.
        RequestWrapper.wrap(true, viewModel.repository.api.getTrackDetailNew(trackId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.createObserver(new TrackDetailResultConsumer(viewModel)));
    }

    @Override
    public final void initView() {
        // 初始化底部面板
        bottomSheetBehavior = BottomSheetBehavior.from(binding.naviRouteBottomSheet);
        // The callback receives this activity so bottom sheet state changes can act on its fields.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetStateCallback(this));

        //初始化点击事件
        ClickAction.setOnClickListeners(this,binding.backButton,binding.shareButton,binding.deleteButton);
        // 初始化地图
        BelviNorFragment mapFragment = (BelviNorFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_bannedMap);
        // If the fragment id is not in the layout, map setup is skipped and aMap remains null.
        if (mapFragment != null){
            mapFragment.autoInitData = false;
            mapFragment.autoLocation = false;
            mapFragment.hideMapButtons();

            aMap = mapFragment.aMap;

            // 设置地图交互监听器
            mapFragment.mapListener = new MapInteractionHandler(this);
        }

        //初始化趋势图表
        XAxis xAxis = binding.chartTrackHeight.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getColor(R.color.res_colorOutline));
        xAxis.setTextColor(getColor(R.color.res_txt_grey));

        // 配置右侧Y轴
        YAxis rightAxis = binding.chartTrackHeight.getAxisRight();
        rightAxis.q = false;
        rightAxis.setAxisLineColor(getColor(R.color.res_colorOutline));
        rightAxis.setGridColor(getColor(R.color.res_colorOutline));

        // 配置左侧Y轴
        YAxis leftAxis = binding.chartTrackHeight.getAxisLeft();
        leftAxis.q = true;
        leftAxis.setAxisLineColor(getColor(R.color.res_colorOutline));
        leftAxis.setGridColor(getColor(R.color.res_colorOutline));
        // Only the left axis gets the grey label color; the right axis keeps its default text
        // color.
        leftAxis.setTextColor(getColor(R.color.res_txt_grey));

        // 禁用所有不必要的元素
        binding.chartTrackHeight.setDrawBorders(false);  // 禁用边框
        binding.chartTrackHeight.getDescription().setEnabled(false);  // 禁用描述文本

        binding.chartTrackHeight.setDescription(null);

        // Shown by the chart when no entries are set, for example for a track without altitude
        // values.
        binding.chartTrackHeight.setNoDataText("暂无海拔数据");

        binding.chartTrackHeight.setDrawGridBackground(false);  // 禁用网格背景
        binding.chartTrackHeight.setGridBackgroundColor(Color.CYAN);

        // 设置交互行为
        binding.chartTrackHeight.setTouchEnabled(false);  // 禁用所有触摸事件
        binding.chartTrackHeight.setDragEnabled(false);  // 禁用拖拽
        binding.chartTrackHeight.setScaleEnabled(false);  // 禁用缩放
        binding.chartTrackHeight.setPinchZoom(false);  // 禁用双指缩放

        binding.chartTrackHeight.getLegend().setEnabled(false);
        binding.chartTrackHeight.d();


    }

    @Override
    public final boolean isToolbarEnabled() {
        return true;
    }


    @Override
    public final void observeLiveData() {
        // Each LiveData gets its own observer instance; the integer passed to
        // TrackDetailUiObserver selects which value it handles, and the codes 0 to 6 are each used
        // once here.
        viewModel.routeData.observe(this, new LocusDetailObserver(this));
        viewModel.loadingState.observe(this, new TrackDetailUiObserver(this, 2));
        viewModel.elevationData.observe(this, new TrackDetailUiObserver(this, 3));
        viewModel.speedData.observe(this, new TrackDetailUiObserver(this, 4));
        viewModel.distanceData.observe(this, new TrackDetailUiObserver(this, 5));
        viewModel.detailState.observe(this, new TrackPointsObserver(this));
        viewModel.mapState.observe(this, new TrackDetailUiObserver(this, 6));
        viewModel.shareData.observe(this, new TrackDetailUiObserver(this,0));
        viewModel.deleteData.observe(this, new ElevationChartObserver(this));
        viewModel.errorData.observe(this, new TrackDetailUiObserver(this,1));
    }




    @Override
    public void onDebouncedClick(View v) {
        // Views are compared with the ones registered through ClickAction in initView; any other
        // view is ignored.
        if(v.equals(binding.backButton)){
            onBackPressed();
        }else if (v.equals(binding.deleteButton)){
            //  弹出确认删除对话框
            DialogDefaultDeleteClearBinding deleteDialogBinding = DialogDefaultDeleteClearBinding.inflate(getLayoutInflater());
            CommonResBottomSheetDialogFragment bottomSheetDialog = CommonResBottomSheetDialogFragment.newInstanceWithView(deleteDialogBinding.getRoot(), "删除轨迹");

            // Text and listeners are set right after show; the views already exist because the
            // binding was inflated above.
            bottomSheetDialog.show(getSupportFragmentManager(), "TrackDeleteConfirmDialog");
              deleteDialogBinding.messageText.setText("确认删除这条轨迹？");
              // Cancel only dismisses the dialog; nothing is sent to the view model.
              deleteDialogBinding.cancelButton.setOnClickListener(v2 -> bottomSheetDialog.dismiss());
              deleteDialogBinding.deleteButton.setOnClickListener(new com.google.android.material.snackbar.a_2(6, this, bottomSheetDialog));
        }else if(v.equals(binding.shareButton)){
            // Without a map there is nothing to capture, so the click is dropped.
            if (aMap == null) return;
            if (bounds != null) {
                // Padding in pixels is left 200, right 200, top 300, bottom 650, leaving the most
                // room at the bottom of the screen.
                aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 200, 200, 300, 650));
            }
            // The screenshot task runs 200 ms later, giving the camera change time to render
            // before capture.
            binding.shareButton.postDelayed(new MapScreenShotTask(this),200);
            UmengHelper.onEvent(this, "Share_track");
        }
    }

    /**
     * Returns the text after the first "市": "广州市天河区" gives "天河区", "北京市" gives "", text without "市"
     * is returned unchanged, and null or empty input comes back as is.
     */
    public static String getTextAfterCity(TrackDetailActivity context, String it) {
        if (it != null && !it.isEmpty()) {
            int cityIndex = it.indexOf("市");
            if (cityIndex != -1) {
                int startIndex = cityIndex + 1;
                if (startIndex < it.length()) {
                    return it.substring(startIndex);
                }
                return "";
            }
        }
        return it;
    }
}
