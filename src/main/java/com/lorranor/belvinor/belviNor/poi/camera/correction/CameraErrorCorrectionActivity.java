/*
 * Lets the user report an error about one traffic camera. initView reads the camera id,
 * coordinates and tab type from the Intent, starts a reverse-geocode lookup for those coordinates,
 * and hooks up the map and two radio groups. On submit, the checked radio buttons become numeric
 * codes and the map's centre becomes the reported position. If a first photo was chosen, it is
 * uploaded here and the rest is left to CorrectionSubmitObserver; otherwise the view model uploads
 * the second photo, if there is one, and then sends the report. The outcome comes back through the
 * view model's correctionResult, which ResultObserver watches.
 */
package com.lorranor.belvinor.belviNor.poi.camera.correction;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.baidu.oauth.sdkbqt.auth.f_2;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.lorranor.belvinor.databinding.ActivityCameraErrorCorrectionBinding;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;
import com.lorranor.belvinor.utils.GlideEngineHolder;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import app.ui.callbacks.ResultObserver;
import picture.PictureResultCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.poi.picker.CameraCompressEngine;
import correctionui.CorrectionCheckListener;
import correctionui.CorrectionSubmitObserver;
import correctionui.GeocodeResultListener;
import correctionui.MapLoadedListener;

/**
 * 拍摄类型:非抓拍    1，直播    2，其他    3
 * eyeId：摄像头     String
 */
public class CameraErrorCorrectionActivity extends BaseMvvmActivity<ActivityCameraErrorCorrectionBinding, CameraErrorCorrectionViewModel> {

    /**
     * latitude and longitude stay as the Intent's strings and are parsed to double only for the
     * geocode query. An empty extraNote is sent as "-1".
     */
    public String eyeId, latitude, longitude, extraNote;
    /**
     * The matching remove button sets each of these back to null, and an empty value means that
     * photo is skipped on submit.
     */
    public String firstPhotoUrl, secondPhotoUrl;
    public PermissionDescriptionPopup permissionPopup;

    public static final int DEFAULT_TAB_TYPE = 0;
    public int tabType;

    //对gecoder查询是否初始化；
    public GeocodeSearch geocodeSearch;
    /**
     * A single listener instance shared by every GeocodeSearch this activity creates, so lookup
     * results always come back to it.
     */
    public final GeocodeResultListener geocodeListener = new GeocodeResultListener(this);

    public AMap map;
    public Marker marker;


    @Override
    public final void initData() {
        // Both initData and initView create the geocoder only while the field is still null. Only
        // initView issues the reverse-geocode query, so the lookup runs only if initView is the
        // first to create the geocoder.
        if (geocodeSearch == null) {
            try {
                geocodeSearch = new GeocodeSearch(this);
                geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
            } catch (AMapException e) {
            }
        }
    }

    @Override
    public final void initView() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            //设置默认的标题不显示
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbarTitleText.setText(getTitle());

        eyeId = getIntent().getStringExtra("eyeId");
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        // Falls back to -1 when the Intent carries no tabType.
        tabType = getIntent().getIntExtra("tabType", -1);

