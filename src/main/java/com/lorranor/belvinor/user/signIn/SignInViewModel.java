/*
 * Holds the sign-in state: a repository, LiveData for login and captcha-image results, and the
 * phone number used for the captcha step. requestImgKeyCode and submitImgKeyCode run repository
 * calls on the IO scheduler and hand the results to listener objects on the main thread.
 * saveLoginResult copies a login response into the shared user cache, and is static so that it
 * needs no instance.
 */
package com.lorranor.belvinor.user.signIn;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.adapter.a_2;
import com.lorranor.api.user.response.UserInfoLoginResult;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.belvinor.favorites.ui.route.NameEditConsumer;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.db.UserDataHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import signin.HomeFragmentListener;

public class SignInViewModel extends BaseViewModel<SignInRepository> {
    /**
     * Observed by the activity; the values posted here are set from code outside this class.
     */
    public final MutableLiveData loginLiveData = new MutableLiveData<>();
    public final MutableLiveData imgCodeLiveData;
    /**
     * Must be set before submitImgKeyCode is called, or that method stops early with an error
     * toast.
     */
    public String phoneNumber;
    public SignInViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        imgCodeLiveData = new MutableLiveData<>();
    }

    @Override
    public final BaseRepository createRepository() {
        return new SignInRepository();
    }


    public final void requestImgKeyCode(){
        // Passes false where the activity's sign-in calls pass true, and uses buildObserver with
        // index 2 instead of createObserver.
        a_2.g(false, mRepository.api.getCodeImgSingle("LOGIN_SMS")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(buildObserver(new HomeFragmentListener(this,2),false));
    }

    public final void submitImgKeyCode(@NonNull String imgKeyCodeKey, @NonNull String imgKeyCodeValue){
        // An empty captcha value or an unset phone number ends the call with a toast, and no
        // request is sent.
        if (TextUtils.isEmpty(imgKeyCodeValue) || TextUtils.isEmpty(phoneNumber)){
            ToastUtil.showErrorToast("图片验证码无效");
            return;
        }
        // The captcha value and key do not go into this token request; they travel with
        // NameEditConsumer, which receives its result.
        a_2.g(false, mRepository.api.getVisitorTokenSingle("000000")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new NameEditConsumer(this, imgKeyCodeValue, imgKeyCodeKey)));
    }

    public static void saveLoginResult(UserInfoLoginResult result){
        UserDataCacheHandler userDataCacheHandler = UserDataHolder.userDataCache;
        userDataCacheHandler.setToken(result.token);
        // VIP is true only when isPro() is exactly 1; any other value stores false.
        userDataCacheHandler.setVip(result.isPro() == 1);
        UserInfoResult userInfoResult = new UserInfoResult();
        userInfoResult.phone = result.getPhone();
        userInfoResult.userId = result.getUserId();
        userInfoResult.photo = result.getPhoto();
        userInfoResult.sex = result.getSex();
        userInfoResult.nickName = result.getNickName();
        userInfoResult.realName = result.getRealName();
        userInfoResult.createTime = result.getCreateTime();
        userInfoResult.birthday = result.getBirthday();
        userInfoResult.type = result.getType();
        userInfoResult.address = result.getAddress();
        userInfoResult.isWeChatBind = result.isWeChatBind();
        userInfoResult.isPwd = result.ispWD();
        userInfoResult.expCount = result.getExpCount();
        userInfoResult.cruiseCount = result.getCruiseCount();
        userInfoResult.isPro = result.isPro();
        // Both membership times are read as epoch milliseconds and written as yyyy-MM-dd in the
        // device time zone, so 0 becomes "1970-01-01" under UTC.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        userInfoResult.vipStartTime = sdf.format(new Date(result.getMemStartTime()));
        userInfoResult.vipEndTime = sdf.format(new Date(result.getMemEndTime()));
        userInfoResult.logout = result.getLogout();
        userInfoResult.logoutTime = result.getLogoutTime();
        userDataCacheHandler.saveUserInfo(userInfoResult);
    }
}
