/*
 * Lets the user report a traffic camera by choosing a camera type from a tab list, a location on
 * an embedded map, a remark and one image, then submitting them. loadData fetches the tab groups
 * on an IO thread and passes the result to the view model through CameraTabsConsumer, and
 * observeViewModel sends both tabsLiveData and submitLiveData to CameraObserver, told apart by the
 * mode 0 or 1. The location fields are shared state: the map listener callbacks write them, and
 * they are read on submit and when the full-screen picker opens.
 */
package com.lorranor.belvinor.belviNor.poi.add.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.amap.api.services.core.LatLonPoint;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hms.adapter.a_2;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.lorranor.belvinor.databinding.ActivityPoiAddCameraBinding;
import com.lorranor.belvinor.map.MapsSelectionPointFragment;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiCameraViewModel;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportRepository;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;
import com.lorranor.belvinor.utils.GlideEngineHolder;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.poi.CameraTabsConsumer;
import report.CameraUploadObserver;

import app.poi.picker.CameraCompressEngine;
import app.poi.picker.CameraObserver;
import app.poi.picker.CameraPickerCallback;
import app.poi.picker.ListNoDragCallback;
import app.poi.picker.TabGroupAdapter;

/**
 * 点位上报-电子眼【上报电子眼】
 */
public class AddPoiCameraActivity extends
        BaseMvvmActivity<ActivityPoiAddCameraBinding, AddPoiCameraViewModel> implements MapsSelectionPointFragment.OnSelectionMapPointInteractionListener {

    public PermissionDescriptionPopup permissionPopup;
    public String address;
    public String city;
    public String district;
    /**
     * Null until a map callback reports a point, and submit refuses to proceed while it is null.
     */
    public LatLonPoint selectedPoint;
    /**
     * Submit is blocked while this is null or empty.
     */
    public String imagePath;
    /**
     * Stays null when the R.id.map container holds no MapsSelectionPointFragment, so
     * onLocationConfirmed checks it before use.
     */
    public MapsSelectionPointFragment mapFragment;

    @Override
    public final boolean isBackEnabled() {
        return false;
    }

    /**
     * Its selectedTab field is read on submit, and null there means no camera type has been
     * chosen.
     */
    public TabGroupAdapter tabAdapter;

    @Override
    public final void initView() {
        /*
          设置工具栏为支持的Action Bar，并显示返回按钮
         */
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar only returns non-null after setSupportActionBar has run, so the call
        // above must come first.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);// 禁用默认标题
        }

        // 设置自定义标题
        binding.txtToolbarTitle.setText(getTitle());

        // 禁用AppBarLayout的拖动功能
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) binding.appbarlayout.getLayoutParams())
                .getBehavior()).setDragCallback(new ListNoDragCallback());

        tabAdapter = new TabGroupAdapter();
        binding.recyclerCameraTab.setAdapter(tabAdapter);

        // 获取并管理 Fragment
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.map);
        // instanceof is also false for null, so a missing fragment leaves mapFragment null instead
        // of throwing.
        if (fragment instanceof MapsSelectionPointFragment) {
            mapFragment = (MapsSelectionPointFragment) fragment;
        }

        // The three views share one handler, and their clicks arrive in onDebouncedClick.
        ClickAction.setOnClickListener(this, binding.btnSubmit, binding.imgBtnAddImg, binding.txtTitleCameraType);
    }

    @Override
    public final void loadData() {
        // subscribeOn moves the request to an IO thread, and observeOn delivers the result on the
        // main thread so the consumer can touch LiveData and views.
        a_2.g(true, ((AddPoiReportRepository) viewModel.repository).poiService.loadCameraTabTypeGroup())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.createObserver(new CameraTabsConsumer(viewModel, 0)));
    }

    /**
     * 是否可以初始化 Toolbar
     */
    @Override
    public final boolean hasToolbar() {
        return true;
    }

    @Override
    public final void observeViewModel() {
        // The same observer class handles the tab list (mode 0) and the submit result (mode 1).
        viewModel.tabsLiveData.observe(this, new CameraObserver(this, 0));
        viewModel.submitLiveData.observe(this, new CameraObserver(this, 1));
    }

    @Override
    public void onDebouncedClick(View view) {
        // Checks run in a fixed order (type, location, remark, image), and the first failure shows
        // its toast and returns, so one tap shows at most one message.
        if (view.equals(binding.btnSubmit)) {
            if (tabAdapter.selectedTab == null) {
                ToastUtil.showToast("请选择电子眼类型");
                return;
            }
            if (selectedPoint == null) {
                ToastUtil.showToast("请选择上报的位置");
                return;
            }
            if (TextUtils.isEmpty(binding.edtRemark.getEditableText())) {
                ToastUtil.showToast("请填写详细描述信息");
                return;
            }
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtil.showToast("请选择图片");
                return;
            }
            // All values are read once here, so edits made while the upload runs do not change
            // what is sent.
            long tabId = tabAdapter.selectedTab.getId();
            double latitude = selectedPoint.getLatitude();
            double longitude = selectedPoint.getLongitude();
            String remark = binding.edtRemark.getText().toString();
            // 有图片时先上传，再提交点位
            if (!TextUtils.isEmpty(imagePath)) {
                // The upload runs on an IO thread. The observer gets the same arguments as the
                // direct addPoiCamera call below, minus the final one.
                OSSClientUtil.getInstance().uploadFiles(imagePath).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CameraUploadObserver(viewModel, tabId, address, latitude, longitude, city, remark));
            } else {
                viewModel.addPoiCamera(tabId, address, latitude, longitude, city, remark, null);
            }
            // Logged as soon as the request is dispatched, before any upload or submit result, so
            // it counts validated taps, not successful reports.
            UmengHelper.onEvent(this, "Share_UploadElectronicEye");

        } else if (view == binding.imgBtnAddImg) {
            // Opens a single-image gallery, and a separate CameraPickerCallback instance serves as
            // the permission description listener and as the result handler.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(GlideEngineHolder.glideEngine)
                    .setPermissionDescriptionListener(new CameraPickerCallback(this))
                    .setCompressEngine(new CameraCompressEngine())
                    .forResult(new CameraPickerCallback(this));
        }
    }

    /**
     * A new full-screen picker is added only when the container is empty, so repeated calls do not
     * stack duplicates. It starts from the current address, point, city and district, and the back
     * stack entry lets Back remove it.
     */
    @Override
    public final void onClose() {
        // 检查 Fragment 是否存在
        Fragment mapSelectionFragment = getSupportFragmentManager().findFragmentById(binding.fragmentMapSelectionFullScreen.getId());
        if (mapSelectionFragment == null) {
            // 如果 Fragment 不存在，添加新的 Fragment
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentMapSelectionFullScreen.getId(), MapsSelectionPointFragment.newInstance(address, selectedPoint, city, district))
                    .addToBackStack(null) // 用于返回堆栈管理
                    .commit();
        }
    }

    /**
     * Only records the new selection; the embedded map is not moved.
     */
    @Override
    public final void onAddressChanged(String address, LatLonPoint point, String city, String district) {
        this.selectedPoint = point;
        this.address = address;
        this.city = city;
        this.district = district;
    }

    /**
     * Records the selection and also pushes it to the embedded map, so the preview matches the
     * confirmed point.
     */
    @Override
    public final void onLocationConfirmed(String address, LatLonPoint point, String city, String district) {
        this.selectedPoint = point;
        this.address = address;
        this.city = city;
        this.district = district;
        if (mapFragment != null) {
            mapFragment.updatePosition(address, point, city, district);
        }
    }
}
