/*
 * Handles results for the settings view model, and type picks the branch. Every type other than 2
 * expects a Boolean and refreshes user info only on TRUE. Type 2 expects a login result: it stores
 * the token, the VIP flag and a rebuilt user record in the shared cache, then hands the record to
 * the view model.
 */
package app.setting;

import app.db.UserDataHolder;

import com.lorranor.api.user.response.UserInfoLoginResult;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.belvinor.me.setting.SettingViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Consumer;

public final class UserInfoConsumer implements Consumer {
    public final int type;
    public final SettingViewModel viewModel;

    public UserInfoConsumer(SettingViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0: {
                Boolean success = (Boolean) o;
                if (Boolean.TRUE.equals(success)) {
                    viewModel.refreshUserInfo();
                }
                break;
            }
            case 1: {
                Boolean success = (Boolean) o;
                if (Boolean.TRUE.equals(success)) {
                    viewModel.refreshUserInfo();
                }
                break;
            }
            case 2:
                UserInfoLoginResult userInfo = (UserInfoLoginResult) o;
                // A null result skips every write, leaving the cache and the view model as they
                // were.
                if (userInfo != null) {
                    // 使用管理器设置用户信息
                    UserDataCacheHandler store = UserDataHolder.userDataCache;
                    store.setToken(userInfo.token);

                    // 根据pro字段设置VIP状态
                    boolean isVip = userInfo.isPro() == 1;
                    store.setVip(isVip);

                    // The member start and end times become yyyy-MM-dd dates in the default time
                    // zone; for example, 0 ms gives 1970-01-01 in UTC.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                    // Two fields get empty strings instead of values from the login result, and
                    // the argument order must match the UserInfoResult constructor.
                    UserInfoResult currentUser = new UserInfoResult(
                            userInfo.getUserId(),
                            userInfo.getPhone(),
                            userInfo.getNickName(),
                            userInfo.getRealName(),
                            userInfo.getSex(),
                            userInfo.getPhoto(),
                            userInfo.getBirthday(),
                            "",
                            userInfo.getType(),
                            "",
                            userInfo.getCreateTime(),
                            userInfo.getAddress(),
                            userInfo.isWeChatBind(),
                            userInfo.ispWD(),
                            userInfo.getExpCount(),
                            userInfo.getCruiseCount(),
                            userInfo.isPro(),
                            formatter.format(new Date(userInfo.getMemStartTime())),
                            formatter.format(new Date(userInfo.getMemEndTime())),
                            userInfo.getLogout(),
                            userInfo.getLogoutTime()
                    );
                    // Saving happens before updateUserInfo, so the cache already holds the record
                    // when the view model receives it.
                    store.saveUserInfo(currentUser);

                    viewModel.updateUserInfo(currentUser);
                }
                break;
            default: {
                Boolean success = (Boolean) o;
                if (Boolean.TRUE.equals(success)) {
                    viewModel.refreshUserInfo();
                }
                break;
            }
        }
    }
}
