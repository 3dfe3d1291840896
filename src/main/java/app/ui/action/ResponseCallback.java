/*
 * One callback class serves many user-account requests, and the mode given at construction tells
 * it how to cast the stored listener. onSuccess applies a good result: it shows a captcha image
 * and keeps its key, saves login or profile data, or finishes the screen. onResult shows failure
 * toasts or errors for several modes. onFinish dismisses the screen's loading dialog for the modes
 * that have one. Each branch needs the listener to be exactly the type it casts to; a mismatch
 * throws ClassCastException when the callback runs.
 */
package app.ui.action;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.amap.api.col._3nsl.s4_2;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.base.entity.CodeImgEntity;
import com.lorranor.api.user.response.UserInfoLoginResult;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.aliyunOSS.AliOssManager;
import com.lorranor.belvinor.databinding.DialogImgKeyCodeBinding;
import com.lorranor.belvinor.retrofit.CallbackCustom;
import com.lorranor.belvinor.user.ForgotPasswordActivity;
import com.lorranor.belvinor.user.LoginActivity;
import com.lorranor.belvinor.user.RegisterActivity;
import com.lorranor.belvinor.user.UnRegisterAccountActivity;
import com.lorranor.belvinor.user.UpdatePasswordActivity;
import com.lorranor.belvinor.user.UpdatePhoneActivity;
import com.lorranor.belvinor.user.UserInfoActivity;
import com.lorranor.belvinor.user.UserPhotoActivity;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.wechat.WeChatOAuthBindPhoneActivity;
import com.belvinor.base.BaseActivity;
import com.orhanobut.logger.Logger;

import java.net.ConnectException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;
import app.db.UserDataHolder;

/**
 * 用户相关接口的回调，按 mode 区分调用方。
 */
public final class ResponseCallback extends CallbackCustom {

    /**
     * The casts below map the modes: 0, 3 and 7 are the image code for forgot password, register
     * and update phone; 1 forgot password; 2 login; 4 register; 5 account cancellation; 6 password
     * update; 8 profile; 9 avatar; and any other value is the bind-phone image code.
     */
    public final int mode;

    /**
     * Typed only as a click listener, but every branch casts it to a concrete activity or to s4_2,
     * so it must also be that type.
     */
    public final android.view.View.OnClickListener listener;

    public ResponseCallback(int mode, View.OnClickListener listener) {
        this.mode = mode;
        this.listener = listener;
    }

    private void onResetPasswordError(Call call, Response response, Throwable t) {

    }

    private void onRegisterError(Call call, Response response, Throwable t) {

    }

    private void onUnregisterError(Call call, Response response, Throwable t) {

    }

    private void onUpdatePasswordError(Call call, Response response, Throwable t) {

    }

