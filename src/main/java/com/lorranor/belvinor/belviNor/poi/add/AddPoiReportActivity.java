/*
 * Deprecated screen for reporting a point of interest. The user picks a report type from a bottom
 * sheet and, for cameras, a camera tab loaded from the service. The position comes from the map
 * point picker or a device location fix, and the user then enters detail text and adds images to
 * the grid. On submit the inputs are validated in a fixed order and a loading dialog is shown.
 * Camera reports then go to the view model's submitReport, while other types upload their images
 * first and pass the upload result to ReportSubmitObserver. Outcomes return through submitLiveData
 * and loadingLiveData, both observed with ReportResultObserver.
 */
package com.lorranor.belvinor.belviNor.poi.add;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.lorranor.api.poi.response.PoiTabResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.lorranor.belvinor.databinding.ActivityAddPoiReportBinding;
import com.lorranor.belvinor.map.MapSetpointPOIActivity;
import com.lorranor.belvinor.belviNor.poi.PoiTypeEnum;
import com.lorranor.belvinor.belviNor.ResultMaybeObserver;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.mvvm.BaseMvvmActivity;
import com.belvinor.base.mvvm.DefaultLoadingFragmentDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import app.poi.PhotoGridItemClickListener;
import app.poi.RemoveImageClickListener;
import app.poi.ReportResultObserver;
import app.poi.ReportImageAdapter;
import app.poi.ReportSubmitObserver;

