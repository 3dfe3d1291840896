/*
 * Observes values for a BaseMvvmActivity and reacts according to the fixed type. Type 0 reads each
 * value as an int load state and shows or hides loading. Any other type ignores the value and
 * opens the login page.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import app.db.UserDataHolder;

/**
 * type 为 0 时按加载状态显示或隐藏 loading（-2 时另跳转登录页）；
 * 其他 type 时跳转登录页并通知 Activity
 */
public final class ActivityStateObserver implements Observer<Object> {
    public final BaseMvvmActivity activity;
    public final int type;
    public ActivityStateObserver(BaseMvvmActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(Object obj) {
        // The default case comes first but runs only for a type other than 0, and its break keeps
        // it from falling into case 0.
        switch (type){
            default: {
                // 跳转到登录页
                ARouter.getInstance().build("/motu/LoginActivity").navigation();
                activity.onLoginRequired();
            }
            break;
            case 0: {
                // The value is unboxed by a cast, so a null or non-Integer value throws here.
                int navCount = (int) obj;
                switch (navCount) {
                    case 1:
                    case 2:
                        activity.showLoading();
                        break;
                    // For -2, loading is hidden before navigating, so the spinner does not stay
                    // over the login page.
                    case -2:
                        activity.hideLoading();
                        UserDataHolder.userDataCache.clearUserData();
                        ARouter.getInstance().build("/motu/LoginActivity").navigation();
                        break;
                    case -1:
                    case 0:
                    case 3:
                        activity.hideLoading();
                        break;
                    // Any other state, such as 5, leaves loading unchanged.
                    default:
                        break;
                }
            }
        }

    }
}