    @Override
    public final void onResult(final Call call, final Response response, Throwable t) {
        switch (mode) {
            case 0: {
                ToastUtil.showErrorToast("获取验证码失败....");
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                final LoginActivity loginActivity = (LoginActivity) listener;
                // A ConnectException shows a network toast. Any other failure puts the server
                // message from the body on the password layout, or passes null when there is no
                // response or body.
                if (t instanceof ConnectException) {
                    ToastUtil.showErrorToast("网络超时,登录失败请求失败");
                }else {
                    loginActivity.passwordLayout.setError(response != null && response.body() != null ? ((ApiResultResponse) response.body()).getMessage() : null);
                }
                break;
            }
            case 3: {
                ToastUtil.showErrorToast("获取验证码失败....");
                break;
            }
            case 4: {
                break;
            }
            case 5: {
                break;
            }
            case 6: {
                break;
            }
            case 7: {
                ToastUtil.showToast("获取验证码失败....");
                break;
            }
            case 8: {
                final UserInfoActivity userInfoActivity = (UserInfoActivity) listener;
                if (t != null) {
                    t.printStackTrace();
                }
                if (response != null && response.body() != null) {
                    // Only codes 20103 and 20105 open the sign-in screen, which the toast text
                    // labels as an invalid token. Any other code, or a missing body, does nothing
                    // beyond printing the throwable.
                    final int errorCode = ((ApiResultResponse) response.body()).getCode();
                    if (errorCode == 20103 || errorCode == 20105) {

                        ToastUtil.showToast("Token失效，跳转到Login重新登录！");
                        final Intent intent = new Intent(userInfoActivity, SignInActivity.class);
                        userInfoActivity.startActivity(intent);
                    }
                }
                break;
            }
            case 9: {
                final UserPhotoActivity userPhotoActivity = (UserPhotoActivity) listener;
                // Same code check as mode 8, but the throwable is not printed.
                if (response != null && response.body() != null) {
                    final int errorCode = ((ApiResultResponse) response.body()).getCode();
                    if (errorCode == 20103 || errorCode == 20105) {

                        ToastUtil.showToast("Token失效，跳转到Login重新登录！");
                        final Intent intent = new Intent(userPhotoActivity, SignInActivity.class);
                        userPhotoActivity.startActivity(intent);
                    }
                }
                break;
            }
            default: {
                ToastUtil.showToast("获取验证码失败....");
            }
        }
    }

    @Override
    public void onFinish() {
        // Only modes 1, 2, 4, 5 and 9 dismiss a dialog. The null check covers screens that never
        // created their loading dialog, and every other mode does nothing.
        switch (mode) {
            case 1: {
                if (((ForgotPasswordActivity) listener).loadingDialog != null) {
                    ((ForgotPasswordActivity) listener).loadingDialog.dismiss();
                }
                break;
            }
            case 2: {
                if (((LoginActivity) listener).loadingDialog != null) {
                    ((LoginActivity) listener).loadingDialog.dismiss();
                }
                break;
            }
            case 4: {
                if (((RegisterActivity) listener).loadingDialog != null) {
                    ((RegisterActivity) listener).loadingDialog.dismiss();
                }
                break;
            }
            case 5: {
                if (((UnRegisterAccountActivity) listener).loadingDialog != null) {
                    ((UnRegisterAccountActivity) listener).loadingDialog.dismiss();
                }
                break;
            }
            case 9: {
                if (((UserPhotoActivity) listener).loadingDialog != null) {
                    ((UserPhotoActivity) listener).loadingDialog.dismiss();
                }
                break;
            }
            default:
        }
    }