        if (geocodeSearch == null) {
            try {
                geocodeSearch = new GeocodeSearch(this);
                geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
                // Queries a radius of 200 around the given point in AMap coordinates. A missing or
                // non-numeric extra makes parseDouble throw, and only AMapException is caught
                // here.
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude)), 200, GeocodeSearch.AMAP);
                // The lookup is asynchronous, and its result arrives at geocodeListener.
                geocodeSearch.getFromLocationAsyn(query);
            } catch (AMapException e) {
                ToastUtil.showToast("地址查询失败：" + e.getErrorMessage());
            }
        }

        SupportMapFragment mapView = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        // If the map fragment is absent, map stays null and neither radio group gets a listener.
        if (mapView != null) {
            map = mapView.getMap();
            map.setOnMapLoadedListener(new MapLoadedListener(this));

            // The two radio groups share one listener class, told apart by 0 and 1.
            binding.invalidOrErrorGroup.setOnCheckedChangeListener(new CorrectionCheckListener(this, 0));
            binding.nonSnapshotGroup.setOnCheckedChangeListener(new CorrectionCheckListener(this, 1));
        }

        // Registers the submit button, both add buttons and both remove icons; onDebouncedClick
        // handles each of them.
        ClickAction.setOnClickListeners(this, binding.submitButton, binding.addRuleImgButton, binding.addTypeImgButton, binding.removeRuleImg, binding.removeTypeImg);
    }

    @Override
    public final boolean isImmersiveStatusBar() {
        return false;
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    @Override
    public final void observeViewModel() {
        viewModel.correctionResult.observe(this, new ResultObserver(1, this));
    }

    @Override
    public final void onDebouncedClick(View view) {
        if (view.equals(binding.submitButton)) {
            // The remark is the only required field, so an empty one stops submission with a toast
            // before any upload starts.
            if (TextUtils.isEmpty(binding.remarkEdit.getEditableText())) {
                ToastUtil.showToast("请填写纠偏详细信息");
                return;
            }
            String note = TextUtils.isEmpty(extraNote) ? "-1" : extraNote;
            // Stays -1 when neither radio button is checked; invalidRadio gives 1 and
            // ruleErrorRadio gives 2.
            int changeType = -1;//纠正类型  1过期  2变更
            // The initial 1 is always replaced below: jubaoRadio gives 1, liveRadio 2, otherRadio
            // 3, and no check gives -1.
            int isShoot = 1;//拍摄类型：非抓拍   1直播  2其他
            if (binding.invalidOrErrorGroup.getCheckedRadioButtonId() == binding.invalidRadio.getId()) {
                changeType = 1;
            } else if (binding.invalidOrErrorGroup.getCheckedRadioButtonId() == binding.ruleErrorRadio.getId()) {
                changeType = 2;
            }

            if (binding.nonSnapshotGroup.getCheckedRadioButtonId() == binding.jubaoRadio.getId()) {
                isShoot = 1;
            } else if (binding.nonSnapshotGroup.getCheckedRadioButtonId() == binding.liveRadio.getId()) {
                isShoot = 2;
            } else if (binding.nonSnapshotGroup.getCheckedRadioButtonId() == binding.otherRadio.getId()) {
                isShoot = 3;
            } else {
                isShoot = -1;
            }
            String remark = binding.remarkEdit.getText().toString();
            // The reported position is the map camera's current centre, not the coordinates from
            // the Intent.
            LatLng target = map.getCameraPosition().target;
            // upload the first photo before submitting, if one was chosen
            if (!TextUtils.isEmpty(firstPhotoUrl)) {
                // The first photo uploads on an IO thread, and the observer, which carries every
                // other field, continues on the main thread. The return skips the direct submit
                // below.
                OSSClientUtil.getInstance().uploadFiles(firstPhotoUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CorrectionSubmitObserver(viewModel, eyeId, note, changeType, isShoot, secondPhotoUrl, remark, target));
                return;
            }
            // With no first photo, null fills its slot, and the view model takes care of the
            // second photo.
            viewModel.uploadImageAndSubmit(eyeId, note,
                    changeType, isShoot, null, secondPhotoUrl, remark, target);
            return;
        }
        // Both add buttons open the same single-image gallery. The tapped button is passed to
        // PictureResultCallback together with this activity.
        if (view.equals(binding.addRuleImgButton) || view.equals(binding.addTypeImgButton)) {
            ImageButton button;
            if (view == binding.addRuleImgButton) {
                button = binding.addRuleImgButton;
            } else {
                button = binding.addTypeImgButton;
            }

            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)// 单选或多选
                    .setImageEngine(GlideEngineHolder.glideEngine)
                    .setPermissionDescriptionListener(new f_2(18, this))
                    .setCompressEngine(new CameraCompressEngine())
                    .forResult(new PictureResultCallback(this, button, 8, false));
        } else {
            // Removing a photo clears its path, restores the grey add icon and hides the remove
            // icon, so the next submit skips that upload.
            if (view == binding.removeRuleImg) {
                firstPhotoUrl = null;
                binding.addRuleImgButton.setImageResource(R.drawable.ic_add_grey);
                binding.removeRuleImg.setVisibility(View.GONE);
            } else {
                if (view == binding.removeTypeImg) {
                    secondPhotoUrl = null;
                    binding.addTypeImgButton.setImageResource(R.drawable.ic_add_grey);
                    binding.removeTypeImg.setVisibility(View.GONE);
                }
            }
        }
    }

}
