/*
 * Shows a user's photo from the "imgUrl" extra and lets the user replace it with a camera shot or
 * a gallery pick. The overflow menu item builds a bottom sheet once and reuses it; its buttons
 * call back into onDebouncedClick. onSingleClick builds a second sheet as a
 * CommonResBottomSheetDialogFragment. Both routes hand the image to PictureSelector, with
 * UserPhotoCallback instances told apart by an int code. startCrop runs a square UCrop, and
 * uploadPhoto previews the local file and asks for an OSS token that StsUploadCallback receives.
 */
package com.lorranor.belvinor.user;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.lorranor.api.service.IAliYunApiService;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.belvinor.MyApplication;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.lorranor.belvinor.databinding.DialogUserImageBinding;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.belvinor.base.BaseActivity;
import com.belvinor.base.mvvm.DefaultLoadingFragmentDialog;
import com.yalantis.ucrop.UCrop;

import network.ServiceLocator;

import app.oss.StsUploadCallback;

import app.ui.action.AvatarSourceClickListener;
import app.ui.action.GlideImageEngine;
import app.ui.action.SheetDismissClickListener;
import app.ui.action.UserPhotoCallback;

import java.io.File;
import java.util.ArrayList;

public class UserPhotoActivity extends BaseActivity {


    /**
     * The same view shows the remote image from loadImage and the local preview from uploadPhoto.
     */
    public ImageView imageView;
    /**
     * Read from the intent in initView; loadImage runs only when this is non-null and non-empty.
     */
    public String imageUrl;

    // 底部菜单布局
    public BottomSheetDialog bottomSheetDialog;
    /**
     * The four button fields are filled only the first time onOptionsItemSelected builds the
     * sheet.
     */
    public Button cameraButton;
    public Button albumButton;
    public Button saveButton;
    public Button dismissButton;
    public UserDataCacheHandler userDataCacheHandler;
    public UserInfoResult userInfo;
    // 权限说明弹窗
    public PermissionDescriptionPopup cameraPermissionPopup;
    /**
     * Each permission popup is created on the first click that needs it and reused after that.
     */
    public PermissionDescriptionPopup albumPermissionPopup;
    /**
     * Created lazily in uploadPhoto and reused for later uploads; uploadPhoto closes it itself
     * when it stops early.
     */
    public DefaultLoadingFragmentDialog loadingDialog;

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    public final void initData() {
    }

    /**
     * Returns true to BaseActivity, together with the vertical-dots icon from getRightIconRes.
     */
    @Override
    public final boolean needsRightButton() {
        return true;
    }

    @Override
    public final int getRightIconRes() {
        return R.drawable.ic_more_dot_vertical;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_image_show;
    }

    /**
     * Returns early on a null or empty URL, so Glide never gets an empty model and imageView stays
     * blank.
     */
    @Override
    public final void initView() {
        imageView = findViewById(R.id.img_show);

        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("imgUrl");

        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        loadImage();
    }

    /**
     * Each call inflates a new binding and shows a new fragment, so nothing is kept between
     * openings.
     */
    @Override
    public final void onSingleClick() {

        DialogUserImageBinding mViewBinding = DialogUserImageBinding.inflate(getLayoutInflater());

        CommonResBottomSheetDialogFragment bottomSheetFragment = CommonResBottomSheetDialogFragment
                .newInstanceWithView(mViewBinding.getRoot(), "编辑头像");
        // The title "编辑头像" is passed in and then hidden.
        bottomSheetFragment.hideTopTitle();
        bottomSheetFragment.show(getSupportFragmentManager(), "UserPhotoImgBottomSheetDialogFragment");

        // Camera gets code 0 and album gets code 1; each listener also gets the sheet fragment it
        // belongs to.
        mViewBinding.btnCamera.setOnClickListener(new AvatarSourceClickListener(this, bottomSheetFragment, 0));
        mViewBinding.btnAlbumSelect.setOnClickListener(new AvatarSourceClickListener(this, bottomSheetFragment, 1));
        mViewBinding.btnImageCancel.setOnClickListener(new SheetDismissClickListener(bottomSheetFragment, 0));
    }

    /**
     * The header set is empty. error covers a failed load and fallback covers a null URL, and both
     * show empty_img. The request is tied to the application context, not to this activity's
     * lifecycle.
     */
    public final void loadImage() {
        LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();

        LazyHeaders lazyHeaders = headerBuilder.build();
        GlideUrl glideUrl = new GlideUrl(imageUrl, lazyHeaders);
        Glide.with(MyApplication.instance)
                .load(glideUrl)
                .apply(new RequestOptions()
                        .error(R.mipmap.empty_img)
                        .fallback(R.mipmap.empty_img))
                .into(imageView);
    }

