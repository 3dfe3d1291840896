/*
 * One RxJava SingleObserver serves several screens and services, with the int type picking the
 * branch in every callback. The branches are onSubscribe, onSuccess and onError. Each branch that
 * uses target casts it to the class that type expects without checking, so a mismatched pair fails
 * with a ClassCastException at the first callback. Every success branch also treats the emitted
 * value as an ApiResultResponse and pushes its message or data into the target's live data, cache
 * or navigation.
 */
package app.observers;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.elvishew.xlog.XLog;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.user.response.RegisterResult;
import com.lorranor.api.user.response.UserInfoLoginResult;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.aimless.MotuAimlessModel;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;
import com.lorranor.belvinor.main.ui.routing.motu.HistoryAndFavoriteRouteViewModel;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportViewModel;
import com.lorranor.belvinor.track.service.TrackService;
import com.lorranor.belvinor.user.RegisterActivity;
import com.lorranor.belvinor.user.UserInfoActivity;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.user.signIn.SignInViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/*
 * Shared observer; the type selects the target: 0 route history, 1 POI report,
 * 2 track creation, 3 aimless riding, 4 registration, 5 sign-in, others home.
 */
public final class CitySupportCallback implements SingleObserver {
    /**
     * Must agree with the runtime class of target: type 5 expects an auth.AuthEventListener, not
     * the SignInActivity itself, and the activity is reached through it.
     */
    public final int type;
    public final Object target;

    public CitySupportCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private final void logError(Throwable error) {
    }

