/*
 * Click handler for two options of a home-screen bottom-sheet dialog, chosen by kind. Kind 0
 * starts cruise, and any other kind opens the history-and-favorites route panel for
 * avoid-navigation. Both paths first need a signed-in user in the shared session cache and send
 * anyone else to sign-in. The second path also needs VIP status and sends everyone else to the VIP
 * page. Location permission from the home map fragment gates the actual action, and every path
 * ends by dismissing the dialog.
 */
package app.main.listeners;

import android.content.Intent;
import android.view.View;

import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityHomeMainBinding;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.HomeMainViewModel;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.main.ui.routing.motu.GoHistoryAndFavoriteRouteFragment;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.user.vip.VIPServiceActivity;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.ument.UmengHelper;

import app.db.UserDataHolder;

/** 选项点击事件 */
public final class GoOptionClickListener implements View.OnClickListener {
    public final int kind;
    
    public final HomeMainActivity activity;
    public final CommonResBottomSheetDialogFragment dialog;

    public GoOptionClickListener(int kind, HomeMainActivity host, CommonResBottomSheetDialogFragment dialog) {
        this.kind = kind;
        this.activity = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // Cruise branch: the analytics event is sent for every signed-in click, whether or not
            // cruise actually starts.
            case 0: {
                int flag = HomeMainActivity.NO_FLAG;
                HomeMainViewModel viewModel = (HomeMainViewModel) this.activity.viewModel;
                viewModel.getClass();
                UserDataCacheHandler userDataCache = UserDataHolder.userDataCache;
                if (userDataCache.getUserInfo() != null) {
                    HomeFragment homeFragment = activity.homeFragment;
                    if (homeFragment != null) {
                        BelviNorFragment mapFragment = homeFragment.belviNorFragment;
                        // The permission check runs only when both fragments exist; a missing home
                        // or map fragment means nothing starts, yet the dialog still closes.
                        if (true == (mapFragment != null ? mapFragment.checkLocationPermission(true) : false)) {
                            activity.onCruiseClicked();
                        }
                    }
                    UmengHelper.trackEvent(activity, "Go_ClickCruiseControl");
                } else {
                    // No user info counts as not signed in, so the sign-in screen opens instead.
                    Intent intent = new Intent(activity, SignInActivity.class);
                    activity.startActivity(intent);
                    UmengHelper.trackEvent(activity, "Go_ClickCruiseControl_Login");
                }
                dialog.dismiss();
            } break;
            // Every kind other than 0 takes the avoid-navigation branch.
            default: {
                int flag = HomeMainActivity.NO_FLAG;
                HomeMainViewModel viewModel = (HomeMainViewModel) this.activity.viewModel;
                viewModel.getClass();
                UserDataCacheHandler userDataCache = UserDataHolder.userDataCache;
                if (userDataCache.getUserInfo() != null) {
                    viewModel.getClass();
                    // VIP is checked only after sign-in succeeds, so signed-out users never reach
                    // the member page from here.
                    if (userDataCache.isVip()) {
                        HomeFragment homeFragment = activity.homeFragment;
                        if (homeFragment != null) {
                            BelviNorFragment mapFragment = homeFragment.belviNorFragment;
                            if (true == (mapFragment != null ? mapFragment.checkLocationPermission(true) : false)) {
                                // 回避导航，打开选择我的收藏和历史
                                if (activity.goHistoryFragment == null) {
                                    // Created once and kept on the activity, so repeat clicks
                                    // reuse the same panel instance.
                                    activity.goHistoryFragment = new GoHistoryAndFavoriteRouteFragment();
                                }
                                // replace swaps whatever sits in the scene container without
                                // adding a back stack entry and then shows the container;
                                // BackPressCallback depends on that visibility and a non-null
                                // goHistoryFragment to route back presses to this panel.
                                activity.getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.layout_scene_content, activity.goHistoryFragment)
                                        .commit();
                                ((ActivityHomeMainBinding) activity.binding).layoutSceneContent.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        Intent intent = new Intent(activity, VIPServiceActivity.class);
                        activity.startActivity(intent);
                        UmengHelper.trackEvent(activity, "Go_ClickAvoidNavi_MemberCenter");
                    }
                } else {
                    Intent intent = new Intent(activity, SignInActivity.class);
                    activity.startActivity(intent);
                    UmengHelper.trackEvent(activity, "Go_ClickAvoidNavi_Login");
                }
                // The dialog closes on every outcome, including when the permission check fails.
                dialog.dismiss();
                // Unlike the cruise branch, this event is logged on every click, after the
                // outcome-specific events above.
                UmengHelper.trackEvent(activity, "Go_ClickAvoidNavi");
            } break;
        }
    }
}