    /**
     * Dispatches on the ids of the buttons that onOptionsItemSelected registers with this activity
     * as the listener.
     */
    @Override
    public void onDebouncedClick(View v) {
        int id = v.getId();
        // Camera path: the result callback gets code 0 and the crop engine gets code 1.
        if (id == R.id.btn_camera) {
            if (!XXPermissions.isGranted(this, "android.permission.CAMERA")) {
                if (cameraPermissionPopup == null) {
                    cameraPermissionPopup = new PermissionDescriptionPopup(this,
                            "摄像头 权限使用说明",
                            "仅用于您当前对头像编辑/修改操作.\n我们保护您的隐私，不会存储或分享您的照片信息.");
                    cameraPermissionPopup.setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                }
                cameraPermissionPopup.showPopupWindow();
            }
            //打开摄像头选中
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine(new UserPhotoCallback(this, 1))
                    .forResult(new UserPhotoCallback(this, 0));
            // The sheet is dismissed after the picker launches; the null check covers a click that
            // comes before the sheet exists.
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
            }
        } else if (id == R.id.btn_album_select) {
            // 读取存储权限检查，使用通用说明弹窗
            if (!XXPermissions.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                if (albumPermissionPopup == null) {
                    albumPermissionPopup = new PermissionDescriptionPopup(this,
                            "读取存储 权限使用说明",
                            "仅用于您当前对头像编辑/修改操作.\n我们保护您的隐私，不会分享您的手机照片信息.");
                    albumPermissionPopup.setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                }
                albumPermissionPopup.showPopupWindow();
            }

            //打开系统相册
            PictureSelector.create(this)
                    .openSystemGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCropEngine(new UserPhotoCallback(this, 3))
                    .forSystemResult(new UserPhotoCallback(this, 2));
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
            }
        } else if (id == R.id.btn_dismiss) {
            // dismissButton lives only in the sheet built in onOptionsItemSelected, so the dialog
            // exists when it is clicked.
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * On the first tap of the more-menu item this builds and caches the sheet, and later taps just
     * show it again. The super result is still returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_menu_mumore) {
            if (bottomSheetDialog == null) {
                bottomSheetDialog = new BottomSheetDialog(this);
                View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_image, null);

                cameraButton = sheetView.findViewById(R.id.btn_camera);
                albumButton = sheetView.findViewById(R.id.btn_album_select);
                saveButton = sheetView.findViewById(R.id.btn_save_img);
                dismissButton = sheetView.findViewById(R.id.btn_dismiss);

                cameraButton.setOnClickListener(this);
                albumButton.setOnClickListener(this);
                saveButton.setOnClickListener(this);
                dismissButton.setOnClickListener(this);

                bottomSheetDialog.setContentView(sheetView);
                // 设置底部弹窗背景透明
                if (bottomSheetDialog.getWindow() != null) {
                    View bottomSheet = bottomSheetDialog.getWindow()
                            .findViewById(R.id.design_bottom_sheet);
                    bottomSheet.setBackgroundResource(android.R.color.transparent);
                }
            }

            bottomSheetDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the picked file at once, skipping both caches so a reused path still loads its new
     * content. It then opens the loading dialog and requests a token only for an existing file and
     * a logged-in user. User data comes from the OSSClientUtil singleton, not from this activity's
     * fields.
     */
    public static void uploadPhoto(UserPhotoActivity activity, @NonNull String fileRealPath) {
        Glide.with(activity)
                .load(fileRealPath)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(activity.imageView);

        if (activity.loadingDialog == null) {
            activity.loadingDialog = new DefaultLoadingFragmentDialog();
        }
        activity.loadingDialog.show(activity.getSupportFragmentManager(), "loadUploadPhoto");
        //上传到阿里云
        OSSClientUtil ossClientUtil = OSSClientUtil.getInstance();
        // Code 4 marks the upload step; StsUploadCallback gets this callback together with the
        // file and the OSS client.
        UserPhotoCallback uploadCallback = new UserPhotoCallback(activity, 4);
        File file = new File(fileRealPath);
        if (file.isFile()) {
            StsUploadCallback stsCallback = new StsUploadCallback(ossClientUtil, fileRealPath, file, uploadCallback);
            UserDataCacheHandler userData = ossClientUtil.userDataCache;
            UserInfoResult userInfo = ossClientUtil.userInfo;
            // 已登录时请求OSS令牌
            if (userInfo != null && userInfo.userId > 0L && !TextUtils.isEmpty(userData.getToken())) {
                ServiceLocator.instance.getService(IAliYunApiService.class)
                        .getOssTokenCall(userData.getToken(), userInfo.userId).enqueue(stsCallback);
            } else {
                activity.loadingDialog.dismiss();
            }
        } else {
            activity.loadingDialog.dismiss();
        }
    }

    /**
     * 打开裁剪
     */
    public static void startCrop(UserPhotoActivity userPhotoActivity, @NonNull Uri currentMediaPath
            , @NonNull Uri compressDestinationUri, ArrayList<String> dataCropSource
            , @NonNull Fragment fragment, int requestCode) {

        // Crops from currentMediaPath into compressDestinationUri at a fixed 1:1 ratio. It starts
        // through the fragment, so the result arrives at that fragment under requestCode.
        UCrop cropInstance = UCrop.of(currentMediaPath, compressDestinationUri, dataCropSource)
                .withAspectRatio(1, 1);
        cropInstance.setImageEngine(new GlideImageEngine());
        cropInstance.start(fragment.requireActivity(), fragment, requestCode);
    }
}
