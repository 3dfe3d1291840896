/*
 * Profile screen that shows the cached user info and edits it one field at a time. initData loads
 * the cached UserInfoResult, or an empty one, and binds it. When the screen was started with
 * action "register", initData also opens the plate dialog. onResume rebinds from the cache so
 * changes made on other screens appear. Most rows open a sheet, a city picker or another screen,
 * and updateUserInfoField sends a single key and value to the server. Logout clears the cached
 * user data and closes the screen.
 */
package com.lorranor.belvinor.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorranor.api.service.IUserApiService;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogInputTxtConfirmBinding;
import com.lorranor.belvinor.databinding.DialogPickerTimeBinding;
import com.lorranor.belvinor.databinding.DialogSelectSexBinding;
import com.lorranor.belvinor.plate.UpdatePlateNumberBindingDialogFragment;
import com.lorranor.belvinor.user.district.CitySelectDialogFragment;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.belvinor.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import app.click2.DetailActionClickListener;
import app.db.UserDataHolder;
import app.ui.action.CitySelectListener;
import app.ui.action.PlateNumberListener;
import app.ui.action.ResponseCallback;
import app.ui.action.SheetOptionClickListener;
import network.ServiceLocator;

/**
 * 个人资料：头像、昵称、性别、生日、所在地，修改手机号和密码，退出登录
 */
public class UserInfoActivity extends BaseActivity {
    /**
     * Result codes, request code and extra key exposed for callers that start this screen for a
     * result.
     */
    public static final int RESULT_NONE = 0;
    public static final int RESULT_USERINFO_CHANGED = 101;
    public static final int requestCode = 100;
    public static final String EXTRA_USERINFO_CHANGED_STATUS = "userInfoChangedStatus";

    public ImageView imgUserPhoto;
    public TextView txtNickName;
    public TextView txtPhone;
    public TextView txtUpPWD;
    public TextView txtWeixin;
    public TextView txtSex;
    public TextView txtBirthday;
    public TextView txtLocation;
    public Button btnConfirm;
    public Button btnOutLogin;

