/*
 * Hosts the app's main screen. It keeps up to three tab fragments in one container and restores
 * them by tag after recreation. It checks the app version at startup and fetches the user's
 * profile again on each user-change event. Back presses are handled in two stages. onCreate
 * registers the activity with EventBus and registers a broadcast receiver, and onDestroy undoes
 * both, so the two methods must stay paired. switchFragment hides the current fragment instead of
 * removing it, and onBackPressed reads currentFragment to decide whether the home tab gets the
 * press first.
 */
package com.lorranor.belvinor.home;

import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.col._3nl.ea;
import com.amap.api.maps.model.Marker;
import com.lorranor.belvinor.MyApplication;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityHomeMainBinding;
import com.lorranor.belvinor.events.AppEvent;
import com.lorranor.belvinor.events.UserChangedEvent;
import com.lorranor.belvinor.home.ui.home.HomeFragment;
import com.lorranor.belvinor.home.ui.home.KeyboardController;
import com.lorranor.belvinor.home.ui.me.MeHomeFragment;
import com.lorranor.belvinor.home.ui.policy.PolicyHomeFragment;
import com.lorranor.belvinor.user.UserManager;
import com.lorranor.belvinor.user.entity.UserInfo;
import com.lorranor.belvinor.wxapi.WxApiHandler;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlinx.coroutines.z;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用主页面
 */