@Deprecated
public class AddPoiReportActivity extends BaseMvvmActivity<ActivityAddPoiReportBinding, AddPoiReportViewModel> implements AMapLocationListener,
        PoiReportTypeSelectBottomSheetDialogFragment.OnReportTypeSelectFragmentInteractionListener
        , CameraTabsTypeSelectBottomSheetDialogFragment.OnTabsTypeSelectFragmentInteractionListener {
    /**
     * 上报选中的类型
     */
    public PoiTypeEnum selectedType;
    /**
     * 上报选中的Tab类型
     */
    public PoiTabResult selectedTab;

    /**
     * Created on the first submit that passes validation and reused for later submits.
     */
    @Nullable
    public DefaultLoadingFragmentDialog loadingDialog;

    /**
     * Holds the chosen image paths; submit reads its items and requires at least one.
     */
    public final ReportImageAdapter imageAdapter = new ReportImageAdapter();

    /**
     * Null until the map picker returns a point or a usable location fix arrives; submit is
     * refused while it is null.
     */
    @Nullable
    public LatLng location;
    /**
     * Built on the first startLocation call, then stopped, destroyed and nulled in onDestroy.
     */
    public AMapLocationClient mLocationClient;

    @Override
    public final void initView() {
        // All four clickable views report to this activity, which dispatches them by view identity
        // in onDebouncedClick.
        binding.reportPositionEdit.setOnClickListener(this);
        binding.selectTypeText.setOnClickListener(this);
        binding.selectCameraTabsText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        binding.imageRecycler.setAdapter(imageAdapter);
        // Taps on an image and taps on an item's img_remove child go to separate listeners bound
        // to this activity.
        imageAdapter.setOnItemClickListener(new PhotoGridItemClickListener(this));
        imageAdapter.addOnItemChildClickListener(R.id.img_remove, new RemoveImageClickListener(this));
    }

    @Override
    public final void observeViewModel() {
        // Both LiveData streams use the same observer class, told apart by the index 0 or 1.
        viewModel.submitLiveData.observe(this, new ReportResultObserver(this, 0));
        viewModel.loadingLiveData.observe(this, new ReportResultObserver(this, 1));
    }

    @Override
    public void onDebouncedClick(View v) {
        // Compares the clicked view by reference with each bound view, so only these four views
        // have any effect.
        if (v == binding.reportPositionEdit) {
            // Code 201 is sent both as an extra and as the request code; onActivityResult accepts
            // only results for 201.
            final Intent intent = new Intent(this, MapSetpointPOIActivity.class);
            intent.putExtra("code", 201);
            startActivityForResult(intent, 201);
        } else if (v == binding.selectTypeText) {
            new PoiReportTypeSelectBottomSheetDialogFragment().show(getSupportFragmentManager(),
                    "SelectPoiReportTypeBottomSheetDialog");
        } else if (v == binding.selectCameraTabsText) {
            // The camera tab list is loaded off the main thread, and its result goes to
            // ResultMaybeObserver with the view model and index 1.
            viewModel.repository.poiService.loadCameraTabsList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultMaybeObserver(viewModel, 1));
        } else if (v == binding.submitButton) {
            // Checks run in this order, and each failure shows one toast and returns before any
            // dialog appears: type, camera tab (camera reports only), position, position detail,
            // report detail, then at least one image.
            if (selectedType == null) {
                ToastUtil.showToast("请选择上报类型");
                return;
            }
            if (selectedType == PoiTypeEnum.CAMERA && selectedTab == null) {
                ToastUtil.showToast("请选择电子眼类型");
                return;
            }
            if (location == null) {
                ToastUtil.showToast("请选择上报的位置");
                return;
            }
            if (TextUtils.isEmpty(binding.reportPositionDetailEdit.getText())) {
                ToastUtil.showToast("请填写位置详细路段描述");
                return;
            }
            if (TextUtils.isEmpty(binding.reportDetailEdit.getText())) {
                ToastUtil.showToast("请填写上报明细信息");
                return;
            }
            final List<String> imageList = imageAdapter.getItems();
            if (imageList.size() == 0) {
                ToastUtil.showToast("请选择图片");
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new DefaultLoadingFragmentDialog();
            }

            loadingDialog.show(getSupportFragmentManager(), "reportAddPoiLoadingDialog");
            if (selectedType == PoiTypeEnum.CAMERA) {
                // The tab id is sent as the camera id, and the address is the detail text, a space
                // and the tab name, so "North exit" and "Speed camera" become "North exit Speed
                // camera". The view model uploads the images itself.
                viewModel.submitReport(
                        selectedTab.getId(),
                        binding.reportPositionDetailEdit.getText().toString() + " " + selectedTab.getName(),
                        location.latitude,
                        location.longitude,
                        binding.reportDetailEdit.getText().toString(),
                        imageList
                );
            } else {
                // The form values are copied into locals before the asynchronous upload, so the
                // observer gets what the form held at click time, together with the selected type.
                final double latitude = location.latitude;
                final double longitude = location.longitude;
                final String positionDetail = binding.reportPositionDetailEdit.getText().toString();
                final String detail = binding.reportDetailEdit.getText().toString();
                if (imageList != null && !imageList.isEmpty()) {
                    // The image paths are uploaded as an array, and the upload result reaches
                    // ReportSubmitObserver on the main thread.
                    OSSClientUtil.getInstance().uploadFiles(imageList.toArray(new String[imageList.size()]))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReportSubmitObserver(viewModel, longitude, latitude, positionDetail, detail,
                                    selectedType));
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results, other request codes and results without data.
        if (resultCode != RESULT_OK || requestCode != 201 || data == null) {
            return;
        }
        RegeocodeAddress regeocodeAddress = data.getParcelableExtra("resultRegeocodeAddress");
        // The point is stored before the address check, so it is kept even when no
        // reverse-geocoded address comes back.
        location = data.getParcelableExtra("resultLatlon");
        if (regeocodeAddress == null) {
            return;
        }
        // The position field prefers the building name and falls back to the formatted address;
        // the detail field always gets the formatted address.
        binding.reportPositionEdit.setText(!TextUtils.isEmpty(regeocodeAddress.getBuilding())
                ? regeocodeAddress.getBuilding() : regeocodeAddress.getFormatAddress());
        binding.reportPositionDetailEdit.setText(regeocodeAddress.getFormatAddress());
    }

    @Override
    public final void onLocationChanged(AMapLocation amapLocation) {
        // Ignores failed fixes and fixes lacking a POI name or address, so updates keep coming at
        // the set interval until a usable one arrives.
        if (amapLocation == null || amapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        if (TextUtils.isEmpty(amapLocation.getPoiName()) || TextUtils.isEmpty(amapLocation.getAddress())) {
            return;
        }
        location = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        // Stops updates after the first usable fix. The fix also overwrites any point picked
        // earlier on the map.
        mLocationClient.stopLocation();
        binding.reportPositionEdit.setText(amapLocation.getPoiName());
        binding.reportPositionDetailEdit.setText(amapLocation.getAddress());
    }

    @Override
    public final void onReportTypeSelected(PoiTypeEnum poiTypeEnum) {
        binding.selectTypeText.setText(poiTypeEnum.getDisplayName());
        selectedType = poiTypeEnum;
        // The camera tab row is shown only for the camera type. A tab picked earlier is kept, but
        // submit checks it only for camera reports.
        if (selectedType == PoiTypeEnum.CAMERA) {
            binding.cameraLayout.setVisibility(View.VISIBLE);
        } else {
            binding.cameraLayout.setVisibility(View.GONE);
        }
    }

    public final void startLocation() {
        // The client is built once and reused; later calls just restart it.
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this.getApplicationContext());
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                //设置定位回调监听
                mLocationClient.setLocationListener(this);
                // High-accuracy mode with address lookup, which onLocationChanged depends on,
                // repeating every 20000 ms (20 s) until stopped.
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mLocationOption.setNeedAddress(true);
                mLocationOption.setInterval(20000);
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.startLocation();
            } catch (Exception e) {
                // A failure while building or configuring the client is only printed.
                e.printStackTrace();
            }
        } else {
            mLocationClient.startLocation();
        }

    }

    @Override
    public void onDestroy() {
        // Stops and destroys the client before super.onDestroy, and nulls it so a later
        // startLocation would build a new one.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onTabResultSelected(PoiTabResult poiTabResult) {
        // Stores the tab used by camera submits and shows its name.
        binding.selectCameraTabsText.setText(poiTabResult.getName());
        selectedTab = poiTabResult;
    }
}