    /**
     * Never null after initData, which substitutes an empty object, so bindUserInfo and the click
     * branches read it directly.
     */
    public UserInfoResult userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        new UserInfoActivity_ViewBinding(this, getWindow().getDecorView());
        setTitle("个人资料");
    }

    @Override
    public void initData() {
        userInfo = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfoResult();
        }
        bindUserInfo();
        if ("register".equals(getIntent().getStringExtra("action"))) {
            showPlateNumberDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 修改手机号、头像后返回时刷新
        UserInfoResult cached = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();
        // The userInfo check skips rebinding if initData has not run yet; a missing cache keeps
        // the current object.
        if (cached != null && userInfo != null) {
            userInfo = cached;
            bindUserInfo();
        }
    }

    public final void bindUserInfo() {
        // Empty values show placeholders; e.g. sex 1 shows male, 2 shows female, and any other
        // value shows unset.
        txtNickName.setText(TextUtils.isEmpty(userInfo.nickName) ? "请编辑昵称" : userInfo.nickName);
        txtPhone.setText(userInfo.phone);
        txtUpPWD.setText(userInfo.isPwd ? "修改" : "设置");
        txtWeixin.setText(userInfo.isWeChatBind ? "已绑定" : "未绑定");
        txtSex.setText(userInfo.sex == 1 ? "男" : userInfo.sex == 2 ? "女" : "未设置");
        txtBirthday.setText(TextUtils.isEmpty(userInfo.birthday) ? "未设置" : userInfo.birthday);
        txtLocation.setText(TextUtils.isEmpty(userInfo.address) ? "未设置" : userInfo.address);
        // The photo loads only when a URL exists; otherwise the view keeps its current image.
        if (!TextUtils.isEmpty(userInfo.photo)) {
            Glide.with(this).load(userInfo.photo).into(imgUserPhoto);
        }
    }

    /**
     * Delegates to bindUserInfo, so a plate change redraws the whole profile.
     */
    public final void bindPlateNumber() {
        bindUserInfo();
    }

    /**
     * 修改一项资料并提交服务器，结果由 ResponseCallback(8) 更新本页
     */
    public final void updateUserInfoField(String key, String value) {
        // The single-entry map means each request changes exactly one field.
        Map<String, Object> fields = new HashMap<>();
        fields.put(key, value);
        // The raw cast to retrofit2.Callback lets ResponseCallback be enqueued whatever this
        // call's generic type is.
        ServiceLocator.client.createApi(IUserApiService.class)
                .completeUserInfo(UserDataHolder.userDataCache.getToken(), userInfo.getUserId(), fields)
                .enqueue((retrofit2.Callback) new ResponseCallback(8, this));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_userPhoto) {
            Intent intent = new Intent(this, UserPhotoActivity.class);
            intent.putExtra("imgUrl", userInfo.photo);
            startActivity(intent);
        } else if (id == R.id.txt_nickName) {
            DialogInputTxtConfirmBinding binding = DialogInputTxtConfirmBinding.inflate(getLayoutInflater());
            binding.editTxt.setText(userInfo.nickName);
            CommonResBottomSheetDialogFragment dialog = CommonResBottomSheetDialogFragment.newInstanceWithView(binding.getRoot(), "修改昵称");
            // The same SheetOptionClickListener class serves three sheets; its last argument is 0
            // here, 1 for sex and 2 for birthday.
            binding.btnDialogConfirm.setOnClickListener(new SheetOptionClickListener(this, binding, dialog, 0));
            dialog.show(getSupportFragmentManager(), "UserInfoNickNameDialog");
        } else if (id == R.id.txt_sex) {
            DialogSelectSexBinding binding = DialogSelectSexBinding.inflate(getLayoutInflater());
            // The current sex preselects one button; with 0 or any other value neither is
            // selected.
            binding.btnMan.setSelected(userInfo.sex == 1);
            binding.btnWoman.setSelected(userInfo.sex == 2);
            CommonResBottomSheetDialogFragment dialog = CommonResBottomSheetDialogFragment.newInstanceWithView(binding.getRoot(), "选择性别");
            // Both sex buttons share one listener type, built with code 6 on the same binding.
            binding.btnMan.setOnClickListener(new DetailActionClickListener(6, binding));
            binding.btnWoman.setOnClickListener(new DetailActionClickListener(6, binding));
            binding.btnSexConfirm.setOnClickListener(new SheetOptionClickListener(this, binding, dialog, 1));
            dialog.show(getSupportFragmentManager(), "UserInfoSexDialog");
        } else if (id == R.id.txt_birthday) {
            DialogPickerTimeBinding binding = DialogPickerTimeBinding.inflate(getLayoutInflater());
            CommonResBottomSheetDialogFragment dialog = CommonResBottomSheetDialogFragment.newInstanceWithView(binding.getRoot(), "选择生日");
            binding.btnDialogConfirm.setOnClickListener(new SheetOptionClickListener(this, binding, dialog, 2));
            dialog.show(getSupportFragmentManager(), "UserInfoBirthdayDialog");
        } else if (id == R.id.txt_location) {
            CitySelectDialogFragment dialog = new CitySelectDialogFragment();
            // The callback is set on the dialog's public field before it is shown.
            dialog.callback = new CitySelectListener(this);
            dialog.show(getSupportFragmentManager(), "UserInfoCitySelectDialog");
        } else if (id == R.id.txt_phone) {
            startActivity(new Intent(this, UpdatePhoneActivity.class));
        } else if (id == R.id.txt_upPWD) {
            startActivity(new Intent(this, UpdatePasswordActivity.class));
        } else if (id == R.id.btn_outLogin) {
            // Logout only clears the locally cached user data and closes this screen; no server
            // call is made here.
            UserDataHolder.userDataCache.clearUserData();
            finish();
        } else if (id == R.id.btn_confirm) {
            // Confirm just closes the screen, because each edit was already sent on its own.
            finish();
        }
    }

    /**
     * 绑定车牌（注册后完善资料时）
     */
    public final void showPlateNumberDialog() {
        // The plate dialog gets a PlateNumberListener bound to this activity.
        UpdatePlateNumberBindingDialogFragment.newInstance("绑定车辆信息", new PlateNumberListener(this))
                .show(getSupportFragmentManager(), "UpdatePlateNumberBindingDialogFragment");
    }
}
