/*
 * Maybe observer for the phone-bind login call that copies a successful login result into the
 * shared user data cache and tells the activity it has logged in. On success it stores the token
 * and VIP flag, rebuilds a UserInfoResult field by field from the login result, formats the
 * membership times as dates and saves it. Any other response shows a toast; every path ends by
 * hiding the loading indicator.
 */
package login;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.user.response.UserInfoLoginResult;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.wechat.presenter.WeChatOAuthBindPhonePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.db.UserDataHolder;

public final class UserInfoLoginObserver implements MaybeObserver {

    public final WeChatOAuthBindPhonePresenter presenter;

    public UserInfoLoginObserver(WeChatOAuthBindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        presenter.activity.showLoading();
    }

    @Override
    public void onSuccess(@NonNull Object obj) {

        ApiResultResponse<UserInfoLoginResult> apiResultResponse = (ApiResultResponse<UserInfoLoginResult>) obj;
        // All three checks must pass: a non-null response, isSuccess(), and non-null data;
        // anything else goes to the toast branch.
        if (apiResultResponse != null && apiResultResponse.isSuccess() && apiResultResponse.getData() != null) {
            UserInfoLoginResult userInfoLoginResult = apiResultResponse.getData();
            // The presenter's store is pointed at the shared UserDataHolder cache first, so the
            // writes below land in that cache.
            presenter.userInfoStore = UserDataHolder.userDataCache;
            presenter.userInfoStore.setToken(userInfoLoginResult.token);
            // VIP is true only when isPro() equals exactly 1; 0, 2 or any other value gives false.
            presenter.userInfoStore.setVip(userInfoLoginResult.isPro() == 1);
            UserInfoResult userInfoResult = new UserInfoResult();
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
            userInfoResult.isPro = userInfoLoginResult.isPro();
            userInfoResult.cruiseCount = userInfoLoginResult.getCruiseCount();
            // Membership times are read as epoch milliseconds and shown as year-month-day in the
            // device's default locale and time zone; for example 0 becomes "1970-01-01" on a
            // device set to UTC.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            userInfoResult.vipStartTime = simpleDateFormat.format(new Date(userInfoLoginResult.getMemStartTime()));
            userInfoResult.vipEndTime = simpleDateFormat.format(new Date(userInfoLoginResult.getMemEndTime()));
            userInfoResult.logout = userInfoLoginResult.getLogout();
            userInfoResult.logoutTime = userInfoLoginResult.getLogoutTime();
            // Saving happens before onLoginSuccess, so the activity sees the stored user info when
            // it reacts.
            presenter.userInfoStore.saveUserInfo(userInfoResult);
            //后续操作
            presenter.activity.onLoginSuccess();
        } else {
            //失败
            ToastUtil.showToast(apiResultResponse != null ? apiResultResponse.getMessage() : "失败,请联系客服反馈");
        }
        // Reached on both branches, so loading is hidden whether login succeeded or failed.
        presenter.activity.hideLoading();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The toast text is the throwable's own message; loading is still hidden afterwards.
        ToastUtil.showToast(e.getMessage());
        presenter.activity.hideLoading();
    }

    @Override
    public void onComplete() {
        // A Maybe completes without onSuccess when no value is emitted, so this only hides loading
        // and reports nothing to the user.
        presenter.activity.hideLoading();
    }

}
