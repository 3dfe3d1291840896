/*
 * Applies a follow-up action to a request result, picked by the type code. Types 0 to 4 take a
 * Boolean and, when it is true, show a toast or write a log line. Type 5 and the default take an
 * Integer and store it in the cached user info as the cruise count or the experience count. Type 6
 * rebuilds the cached user info from a login result and sets the VIP flag.
 */
package com.lorranor.belvinor.favorites.ui.route;

import com.elvishew.xlog.XLog;
import com.lorranor.api.user.response.UserInfoLoginResult;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.belvinor.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Consumer;

import app.db.UserDataHolder;

/**
 * 其他业务
 */
public final class ResultActionConsumer implements Consumer {

    public final int type;

    public ResultActionConsumer(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object t) {
        switch (type) {
        case 0:
            // Unboxing a null Boolean here throws NullPointerException; case 2 uses
            // Boolean.TRUE.equals instead, which treats null as false.
            if (((Boolean) t)) {
                ToastUtil.showSuccessToast("分享成功");
            }
            break;
        case 1:
            if (((Boolean) t)) {
                ToastUtil.showSuccessToast("删除成功");
            }
            break;
        case 2:
            Boolean bool = (Boolean) t;
            if (Boolean.TRUE.equals(bool)) {
                ToastUtil.showSuccessToast("短信验证码已发送到您的手机，请注意查收");
            }
            break;
        case 3:
            if (((Boolean) t)) {
                XLog.e("避让导航--->> 偏航日志上报成功。");
            }
            break;
        case 4:
            if (((Boolean) t)) {
                XLog.e("避让导航--->> 偏航日志上报成功。");
            }
            break;
        case 5:
            // Read, change and save back: the cached user info is fetched, its cruise count is
            // replaced and the whole object is saved; getUserInfo must return a UserInfoResult or
            // the cast fails.
            Integer integer = (Integer) t;
            UserDataCacheHandler cacheHandler = UserDataHolder.userDataCache;
            UserInfoResult userResData = (UserInfoResult) cacheHandler.getUserInfo();
            userResData.setCruiseCount(integer);
            cacheHandler.saveUserInfo(userResData);
            break;
        case 6:
            UserInfoLoginResult userInfoLoginResult = (UserInfoLoginResult) t;
            if (userInfoLoginResult != null) {
                // Membership start and end times are read as epoch millis and formatted as
                // yyyy-MM-dd in the default locale and time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                UserDataCacheHandler store = UserDataHolder.userDataCache;
                UserInfoLoginResult result = userInfoLoginResult;
                // Two positions in the constructor are filled with empty strings rather than with
                // login data.
                UserInfoResult userInfoResult = new UserInfoResult(Long.valueOf(result.getUserId()),
                        result.getPhone(),
                        result.getNickName(),
                        result.getRealName(),
                        result.getSex(),
                        result.getPhoto(),
                        result.getBirthday(),
                        "",
                        result.getType(),
                        "",
                        result.getCreateTime(),
                        result.getAddress(),
                        result.isWeChatBind(),
                        result.ispWD(),
                        result.getExpCount(),
                        result.getCruiseCount(),
                        result.isPro(),
                        simpleDateFormat.format(new Date(result.getMemStartTime())),
                        simpleDateFormat.format(new Date(result.getMemEndTime())),
                        result.getLogout(),
                        result.getLogoutTime());
                store.saveUserInfo(userInfoResult);
                // isPro is an int flag, and only the value 1 marks the user as VIP.
                store.setVip(result.isPro() == 1);
            }
            break;
        case 7:
            Boolean bool1 = (Boolean) t;
            break;
        default:
            // Same read, change and save as type 5, but for the experience count.
            Integer integer1 = (Integer) t;
            UserDataCacheHandler cacheHandler1 = UserDataHolder.userDataCache;
            UserInfoResult userResData1 = (UserInfoResult) cacheHandler1.getUserInfo();
            userResData1.setExpCount(integer1);
            cacheHandler1.saveUserInfo(userResData1);
            break;
        }
    }
}