public class HomeMainActivity extends BaseMvvmActivity<ActivityHomeMainBinding, HomeMainViewModel>
        implements KeyboardController {

    public HomeFragment homeFragment;
    public MeHomeFragment meHomeFragment;
    public PolicyHomeFragment policyHomeFragment;
    /**
     * The fragment now shown in layout_home_content; switchFragment hides it before showing the
     * next one, and onBackPressed checks whether it is the home tab.
     */
    public Fragment currentFragment;

    /**
     * Time in milliseconds of the last press that only showed the exit toast; starting at 0 makes
     * the very first press always land in the toast branch.
     */
    public long lastBackPressTime = 0;
    /**
     * Reused across presses so repeated presses update one toast instead of stacking new ones;
     * cancelled when the activity actually exits.
     */
    public Toast exitToast;

    public CardView naviCard;
    public View mainLocationDesc;
    /**
     * Created and registered in onCreate, unregistered in onDestroy.
     */
    public ea wxRefreshReceiver;

    @Override
    public final void onDestroy() {
        // Unregistering before super stops AppEvent and UserChangedEvent deliveries to an activity
        // that is being torn down.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(wxRefreshReceiver);
        super.onDestroy();
    }

    @Override
    public final void initView() {
        z.h0(this, false);
        z.k0(this);
        z.i0(this, true);

        FrameLayout layoutContent = findViewById(R.id.layout_home_content);

        naviCard = findViewById(R.id.card_view_navi);
        mainLocationDesc = findViewById(R.id.main_location_desc);
        RadioGroup radioGroup = findViewById(R.id.nav_home_view);
        radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(0, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        throw null;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void observeViewModel() {
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        viewModel.mainLiveData.observe(this, new HomeObserver(0, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Balanced by the unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        // 页面重建时取回已添加的Fragment
        if (savedInstanceState != null) {
            // After recreation the FragmentManager has already re-added the fragments, so they are
            // looked up by the tags switchFragment used; creating new ones instead would stack
            // duplicates in the container.
            FragmentManager manager = getSupportFragmentManager();
            homeFragment = (HomeFragment) manager.findFragmentByTag("Home_Main_HomeFragment");
            meHomeFragment = (MeHomeFragment) manager.findFragmentByTag("Home_Main_MeHomeFragment");
            policyHomeFragment = (PolicyHomeFragment) manager.findFragmentByTag("Home_Main_policyHomeFragment");
        }
        // Only the home tab is created here; the other two fields stay null unless they were
        // restored above.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        // The home tab is shown first on every creation, recreation included.
        switchFragment(homeFragment, "Home_Main_HomeFragment");

        WxApiHandler wxApiHandler = new WxApiHandler(this);
        // The receiver is built around a WxApiHandler for this activity and listens only for the
        // action in the filter below.
        wxRefreshReceiver = new ea(3, wxApiHandler);
        this.registerReceiver(wxRefreshReceiver,
                new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    public final void initData() {
        // Reads this app's own version name and sends it to appService on an io thread; the result
        // reaches HomeMainResultConsumer on the main thread with 0 as its second argument.
        HomeMainViewModel model = viewModel;
        try {
            PackageInfo packageInfo = model.getApplication().getPackageManager()
                    .getPackageInfo(model.getApplication().getPackageName(), 0);
            HomeMainModel homeMainModel = (HomeMainModel) model.model;
            String versionName = packageInfo.versionName;
            homeMainModel.appService.getAppVersion(versionName).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HomeMainResultConsumer(model, 0));
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package, so a failure is rethrown unchecked and
            // stops startup.
            throw new RuntimeException(e);
        }
    }

    /**
     * Shows fragment in the content container and ignores null. A fragment that is already added,
     * for example one restored after recreation, is only shown. Otherwise it is added under
     * fragmentName, which must match the tag onCreate looks up.
     */
    public final void switchFragment(Fragment fragment, String fragmentName) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The old tab is hidden, not removed, so it keeps its views and state. If fragment is
        // already currentFragment it is hidden and shown in one transaction and ends visible.
        if (currentFragment != null && !currentFragment.isHidden()) {
            fragmentTransaction.hide(currentFragment);
        }
        currentFragment = fragment;
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.layout_home_content, currentFragment, fragmentName);
        }
        fragmentTransaction.show(currentFragment);

        // Allowing state loss lets the switch run even after onSaveInstanceState, at the cost that
        // it can be dropped if the activity is then recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserChangedEvent event) {
        // The profile is requested only when UserManager holds a UserInfo; otherwise the event is
        // ignored.
        if (event != null) {
            HomeMainViewModel model = viewModel;
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                HomeMainModel homeMainModel = (HomeMainModel) model.model;
                String userId = String.valueOf(userInfo.getUserId());
                String token = UserManager.getInstance().getToken();
                // Runs on an io thread and delivers to the same consumer type as the version
                // check, with 1 instead of 0 as its second argument.
                homeMainModel.userService.getUserInfo(userId, "ANDROID", "000000", token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HomeMainResultConsumer(model, 1));
            }
        }
    }

    public final void setNaviCardVisible(boolean visible){
        if(naviCard!=null) {
            // GONE rather than INVISIBLE, so the hidden card also gives up its layout space.
            naviCard.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // On the home tab a press first clears a selected POI, or else leaves the route and
        // returns to lastState. Only when neither is present does it fall through to the exit
        // check.
        if (currentFragment instanceof HomeFragment) {
            // 首页先处理返回事件，未处理时才继续退出逻辑
            HomeFragment fragment = (HomeFragment) currentFragment;
            boolean result;
            if (fragment.selectedPoi != null) {
                fragment.clearSelectedPoi();
                // The POI marker is removed only when no route is shown; with a route present the
                // marker stays.
                if (fragment.routeResult == null) {
                    Marker marker = fragment.poiMarker;
                    if (marker != null) {
                        marker.remove();
                        fragment.poiMarker = null;
                    }
                }
                // false means the press was consumed, so the method returns before the exit logic.
                result = false;
            } else if (fragment.routeResult == null) {
                result = true;
            } else {
                fragment.switchState(fragment.lastState);
                result = false;
            }
            if (!result) {
                return;
            }
        }
        // 监听 连续两次的 返回事件
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            MyApplication application = MyApplication.instance;
            try {
                application.releaseNavi();
            } catch (Exception e) {
                // 释放失败时仍然退出
            }

            // The toast is cancelled after super.onBackPressed so it does not stay on screen once
            // the activity finishes.
            super.onBackPressed();
            if (exitToast != null) {
                exitToast.cancel();
            }
        } else {
            // This press starts a new 2000 ms window.
            lastBackPressTime = System.currentTimeMillis();
            if (exitToast == null) {
                exitToast = Toast.makeText(this, "再按一次将退出程序", Toast.LENGTH_SHORT);
            } else {
                exitToast.setText("再按一次将退出程序");
            }
            exitToast.show();
        }
    }

    @Override
    public void showKeyboard(View view) {
        com.mbridge.msdk.advanced.a.d.b(view);
    }

    @Override
    public void toggleSoftInput(View view) {
        com.mbridge.msdk.advanced.a.d.c(view);
    }

    @Override
    public void hideKeyboard(View view) {
        com.mbridge.msdk.advanced.a.d.a(view);
    }
}
