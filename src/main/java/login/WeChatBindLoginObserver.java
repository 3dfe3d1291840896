/*
 * Maybe observer for the WeChat login call that handles three outcomes. Code 0 with data logs the
 * user in: token and VIP flag go to the shared user data cache, a UserInfoResult is copied field
 * by field, membership dates are formatted, and the activity is told of success. Code 9 with a
 * non-empty bindId shows the bind dialog and keeps that id on the presenter. Any other response
 * shows an error toast and finishes the activity; errors and empty completion also finish it.
 */
package login;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.api.user.response.WeChatUserInfoLoginResult;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.wechat.presenter.WeChatOAuthBindPhonePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.db.UserDataHolder;

public final class WeChatBindLoginObserver implements MaybeObserver {

    public final WeChatOAuthBindPhonePresenter presenter;

    public WeChatBindLoginObserver(WeChatOAuthBindPhonePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSubscribe(@NonNull Disposable d) {
        presenter.activity.showLoading();
    }

    @Override
    public void onSuccess(@NonNull Object obj) {
        ApiResultResponse<WeChatUserInfoLoginResult> apiResultResponse = (ApiResultResponse<WeChatUserInfoLoginResult>) obj;
        // The response is used without a null check, and success here is judged by code 0 rather
        // than isSuccess().
        if (apiResultResponse.getCode() == 0 && apiResultResponse.getData() != null) {
            WeChatUserInfoLoginResult weChatUserInfoLoginResult = apiResultResponse.getData();
            // Writes go to the shared UserDataHolder cache, which becomes the presenter's store.
            presenter.userInfoStore = UserDataHolder.userDataCache;
            presenter.userInfoStore.setToken(weChatUserInfoLoginResult.token);
            // VIP is set only when isPro equals exactly 1.
            presenter.userInfoStore.setVip(weChatUserInfoLoginResult.isPro == 1);
            UserInfoResult userInfoResult = new UserInfoResult();
            userInfoResult.phone = weChatUserInfoLoginResult.phone;
            userInfoResult.userId = weChatUserInfoLoginResult.userId;
            userInfoResult.photo = weChatUserInfoLoginResult.photo;
            userInfoResult.sex = weChatUserInfoLoginResult.sex;
            userInfoResult.nickName = weChatUserInfoLoginResult.nickName;
            userInfoResult.realName = weChatUserInfoLoginResult.realName;
            userInfoResult.createTime = weChatUserInfoLoginResult.createTime;
            userInfoResult.birthday = weChatUserInfoLoginResult.birthday;
            userInfoResult.type = weChatUserInfoLoginResult.type;
            userInfoResult.address = weChatUserInfoLoginResult.address;
            // The result's weChatBind and pWD fields are mapped onto isWeChatBind and isPwd of the
            // saved info.
            userInfoResult.isWeChatBind = weChatUserInfoLoginResult.weChatBind;
            userInfoResult.isPwd = weChatUserInfoLoginResult.pWD;
            userInfoResult.isPro = weChatUserInfoLoginResult.isPro;
            // memStartTime and memEndTime are epoch milliseconds formatted as year-month-day in
            // the default locale and time zone; for example 0 shows as "1970-01-01" under UTC.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            userInfoResult.vipStartTime = simpleDateFormat.format(new Date(weChatUserInfoLoginResult.memStartTime));
            userInfoResult.vipEndTime = simpleDateFormat.format(new Date(weChatUserInfoLoginResult.memEndTime));
            userInfoResult.logout = weChatUserInfoLoginResult.logout;
            userInfoResult.logoutTime = weChatUserInfoLoginResult.logoutTime;
            presenter.userInfoStore.saveUserInfo(userInfoResult);
            //后续操作
            presenter.activity.onLoginSuccess();
        } else if (apiResultResponse.getCode() == 9 && apiResultResponse.getData() != null) {
            if (!TextUtils.isEmpty(apiResultResponse.getData().bindId)) {
                presenter.activity.showBindDialog();
                // The id is stored after the dialog is shown, so code reading presenter.bindId
                // must run after this callback returns, not from within showBindDialog itself.
                presenter.bindId = apiResultResponse.getData().bindId;
            }
        } else {
            //失败
            ToastUtil.showErrorToast(apiResultResponse.getMessage());
            // Every response that is neither a usable code 0 nor code 9 with data closes the
            // activity after the toast.
            presenter.activity.onFinish();
        }
        // Runs after all three branches, including the bind-dialog one.
        presenter.activity.hideLoading();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The exception is logged with a fixed tag before the user sees its message.
        XLog.d("微信登录异常-----", e);
        ToastUtil.showErrorToast(e.getMessage());
        presenter.activity.hideLoading();
        presenter.activity.onFinish();
    }

    @Override
    public void onComplete() {
        presenter.activity.hideLoading();
        // An empty Maybe also closes the activity, the same as an error.
        presenter.activity.onFinish();
    }
}