    private final void reportError(Throwable error) {
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public final void onError(Throwable error) {
        // Only types 2, 4 and 5 react to a failure; every other type drops the error with no UI
        // change and no log.
        switch (this.type) {
            case 2:
                XLog.d("轨迹服务-------------->>> 创建轨迹ID 接口请求失败 异常！！！ ", error);
                ((TrackService) this.target).getClass();
                return;
            case 4:
                // A failed registration only dismisses the loading dialog when the field is set;
                // no message is shown.
                DialogFragment dialog = ((RegisterActivity) this.target).loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 5:
                // Only a ConnectException gets the network-timeout toast; any other error,
                // including timeout exceptions of other types, gets the generic sign-in failure
                // toast.
                if (error instanceof ConnectException) {
                    ToastUtil.showErrorToast("网络超时,请稍后再试");
                    return;
                }
                ToastUtil.showErrorToast("登录失败,请稍后再试");
                return;
        }
    }

    private final void attachDisposable(Disposable disposable) {
    }

    private final void storeDisposable(Disposable disposable) {
    }

    private final void trackDisposable(Disposable disposable) {
    }

    private final void holdDisposable(Disposable disposable) {
    }

    private final void retainDisposable(Disposable disposable) {
    }

    private final void keepDisposable(Disposable disposable) {
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public final void onSubscribe(Disposable disposable) {
        // Only sign-in hands its Disposable on, to the SignInActivity's view model via
        // addDisposable; for every other type no handle to the subscription is kept here.
        switch (this.type) {
            case 5:
                SignInActivity activity = ((auth.AuthEventListener) this.target).activity;
                activity.viewModel.addDisposable(disposable);
                return;
            default:
                return;
        }
    }

    private final void logFailure(Throwable error) {
    }

    private final void notifyFailure(Throwable error) {
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public final void onSuccess(Object value) {
        switch (this.type) {
            case 0: {
                ApiResultResponse response = (ApiResultResponse) value;
                ((HistoryAndFavoriteRouteViewModel) this.target).stateResult.setValue(response.getMessage());
                return;
            }
            case 1: {
                ApiResultResponse response = (ApiResultResponse) value;
                // Tabs are published only for code 0; the data is copied into a new ArrayList, so
                // it must be a non-null Collection or the constructor throws.
                if (response.getCode() == 0) {
                    ((AddPoiReportViewModel) this.target).tabsLiveData.setValue(new ArrayList<>((Collection) response.getData()));
                }
                return;
            }
            case 2: {
                ApiResultResponse response = (ApiResultResponse) value;
                TrackService service = (TrackService) this.target;
                service.getClass();
                // Both checks are needed because the data is cast to Long and stored as the track
                // id; a failure or empty payload leaves the service untouched.
                if (response.isSuccess() && response.getData() != null) {
                    // The id is stored before the upload below because that call reads
                    // service.trackId.
                    service.trackId = (Long) response.getData();
                    service.liveData.setValue((Long) response.getData());
                    service.status = 3;
                    // Points held by the cache manager are drained right after the id arrives and
                    // uploaded at once under it; an empty list skips the upload.
                    List points = service.cacheManager.drainPoints(-1);
                    XLog.e("轨迹服务-------------->>> 创建轨迹ID 成功，立刻进行点数据上传 " + points.size());
                    if (!points.isEmpty()) {
                        service.uploadTrackPoints(service.trackId, points, 1);
                    }
                }
                return;
            }
            case 3: {
                ApiResultResponse response = (ApiResultResponse) value;
                // The list is replaced only on success; the data is cast with no null check, so a
                // null payload sets the value to null.
                if (response.isSuccess()) {
                    ((MotuAimlessModel) this.target).aimlessList.setValue((List) response.getData());
                }
                return;
            }
            case 4: {
                ApiResultResponse response = (ApiResultResponse) value;
                RegisterActivity activity = (RegisterActivity) this.target;
                // Registration is the only branch that checks for a null response; that case shows
                // the server-error toast and leaves the loading dialog open.
                if (response == null) {
                    ToastUtil.showToast("服务端异常,请联系客服!");
                } else {
                    if (response.getCode() == 0) {
                        // Code 0 means success: the token is stored first, then each
                        // RegisterResult field is copied into a new UserInfoResult that the user
                        // data cache saves.
                        RegisterResult data = (RegisterResult) response.getData();
                        activity.userDataCache.setToken(data.token);
                        UserInfoResult result = new UserInfoResult();
                        result.phone = data.phone;
                        result.userId = data.userId;
                        result.photo = data.photo;
                        result.sex = data.sex;
                        result.nickName = data.nickName;
                        result.realName = data.realName;
                        result.createTime = data.createTime;
                        result.birthday = data.birthday;
                        result.type = data.type;
                        result.address = data.address;
                        activity.userDataCache.saveUserInfo(result);
                        // The next screen is opened with the extra action=register, and this
                        // activity finishes so Back does not return to the form.
                        Intent intent = new Intent(activity, UserInfoActivity.class);
                        intent.putExtra("action", "register");
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        // Any other code shows the server message followed by the code, so a
                        // message M with code 3 reads "M >> 3".
                        ToastUtil.showToast(response.getMessage() + " >> " + response.getCode());
                    }
                    // Reached for both code outcomes, so the dialog is dismissed even after
                    // finish() on success.
                    DialogFragment dialog = activity.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return;
            }
            case 5: {
                ApiResultResponse response = (ApiResultResponse) value;
                auth.AuthEventListener listener = (auth.AuthEventListener) this.target;
                // On success the login result is saved through the static SignInViewModel method,
                // a success toast is shown, the login page is closed, the auth listener is cleared
                // and the activity finishes; a failed response shows nothing.
                if (response.isSuccess()) {
                    SignInActivity activity = listener.activity;
                    SignInViewModel viewModel = activity.viewModel;
                    UserInfoLoginResult data = (UserInfoLoginResult) response.getData();
                    viewModel.getClass();
                    SignInViewModel.saveLoginResult(data);
                    ToastUtil.showSuccessToast("登录成功");
                    activity.authHelper.quitLoginPage();
                    activity.authHelper.setAuthListener(null);
                    activity.finish();
                }
                return;
            }
            default: {
                ApiResultResponse response = (ApiResultResponse) value;
                ((HomeViewModel) this.target).cityLiveData.setValue(response.getMessage());
                return;
            }
        }
    }
}