    @Override
    public final void onSuccess(ApiResultResponse apiResultResponse) {
        switch (mode) {
            case 0: {
                // Nothing happens unless field b is set. When it is, b is cast to the image-code
                // dialog binding and c to the forgot-password activity.
                final s4_2 verifyCodeListener = (s4_2) listener;
                if (verifyCodeListener.b != null) {
                    // The base64 text is decoded to bytes, then to a Bitmap shown in the dialog.
                    // The verify key from the same response is stored on the activity for the
                    // later code request.
                    byte[] bytes = Base64.decode(((CodeImgEntity) apiResultResponse.getData()).getBase64Img(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    ((DialogImgKeyCodeBinding) verifyCodeListener.b).imgKeycode.setImageBitmap(bitmap);
                    ((ForgotPasswordActivity) verifyCodeListener.c).imgKeyCode = ((CodeImgEntity) apiResultResponse.getData()).getVerifyKey();
                }
                break;
            }
            case 1: {
                ToastUtil.showSuccessToast("密码重置成功!");
                ((ForgotPasswordActivity) listener).finish();
                break;
            }
            case 2: {
                ToastUtil.showSuccessToast("登录成功");
                final UserInfoLoginResult userInfoLoginResult = (UserInfoLoginResult) apiResultResponse.getData();
                final LoginActivity loginActivity = (LoginActivity) listener;
                // The token and the VIP flag are written first; the flag is true only when isPro()
                // returns exactly 1.
                loginActivity.userDataCache.setToken(userInfoLoginResult.token);
                loginActivity.userDataCache.setVip(userInfoLoginResult.isPro() == 1);
                // Login fields are copied one by one into a UserInfoResult, so the cache stores
                // profile data in the same shape that mode 8 saves.
                final UserInfoResult userInfoResult = new UserInfoResult();
                userInfoResult.phone = userInfoLoginResult.getPhone();
                userInfoResult.userId = userInfoLoginResult.getUserId();
                userInfoResult.photo = userInfoLoginResult.getPhoto();
                userInfoResult.sex = userInfoLoginResult.getSex();
                userInfoResult.nickName = userInfoLoginResult.getNickName();
                userInfoResult.realName = userInfoLoginResult.getRealName();
                userInfoResult.createTime = userInfoLoginResult.getCreateTime();
                userInfoResult.birthday = userInfoLoginResult.getBirthday();
                userInfoResult.type = userInfoLoginResult.getType();
                userInfoResult.address = userInfoLoginResult.getAddress();
                userInfoResult.isWeChatBind = userInfoLoginResult.isWeChatBind();
                userInfoResult.isPwd = userInfoLoginResult.ispWD();
                userInfoResult.expCount = userInfoLoginResult.getExpCount();
                userInfoResult.cruiseCount = userInfoLoginResult.getCruiseCount();
                userInfoResult.isPro = userInfoLoginResult.isPro();
                // Both membership times are treated as epoch milliseconds and formatted as
                // yyyy-MM-dd in the default time zone. For example, 86400000 gives 1970-01-02
                // under UTC.
                final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                userInfoResult.vipStartTime = dateFormat.format(new Date(userInfoLoginResult.getMemStartTime()));
                userInfoResult.vipEndTime = dateFormat.format(new Date(userInfoLoginResult.getMemEndTime()));
                userInfoResult.logout = userInfoLoginResult.getLogout();
                userInfoResult.logoutTime = userInfoLoginResult.getLogoutTime();
                loginActivity.userDataCache.saveUserInfo(userInfoResult);
                // The screen finishes only after the user info has been saved to the cache.
                loginActivity.finish();
                break;
            }
            case 3: {
                final s4_2 verifyCodeListener = (s4_2) listener;
                if (verifyCodeListener.b != null) {
                    byte[] bytes = Base64.decode(((CodeImgEntity) apiResultResponse.getData()).getBase64Img(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    ((DialogImgKeyCodeBinding) verifyCodeListener.b).imgKeycode.setImageBitmap(bitmap);
                    ((RegisterActivity) verifyCodeListener.c).pendingType = ((CodeImgEntity) apiResultResponse.getData()).getVerifyKey();
                }
                break;
            }
            case 4: {
                ToastUtil.showToast("密码重置成功!");
                ((RegisterActivity) listener).finish();
                break;
            }
            case 5: {
                ToastUtil.showToast("注销成功！");
                // Cached user data and the manager singleton's cache are both cleared before the
                // activity finishes.
                UserDataHolder.userDataCache.clearUserData();
                final BaseActivity activity = (UnRegisterAccountActivity) listener;
                AliOssManager.getInstance(activity).clearCache();
                activity.finish();
                break;
            }
            case 6: {
                // This is the only branch that checks isSuccess. An unsuccessful body leaves the
                // screen open with no message.
                if (apiResultResponse.isSuccess()) {
                    ToastUtil.showToast("修改成功");
                    ((UpdatePasswordActivity) listener).finish();
                }
                break;
            }
            case 7: {
                final s4_2 verifyCodeListener = (s4_2) listener;
                if (verifyCodeListener.b != null) {
                    byte[] bytes = Base64.decode(((CodeImgEntity) apiResultResponse.getData()).getBase64Img(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    ((DialogImgKeyCodeBinding) verifyCodeListener.b).imgKeycode.setImageBitmap(bitmap);
                    ((UpdatePhoneActivity) verifyCodeListener.c).areaCode = ((CodeImgEntity) apiResultResponse.getData()).getVerifyKey();
                }
                break;
            }
            case 8: {
                Logger.d("更新成功!!!!!!");
                final UserInfoActivity userInfoActivity = (UserInfoActivity) listener;
                final UserInfoResult userInfoResult = (UserInfoResult) apiResultResponse.getData();
                // A null result skips the whole merge, but bindUserInfo still runs afterwards.
                if (userInfoResult != null && userInfoResult.userId == userInfoResult.getUserId()) {
                    // Only non-empty strings, and a sex value above 0, overwrite the activity's
                    // userInfo, so blank fields in the response never erase existing data.
                    if (!TextUtils.isEmpty(userInfoResult.getNickName())) {
                        userInfoActivity.userInfo.nickName = userInfoResult.getNickName();
                    }
                    if (!TextUtils.isEmpty(userInfoResult.getRealName())) {
                        userInfoActivity.userInfo.realName = userInfoResult.getRealName();
                    }
                    if (!TextUtils.isEmpty(userInfoResult.getSlogan())) {
                        userInfoActivity.userInfo.slogan = userInfoResult.getSlogan();
                    }
                    if (!TextUtils.isEmpty(userInfoResult.getPhoto())) {
                        userInfoActivity.userInfo.photo = userInfoResult.getPhoto();
                    }
                    if (userInfoResult.getSex() > 0) {
                        userInfoActivity.userInfo.sex = userInfoResult.getSex();
                    }
                    if (!TextUtils.isEmpty(userInfoResult.getBirthday())) {
                        userInfoActivity.userInfo.birthday = userInfoResult.getBirthday();
                    }
                    if (!TextUtils.isEmpty(userInfoResult.getAddress())) {
                        userInfoActivity.userInfo.address = userInfoResult.getAddress();
                    }
                    if (!TextUtils.isEmpty(userInfoResult.getEmail())) {
                        userInfoActivity.userInfo.email = userInfoResult.getEmail();
                    }
                    if (!TextUtils.isEmpty(userInfoResult.getCreateTime())) {
                        userInfoActivity.userInfo.createTime = userInfoResult.getCreateTime();
                    }
                    // The changed-status flag is set as the activity result on the UI thread, so
                    // the caller can learn that the profile changed.
                    userInfoActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final Intent intent = new Intent();
                            intent.putExtra(UserInfoActivity.EXTRA_USERINFO_CHANGED_STATUS, true);
                            userInfoActivity.setResult(UserInfoActivity.RESULT_USERINFO_CHANGED, intent);
                        }
                    });
                    // The merged activity copy is saved to the shared cache, not the raw response.
                    UserDataHolder.userDataCache.saveUserInfo(userInfoActivity.userInfo);
                }
                userInfoActivity.bindUserInfo();
                break;
            }
            case 9: {
                // The response data is saved as a Parcelable, replacing the cached user info with
                // whatever the avatar call returned.
                UserDataHolder.userDataCache.saveUserInfo((Parcelable) apiResultResponse.getData());
                ToastUtil.showToast("头像修改成功");
                break;
            }
            // Same image-code path as modes 0, 3 and 7, except the verify key is stored in the
            // bind-phone activity's verifyKey.
            default : {
                final s4_2 verifyCodeListener = (s4_2) listener;
                if (verifyCodeListener.b != null) {
                    byte[] bytes = Base64.decode(((CodeImgEntity) apiResultResponse.getData()).getBase64Img(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    ((DialogImgKeyCodeBinding) verifyCodeListener.b).imgKeycode.setImageBitmap(bitmap);
                    ((WeChatOAuthBindPhoneActivity) verifyCodeListener.c).verifyKey = ((CodeImgEntity) apiResultResponse.getData()).getVerifyKey();
                }
            }
        }
    }

}
