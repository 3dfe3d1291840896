/*
 * Fragment for reporting a shop. The user picks a location through MapSetpointPOIActivity, enters
 * a name and description, and adds images held in AddImgAdapter. Submit validates the location,
 * name, description and images, uploads all images on an IO thread, then hands name, detail,
 * position and coordinates to ReportSubmitObserver. The launcher's result handler receives this
 * fragment, which lets it fill location.
 */
package com.lorranor.belvinor.belviNor.poi.add.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amap.api.maps.model.LatLng;
import com.baidu.oauth.sdkbqt.auth.f_2;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.lorranor.belvinor.databinding.FragmentReportBusinessBinding;
import com.lorranor.belvinor.map.MapSetpointPOIActivity;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportViewModel;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.mvvm.BaseMvvmFragment;
import com.belvinor.base.mvvm.BaseViewModel;
import com.belvinor.base.mvvm.ReflexMvvmHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import app.poi.ReportSubmitObserver;

import app.poi.picker.ReportBusinessChildClickListener;
import app.poi.picker.ReportBusinessPhotoClickListener;

/**
 * 点位上报-商户信息
 */
public class ReportBusinessFragment extends
        BaseMvvmFragment<FragmentReportBusinessBinding, AddPoiReportViewModel> {

    /**
     * Items are image path strings; getItems feeds both the non-empty check and the upload array.
     */
    public final AddImgAdapter imageAdapter = new AddImgAdapter();

    public PermissionDescriptionPopup permissionPopup;
    /**
     * Launches the map point picker. registerForActivityResult is only allowed before the fragment
     * reaches STARTED, so the registration must stay in setupViews and not move into a click
     * handler.
     */
    public ActivityResultLauncher<Intent> photoLauncher;
    /**
     * Null until a picker result arrives, and submit is refused while it is null.
     */
    public LatLng location;

    @Override
    public final void observeData() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void setupViews() {
        binding.imageRecycler.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new ReportBusinessPhotoClickListener(this));
        // Fires only for taps on the R.id.img_remove child inside an image row, separately from
        // the whole-row listener above.
        imageAdapter.addOnItemChildClickListener(R.id.img_remove, new ReportBusinessChildClickListener(this));
        binding.reportPositionEdit.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        photoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new f_2(16, this));
    }

    @Override
    public final void onDebouncedClick(View view) {
        // The picker is opened for a result, so the chosen point comes back through the handler
        // registered in setupViews.
        if (view.equals(binding.reportPositionEdit)) {
            //选择定位
            Intent intent = new Intent(requireActivity(), MapSetpointPOIActivity.class);
            photoLauncher.launch(intent);
        } else if (view.equals(binding.submitButton)) {
            //上报点位
            if (location == null) {
                ToastUtil.showToast("请选择上报的位置");
                return;
            }
            if (TextUtils.isEmpty(binding.reportNameEdit.getText())) {
                ToastUtil.showToast("请填写店铺名称");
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

            String name = binding.reportNameEdit.getText().toString();
            double latitude = location.latitude;
            double longitude = location.longitude;
            // The address text comes from the position field's displayed text, not from the
            // coordinates.
            String position = binding.reportPositionEdit.getText().toString();
            String detail = binding.reportDetailEdit.getText().toString();
            List<String> images = imageAdapter.getItems();
            // 先上传图片，成功后提交点位
            if (images != null && !images.isEmpty()) {
                // The list is copied into a String array of exactly its size, because uploadFiles
                // takes an array.
                OSSClientUtil.getInstance().uploadFiles(images.toArray(new String[images.size()]))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReportSubmitObserver(viewModel, name, detail, position, longitude, latitude));
            }
        }
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The view model is resolved from this fragment's concrete class and cast to
        // AddPoiReportViewModel.
        return (AddPoiReportViewModel) ReflexMvvmHolder.resolveViewModel(getClass(), this);
    }

}
