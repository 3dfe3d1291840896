/*
 * Fragment for reporting a traffic camera. The camera type list is fetched on demand when the type
 * text is tapped, filtered by the city code of the view model's last known location, and the
 * result goes to CitySupportCallback. The location comes back from MapSetpointPOIActivity through
 * the launcher. Submit validates the type, location, description and images, then passes the local
 * image paths straight to viewModel.submitReport. Submit results are observed through
 * CameraTabsObserver.
 */
package com.lorranor.belvinor.belviNor.poi.add.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.observers.CitySupportCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.baidu.oauth.sdkbqt.auth.f_2;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentReportCameraBinding;
import com.lorranor.belvinor.map.MapSetpointPOIActivity;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportRepository;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportViewModel;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;
import com.lorranor.belvinor.rx.ApiResponseTransformer;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.mvvm.BaseMvvmFragment;
import com.belvinor.base.mvvm.BaseViewModel;
import com.belvinor.base.mvvm.ReflexMvvmHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.poi.picker.CameraTabsObserver;
import app.poi.picker.ReportCameraChildClickListener;
import app.poi.picker.ReportCameraPhotoClickListener;

/**
 * 点位上报-电子眼【上报电子眼】
 */
public class ReportCameraFragment extends
        BaseMvvmFragment<FragmentReportCameraBinding, AddPoiReportViewModel> {

    /**
     * Holds image path strings; at least one is required to submit.
     */
    public final AddImgAdapter imageAdapter = new AddImgAdapter();

    public PermissionDescriptionPopup permissionPopup;
    /**
     * Launches the map point picker; it has to be registered in setupViews, before the fragment
     * starts.
     */
    public ActivityResultLauncher<Intent> photoLauncher;
    public LatLng location;
    /**
     * Boxed so that null can mean no type has been chosen yet.
     */
    public Integer cameraType;

    @Override
    public final void observeData() {
        // Observed with this fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        viewModel.submitLiveData.observe(this, new CameraTabsObserver(this));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void setupViews() {
        binding.imageRecycler.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new ReportCameraPhotoClickListener(this));
        // Applies only to taps on the R.id.img_remove child of an image row.
        imageAdapter.addOnItemChildClickListener(R.id.img_remove, new ReportCameraChildClickListener(this));
        binding.reportPositionEdit.setOnClickListener(this);
        binding.selectTabText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        photoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new f_2(17, this));
    }

    @Override
    public final void onDebouncedClick(View view) {
        if (view.equals(binding.selectTabText)) {
            //选择电子眼类型
            AddPoiReportRepository repository = (AddPoiReportRepository) viewModel.repository;
            // viewModel.location may be null when no location has been obtained yet, and then the
            // request is sent with an empty city code.
            AMapLocation lastLocation = viewModel.location;
            String cityCode = lastLocation != null ? lastLocation.getCityCode() : "";
            // The transformer is composed before the schedulers are applied, and the callback runs
            // on the main thread with mode 1.
            repository.poiService.loadCityTabList(cityCode).compose(new ApiResponseTransformer<>(true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CitySupportCallback(1, viewModel));
        } else if (view.equals(binding.reportPositionEdit)) {
            //选择定位
            Intent intent = new Intent(requireActivity(), MapSetpointPOIActivity.class);
            photoLauncher.launch(intent);
        } else if (view.equals(binding.submitButton)) {
            //上报点位
            if (cameraType == null) {
                ToastUtil.showToast("请选择电子眼类型");
                return;
            }
            if (location == null) {
                ToastUtil.showToast("请选择上报的位置");
                return;
            }
            if (TextUtils.isEmpty(binding.reportDetailEdit.getText())) {
                ToastUtil.showToast("请填写详细描述信息");
                return;
            }
            if (imageAdapter.getItems().isEmpty()) {
                ToastUtil.showToast("请选择图片");
                return;
            }

            // Latitude comes before longitude here, and the raw image path list is handed over
            // without any upload in this fragment.
            viewModel.submitReport(cameraType, binding.reportPositionEdit.getText().toString(), location.latitude, location.longitude, binding.reportDetailEdit.getText().toString(), imageAdapter.getItems());
        }
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The view model is resolved from this fragment's concrete class and cast to
        // AddPoiReportViewModel.
        return (AddPoiReportViewModel) ReflexMvvmHolder.resolveViewModel(getClass(), this);
    }

}
