/*
 * Lets the user report a gas station or a charging pile with one image, a remark, a location and,
 * for gas stations, the fuel grades offered. Nothing is loaded at start; the radio group is wired
 * to GasRadioListener, and the submit result is observed through MultiTypeObserver. Location
 * fields are written by the map listener callbacks and read on submit and when the full-screen
 * picker opens. On submit the image is uploaded first, and GasStationUploadObserver carries the
 * collected values on to the view model.
 */
package com.lorranor.belvinor.belviNor.poi.add.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.observers.MultiTypeObserver;

import com.amap.api.services.core.LatLonPoint;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.lorranor.belvinor.databinding.ActivityPoiAddGasChargingStationBinding;
import com.lorranor.belvinor.map.MapsSelectionPointFragment;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiGasChargingStationViewModel;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;
import com.lorranor.belvinor.utils.GlideEngineHolder;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import report.GasStationUploadObserver;

import app.poi.picker.GasCompressEngine;
import app.poi.picker.GasPickerCallback;
import app.poi.picker.GasRadioListener;
import app.poi.picker.TabNoDragCallback;

/**
 * 点位上报-加油站、充电桩
 */
public class AddPoiGasChargingStationActivity extends
        BaseMvvmActivity<ActivityPoiAddGasChargingStationBinding, AddPoiGasChargingStationViewModel> implements MapsSelectionPointFragment.OnSelectionMapPointInteractionListener {

    public static final int DEFAULT_INDEX = 0;

    public PermissionDescriptionPopup permissionPopup;
    public String address;
    public String city;
    public String district;
    /**
     * Submit is refused while this is null or empty.
     */
    public String imagePath;
    /**
     * Null until a map callback supplies a point, and submit is refused while it is null.
     */
    public LatLonPoint selectedPoint;
    /**
     * Stays null if R.id.map does not hold a MapsSelectionPointFragment, and onLocationConfirmed
     * guards against that.
     */
    public MapsSelectionPointFragment mapFragment;

    @Override
    public final boolean isBackEnabled() {
        return false;
    }

    @Override
    public final void initView() {
        /*
          设置工具栏为支持的Action Bar，并显示返回按钮
         */
        setSupportActionBar(binding.toolbar);
        // Valid only after setSupportActionBar above has installed the toolbar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);// 禁用默认标题
        }

        // 设置自定义标题
        binding.txtToolbarTitle.setText(getTitle());

        // 获取并管理 Fragment
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.map);
        // A null lookup also fails instanceof, so mapFragment simply stays null.
        if (fragment instanceof MapsSelectionPointFragment) {
            mapFragment = (MapsSelectionPointFragment) fragment;
        }

        //禁用 AppBarLayout 拖动
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) binding.appbarlayout.getLayoutParams())
                .getBehavior()).setDragCallback(new TabNoDragCallback());

        // The listener receives this activity so it can react to a switch between gas and
        // charging.
        binding.radioGroupGas.setOnCheckedChangeListener(new GasRadioListener(this));
        // Clicks from these buttons go through this activity's onDebouncedClick.
        binding.btnSubmit.setOnClickListener(this);
        binding.imgBtnAddImg.setOnClickListener(this);
    }

    /**
     * Nothing is fetched at start, because all choices on this screen are local controls.
     */
    @Override
    public final void loadData() {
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
        // Submit results from the view model come back through this observer.
        viewModel.resultLiveData.observe(this, new MultiTypeObserver(16, this));
    }

    @Override
    public void onDebouncedClick(View view) {
        // Image and remark are checked first, the fuel string is built next, and location is
        // checked last; each failure shows an error toast and stops.
        if (view == binding.btnSubmit) {
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtil.showErrorToast("请上传图片");
                return;
            }
            if (TextUtils.isEmpty(binding.edtRemark.getText())) {
                ToastUtil.showErrorToast("请填写加油站描述信息");
                return;
            }
            // Stays "" when charging is selected. For gas with 92 and 98 checked it becomes
            // "92#,98#", and gas with no box checked joins an empty list into "".
            String gasStationType = "";
            if (binding.radioBtnGas.isChecked()) {
                List<String> types = new ArrayList<>();
                if (binding.checkBoxGas92.isChecked()) {
                    types.add("92#");
                }
                if (binding.checkBoxGas95.isChecked()) {
                    types.add("95#");
                }
                if (binding.checkBoxGas98.isChecked()) {
                    types.add("98#");
                }
                gasStationType =  TextUtils.join(",", types);
            }
            // Checked after the fuel string is built, so a missing location still stops the submit
            // before anything is sent.
            if (selectedPoint == null) {
                ToastUtil.showErrorToast("请选择位置");
                return;
            }
            double latitude = selectedPoint.getLatitude();
            double longitude = selectedPoint.getLongitude();
            String remark = binding.edtRemark.getText().toString();
            // Both flags come straight from the radios, and a radio group allows at most one of
            // them to be checked.
            boolean isGas = binding.radioBtnGas.isChecked();
            boolean isCharging = binding.radioBtnCharging.isChecked();
            // 有图片时先上传，再提交点位
            if (!TextUtils.isEmpty(imagePath)) {
                // The upload runs on an IO thread. The observer gets the same arguments in the
                // same order as the direct call below, without the image argument.
                OSSClientUtil.getInstance().uploadFiles(imagePath).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new GasStationUploadObserver(viewModel, address, latitude, longitude, address,
                                remark, isGas, isCharging, gasStationType));
            } else {
                viewModel.addPoiGasChargingStation(
                        address,
                        latitude,
                        longitude,
                        address,
                        remark,
                        null,
                        isGas,
                        isCharging,
                        gasStationType);
            }
            // Fired right after dispatch, not on success, so it counts validated submit taps.
            UmengHelper.onEvent(this, "Share_UploadGAS_Station");
        } else if (view == binding.imgBtnAddImg) {
            // Single-image gallery; separate GasPickerCallback instances act as the permission
            // description listener and the result handler.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(GlideEngineHolder.glideEngine)
                    .setPermissionDescriptionListener(new GasPickerCallback(this))
                    .setCompressEngine(new GasCompressEngine())
                    .forResult(new GasPickerCallback(this));
        }
    }

    /**
     * The full-screen picker is added only if its container is empty, seeded with the current
     * selection. addToBackStack lets Back close it.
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
     * Updates the stored selection only; the embedded map is left as it is.
     */
    @Override
    public final void onAddressChanged(String address, LatLonPoint point, String city, String district) {
        this.selectedPoint = point;
        this.address = address;
        this.city = city;
        this.district = district;
    }

    /**
     * Also moves the embedded map to the confirmed point when that fragment exists.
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
