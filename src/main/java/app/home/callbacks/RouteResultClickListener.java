/*
 * Handles taps on the route-result dialog's buttons, with each instance's action number choosing
 * the branch. Every branch except plain closing reaches the home fragment through
 * dialog.listener.owner.fragment and skips that work when the listener is null. Replanning trims
 * the current route into a cached result on the view model. It then starts a new drive plan off
 * the main thread, with the result coming back on the main thread.
 */
package app.home.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePathV2;
import com.amap.api.services.route.DriveRouteResultV2;
import com.amap.api.services.route.DriveStepV2;
import com.amap.api.services.route.RouteSearchV2;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;
import com.lorranor.belvinor.main.ui.home.MotuRouteResultFragmentDialog;
import com.lorranor.belvinor.main.ui.home.RoutePlanCountingObserver;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.wxapi.WeChatUtils;
import com.lorranor.ument.UmengHelper;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 路线结果对话框按钮点击监听
 * action: 0=关闭, 1=确认并从当前点重新规划, 2=查看抖音教程, 3=打开微信客服, 其他=交给 HomeFragment 的交互监听
 */
public final class RouteResultClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; 0 to 3 have their own branches and every other value goes to the cruise
     * callback.
     */
    public final int action;
    public final MotuRouteResultFragmentDialog dialog;

    public RouteResultClickListener(MotuRouteResultFragmentDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                if (dialog.listener != null) {
                    // Assumes the fragment's viewModel is a HomeViewModel; the cast throws
                    // otherwise.
                    HomeViewModel vm = (HomeViewModel) dialog.listener.owner.fragment.viewModel;
                    // Replans only when the selected index is below 5 and both the last result and
                    // originPoint exist.
                    if (vm.selectedRouteIndex < 5 && vm.routeResult != null && vm.originPoint != null) {
                        // 去掉路线末尾直到终点为 originPoint 的分段
                        java.util.List<DriveStepV2> infos = new ArrayList<>(vm.routeResult.getPaths().get(0).getSteps());
                        // Copying the steps keeps the original result's list untouched. Take four
                        // steps where step 1 ends at originPoint: the backward walk removes steps
                        // 3 and 2, leaving 0 and 1. If no step ends there, the list ends up empty.
                        for (int i = infos.size() - 1; i >= 0; i--) {
                            LatLonPoint latLonPoint = infos.get(i).getPolyline().get(infos.get(i).getPolyline().size() - 1);
                            if (!vm.originPoint.equals(latLonPoint)) {
                                infos.remove(i);
                            } else {
                                break;
                            }
                        }
                        DrivePathV2 drivePathV2 = new DrivePathV2();
                        drivePathV2.setSteps(infos);
                        // The cached result carries the original query and exactly one path, the
                        // trimmed one.
                        vm.cachedRouteResult = new DriveRouteResultV2();
                        vm.cachedRouteResult.setDriveQuery(vm.routeResult.getDriveQuery());
                        vm.cachedRouteResult.setPaths(Collections.singletonList(drivePathV2));
                        // The new plan runs from originPoint to the original destination with no
                        // waypoints; when the returned Single is null, nothing is subscribed.
                        Single single = vm.planDriveRoute(new RouteSearchV2.FromAndTo(vm.originPoint, vm.routeResult.getDriveQuery().getFromAndTo().getTo()),
                                new ArrayList<>(), null, vm.pendingCity, vm.selectedCity);
                        if (single != null) {
                            // The work runs on a background scheduler, and the outcome is
                            // delivered on the main thread to a counting observer tied to the view
                            // model.
                            single.subscribeOn(Schedulers.single()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RoutePlanCountingObserver(vm));
                        }
                    }
                    // Loading state is switched on whenever a listener exists, whether or not a
                    // new plan was started above.
                    dialog.listener.owner.fragment.setLoadingState(true);
                }
                dialog.dismiss();
                break;
            case 2:
                if (dialog.listener != null) {
                    Fragment fragment = dialog.listener.owner.fragment;
                    PackageManager packageManager = fragment.requireActivity().getPackageManager();
                    try {
                        // Throws NameNotFoundException when the package is absent, which leads to
                        // the install-hint toast instead of the launch.
                        packageManager.getPackageInfo("com.ss.android.ugc.aweme", 0);
                        Intent it = new Intent();
                        it.setData(Uri.parse("snssdk1128://user/profile/000000000000"));
                        fragment.startActivity(it);
                    } catch (PackageManager.NameNotFoundException ex) {
                        ToastUtil.showToast("未安装抖音App，请安装后查看教程");
                    }
                    // The event is tracked whether or not the launch happened; unlike the other
                    // branches, this one leaves the dialog open.
                    UmengHelper.trackEvent(fragment.getContext(), "Map-CheckTutorial");
                }
                break;
            case 3:
                if (dialog.listener != null) {
                    Fragment fragment = dialog.listener.owner.fragment;
                    WeChatUtils weChatUtils = new WeChatUtils(fragment.requireContext());
                    if (!weChatUtils.isWeChatInstalled()) {
                        ToastUtil.showErrorToast("请先安装微信客户端");
                    } else if (weChatUtils.getWxApi().getWXAppSupportAPI() >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "YOUR_CORP_ID";
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                        if (!weChatUtils.api.sendReq(req)) {
                            ToastUtil.showErrorToast("无法打开微信客服");
                        }
                    } else {
                        ToastUtil.showErrorToast("您的微信版本过低，不支持此功能");
                    }
                    UmengHelper.trackEvent(fragment.getContext(), "Check_CustomRoadmap");
                }
                dialog.dismiss();
                break;
            default:
                // Any other action calls onCruiseClicked only when both listeners exist; the
                // dialog closes either way.
                if (dialog.listener != null) {
                    HomeFragment.OnHomeInteractionListener listener = dialog.listener.owner.fragment.interactionListener;
                    if (listener != null) {
                        listener.onCruiseClicked();
                    }
                }
                dialog.dismiss();
                break;
        }
    }
}
