/*
 * Collects a business report of location, name, phone, description and one picked image, then
 * submits it through AddPoiBusinessViewModel. Location arrives through the
 * MapsSelectionPointFragment listener callbacks, which store it in the address fields; onClose
 * opens a full-screen picker seeded with that state. On submit, onDebouncedClick validates the
 * form, builds an OSS object key for the image, takes the Single from AliOssManager.fetchStsToken
 * and, once UploadUrlMapper turns its result into a URL, calls addPoiShop on the main thread.
 * Results come back through the view model's result LiveData.
 */
package com.lorranor.belvinor.belviNor.poi.add.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.amap.api.services.core.LatLonPoint;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.aliyunOSS.AliOssManager;
import com.lorranor.belvinor.databinding.ActivityPoiAddBusinessBinding;
import com.lorranor.belvinor.map.MapsSelectionPointFragment;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiBusinessViewModel;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;
import com.lorranor.belvinor.utils.GlideEngineHolder;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import app.observers.MultiTypeObserver;
import app.oss.UploadUrlMapper;
import app.poi.PoiBusinessConsumer;
import app.poi.picker.BusinessCompressEngine;
import app.poi.picker.BusinessPickerCallback;
import app.poi.picker.NoDragCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Raw Single and HashMap types in the upload chain need these suppressions.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AddPoiBusinessActivity extends
        BaseMvvmActivity<ActivityPoiAddBusinessBinding, AddPoiBusinessViewModel>
        implements MapsSelectionPointFragment.OnSelectionMapPointInteractionListener {

    // Null unless the layout's R.id.map fragment is a MapsSelectionPointFragment;
    // onLocationConfirmed skips the sync when it is null.
    public MapsSelectionPointFragment selectionFragment;

    // Null until a location callback arrives; submit is refused while it is null.
    public LatLonPoint selectedPoint;
    public String addressText;
    public String cityCode;
    public String cityName;

    public String imagePath;

    public PermissionDescriptionPopup permissionPopup;

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // The toolbar has to be installed as the action bar before getSupportActionBar() is
        // queried, so the flags below apply to it.
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            // 显示返回按钮
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // 隐藏toolbar默认title
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // toolbar title
        mBinding.txtToolbarTitle.setText(getTitle());

        Fragment fragment =
                getSupportFragmentManager().findFragmentById(R.id.map);
        if (fragment instanceof MapsSelectionPointFragment) {
            selectionFragment = (MapsSelectionPointFragment) fragment;
        }

        // 禁止AppBarLayout拖拽, 即不会被滚动隐藏
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mBinding.appbarlayout.getLayoutParams())
                .getBehavior())
                .setDragCallback(new NoDragCallback());

        // 提交上报回调
        mBinding.btnSubmit.setOnClickListener(this);
        // 添加图片
        mBinding.imgBtnAddImg.setOnClickListener(this);
    }

    @Override
    public boolean useImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean useBaseTitleBar() {
        return false;
    }

    @Override
    public void initObserve() {
        // Observed with this activity as lifecycle owner, so delivery stops once it is destroyed.
        mViewModel.resultLiveData.observe(this, new MultiTypeObserver(15, this));
    }

    @Override
    public void onDebouncedClick(View v) {
        // 提交上报
        if (v.equals(mBinding.btnSubmit)) {
            // Checks run in order and the first failure shows its toast and returns, so a missing
            // location is reported before an empty name.
            if (selectedPoint == null) {
                ToastUtil.showToast("请选择上报的位置");
                return;
            }
            if (TextUtils.isEmpty(mBinding.editBusinessName.getText())) {
                ToastUtil.showToast("请填写商家名称");
                return;
            }
            if (TextUtils.isEmpty(mBinding.editBusinessPhone.getText())) {
                ToastUtil.showToast("请填写商家联系方式");
                return;
            }
            if (TextUtils.isEmpty(mBinding.editRemark.getText())) {
                ToastUtil.showToast("请填写商家描述信息");
                return;
            }
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtil.showToast("请选择图片");
                return;
            }

            // Form values are copied into locals now, so the upload callback submits what was on
            // screen at tap time even if fields change before the upload finishes.
            AddPoiBusinessViewModel viewModel = mViewModel;
            String name = mBinding.editBusinessName.getText().toString();
            double latitude = selectedPoint.getLatitude();
            double longitude = selectedPoint.getLongitude();
            String business = mBinding.editBusinessPhone.getText().toString();
            String address = addressText;
            String remark = mBinding.editRemark.getText().toString();
            String image = imagePath;
            if (!TextUtils.isEmpty(image)) {
                // 先把图片上传到OSS，再用返回的地址提交商家信息
                AliOssManager manager = AliOssManager.getInstance(viewModel.getApplication());
                List<String> paths = Collections.singletonList(image);
                Single single;
                if (paths.isEmpty()) {
                    single = Single.just(new HashMap<>());
                } else {
                    HashMap map = new HashMap<>();
                    for (String path : paths) {
                        String suffix = "";
                        String extension;
                        if (TextUtils.isEmpty(path)) {
                            extension = "";
                        } else if (path.startsWith("content://")) {
                            String type = manager.context.getContentResolver().getType(Uri.parse(path));
                            if (type != null) {
                                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                            } else {
                                extension = "";
                            }
                        } else {
                            // For plain paths the text after the last dot is used: /x/shop.jpg
                            // gives jpg, while a dot at the start or at the end gives no
                            // extension.
                            int dotIndex = path.lastIndexOf('.');
                            if (dotIndex > 0 && dotIndex < path.length() - 1) {
                                extension = path.substring(dotIndex + 1);
                            } else {
                                extension = "";
                            }
                        }
                        // OSS对象名：固定目录 + 随机UUID + 扩展名
                        StringBuilder objectKey = new StringBuilder("app/poi/shop/").append(UUID.randomUUID().toString());
                        if (!TextUtils.isEmpty(extension)) {
                            suffix = "." + extension;
                        }
                        // Maps the local path to its object key, such as app/poi/shop/<random
                        // UUID>.jpg, or a key with no suffix when the extension is empty.
                        map.put(path, objectKey.append(suffix).toString());
                    }
                    single = manager.fetchStsToken(map, AliOssManager.StsTokenType.PUBLIC);
                }
                // UploadUrlMapper turns the upload result into the URL for image 0;
                // subscribeOn(io) keeps the network work off the main thread and observeOn hands
                // the URL or error back on it. PoiBusinessConsumer runs on subscribe and again as
                // the error handler.
                Single uploadSingle = single.map(new UploadUrlMapper(image, 0))
                        .doOnSubscribe(new PoiBusinessConsumer(viewModel, 0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // Registering the Disposable with the view model hands the subscription's lifetime
                // to the view model instead of this screen.
                viewModel.addDisposable(uploadSingle.subscribe(
                        (Consumer<String>) url -> viewModel.addPoiShop(
                                name, latitude, longitude, business, address, remark, url),
                        new PoiBusinessConsumer(viewModel, 1)));
            } else {
                viewModel.addPoiShop(name, latitude, longitude, business, address, remark, null);
            }
            // Logged as soon as the upload starts, before any result, so it counts submit attempts
            // that passed validation.
            UmengHelper.onEvent(this, "Share_UploadSeller");
            return;
        }
        // Opens a single-image gallery picker; two separate BusinessPickerCallback instances
        // handle the permission explanation and the picked result.
        if (v == mBinding.imgBtnAddImg) {
            // 获取图片
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    // 单选
                    .setSelectionMode(1)
                    .setImageEngine(GlideEngineHolder.glideEngine)
                    // 实现自定义的权限请求弹窗
                    .setPermissionDescriptionListener(new BusinessPickerCallback(this))
                    // 自定义图片压缩
                    .setCompressEngine(new BusinessCompressEngine())
                    .forResult(new BusinessPickerCallback(this));
        }
    }

    /**
     * 选址页面未显示时打开选址页面
     */
    @Override
    public void onClose() {
        // The full-screen container is checked first so repeated onClose calls do not stack
        // copies; the new picker starts from the current selection and is on the back stack, so
        // Back removes it.
        if (getSupportFragmentManager()
                .findFragmentById(mBinding.fragmentMapSelectionFullScreen.getId()) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(mBinding.fragmentMapSelectionFullScreen.getId(),
                            MapsSelectionPointFragment.newInstance(addressText, selectedPoint, cityCode, cityName))
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * 接收选址数据
     */
    @Override
    public void onAddressChanged(String addressText, LatLonPoint point, String cityCode, String cityName) {
        // Stores the selection only; unlike onLocationConfirmed it does not push it to the
        // embedded map fragment.
        this.selectedPoint = point;
        this.addressText = addressText;
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    @Override
    public void onLocationConfirmed(String addressText, LatLonPoint point, String cityCode, String cityName) {
        this.selectedPoint = point;
        this.addressText = addressText;
        this.cityCode = cityCode;
        this.cityName = cityName;
        // 同步到页面中的地图选点Fragment
        if (selectionFragment != null) {
            // Keeps the embedded map in step with the confirmed location.
            selectionFragment.updatePosition(addressText, point, cityCode, cityName);
        }
    }

    @Override
    public void initData() {
    }

}
