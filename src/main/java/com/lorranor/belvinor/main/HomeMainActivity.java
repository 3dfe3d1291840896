/*
 * Hosts the app's bottom-navigation shell. One content container holds the five tab fragments:
 * each is created lazily and swapped in by hiding the current one and adding or showing the
 * target. A second scene container lays search, favorites, route-history and route-split fragments
 * over the tabs. The fields searchPoiFragment, goHistoryFragment and favoritesFragment record
 * which overlay exists, and each method that removes one also nulls its field, so the next request
 * builds a fresh instance. Child fragments reach the activity through the interaction interfaces
 * and through keyed fragment-result listeners registered in onCreate. onCreate also registers a
 * broadcast receiver and may start the track service, and onDestroy undoes both; GPS fixes can
 * open cruise mode at most once per activity instance.
 */
package com.lorranor.belvinor.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.db.UserDataHolder;

import app.common.callback.SwitchConsumer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.elvishew.xlog.XLog;
import com.google.android.material.button.MaterialButton;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.db.AppDatabase;
import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityHomeMainBinding;
import com.lorranor.belvinor.databinding.DialogGoContentBinding;
import com.lorranor.belvinor.databinding.DialogMotuAimlessExperienceBinding;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.explore.details.ExploreDetailsActivity;
import com.lorranor.belvinor.main.ui.explore.ExplorePointMainFragment;
import com.lorranor.belvinor.main.ui.favorites.FavoritesMainFragment;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.main.ui.home.RouteSplitToAmapFragment;
import com.lorranor.belvinor.main.ui.me.MeHomeFragment;
import com.lorranor.belvinor.main.ui.policy.PolicyHomeFragment;
import com.lorranor.belvinor.main.ui.routing.motu.GoHistoryAndFavoriteRouteFragment;
import com.lorranor.belvinor.main.ui.search.SearchPoiFragment;
import com.lorranor.belvinor.main.ui.share.ShareMainFragment;
import com.lorranor.belvinor.belviNor.cruise.MapMotuCruiseActivity;
import com.lorranor.belvinor.rx.ApiResultTransformer;
import com.lorranor.belvinor.search.SearchPoiItemResult;
import com.lorranor.belvinor.track.service.TrackPointCacheManager;
import com.lorranor.belvinor.track.service.TrackService;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.wxapi.WeChatUtils;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.mvvm.BaseMvvmActivity;
import com.umeng.message.inapp.InAppMessageManager;

import app.main.listeners.AimlessDialogClickListener;
import app.main.listeners.BackPressCallback;
import app.main.listeners.CruiseDialogClickListener;
import app.main.listeners.GoOptionClickListener;
import app.main.listeners.HomeResultListener;
import app.main.listeners.NotificationPermissionListener;
import app.main.listeners.TabCheckedListener;

import functions.InAppMessageListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import app.observers.MultiTypeObserver;

import analytics.WxRefreshReceiver;

/**
 * HomeMainActivity
 * <p>
 * 功能描述：APP 首页容器，持有底部导航栏与多个 RadioButton，
 * 分别切换 HomeFragment / MeHomeFragment /ExplorePointFragment / ShareFragment / policyHomeFragment ；
 */
public class HomeMainActivity extends BaseMvvmActivity<ActivityHomeMainBinding, HomeMainViewModel> implements HomeFragment.OnHomeInteractionListener,
        MeHomeFragment.OnMeInteractionListener, SearchPoiFragment.OnSearchPoiFragmentInteractionListener, FavoritesMainFragment.OnFavoritesMainInteractionListener,
        GoHistoryAndFavoriteRouteFragment.OnHistoryAndFavoriteRouteFragmentInteractionListener, AMapLocationListener {
    /**
     * Set once the location handler has opened cruise mode and never cleared here, so automatic
     * cruise opens at most once per activity instance.
     */
    public boolean cruiseAutoStarted = false; // 是否已自动启动巡航
    // 当前正在展示的主界面 Fragment
    public Fragment currentFragment;

    // 五个子页面实例，按需懒加载
    public HomeFragment homeFragment;              // 首页
    public MeHomeFragment meFragment;              // 我的
    public ExplorePointMainFragment explorePointFragment; //探索
    public ShareMainFragment shareFragment;       // 分享
    public PolicyHomeFragment policyFragment;      // 规则

    public SearchPoiFragment searchPoiFragment; //搜索地址Fragment
    public GoHistoryAndFavoriteRouteFragment goHistoryFragment; // 历史&常用目的地
    public FavoritesMainFragment favoritesFragment; //我的收藏

    /**
     * Anchor for the speed-and-distance check in onLocationChanged. It is set from the first GPS
     * fix and cleared each time the check passes, so distance is measured from the anchor, not
     * from the previous fix.
     */
    public LatLng lastLocation = null;

    public WxRefreshReceiver wxRefreshReceiver; // 微信刷新广播接收者

    /**
     * Overwritten from each new intent's extra and consumed by onMapModeChanged(false), which
     * reopens the explore details page and then clears it.
     */
    public boolean fromExploreDetails; //是否来自探索点详情页面

    public static final int NO_FLAG = 0;

    /**
     * 关闭搜索页面，恢复主页面展示状态
     * - 隐藏搜索容器并移除搜索Fragment；
     * - 按底部导航选中项显示对应Fragment
     */
    @Override
    public final void onSearchBackRequested() {

        // 移除主页上方的搜索 Fragment
        mBinding.layoutSceneContent.setVisibility(View.GONE);
        // The field is nulled after removal, so showSearchFragment builds a new instance with
        // fresh arguments rather than reusing a removed one.
        if (searchPoiFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(searchPoiFragment)
                    .commit();
            searchPoiFragment = null;
        }
        // 恢复主页面内容
        showSelectedTabFragment();
    }

    @Override
    public final boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public final boolean canGoBack() {
        return true;
    }

    @Override
    public final void initView() {
        // 用TabCheckedListener统一处理底部导航选中逻辑
        mBinding.navHomeView.setOnCheckedChangeListener(new TabCheckedListener(this));
        // The activity itself is the click listener; the go-button press is handled in
        // onDebouncedClick.
        mBinding.imgBtnGo.setOnClickListener(this);
    }

    @Override
    public final void observeViewModel() {
        /***监听返回LiveData数据***/
        mViewModel.resultLiveData.observe(this, new MultiTypeObserver(21, this));
    }

    /**
     * 本Activity的业务逻辑入口.
     *
     * @param savedInstanceState Activity 重建时携带的状态包
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1. 注册返回键回调
        OnBackPressedCallback callback = new BackPressCallback(this);

        // Passing this activity as lifecycle owner ties the back callback to the activity's
        // lifecycle, so it is added and removed with it.
        getOnBackPressedDispatcher().addCallback(this, callback);
        // 2. 初始化默认加载的Fragment为HomeFragment，并展示在首页视图中
        homeFragment = new HomeFragment();
        // The home tab is shown first; showHomeFragment later reuses this same instance instead of
        // building another.
        switchFragment(homeFragment, "Home_Main_HomeFragment");

        //3.注册广播接收者用于接收微信刷新广播
        WeChatUtils weChatUtils = new WeChatUtils(this);
        wxRefreshReceiver = new WxRefreshReceiver(1, weChatUtils);
        // Registered here and unregistered in onDestroy, so these two calls must stay paired or
        // onDestroy will fail on an unknown receiver.
        ContextCompat.registerReceiver(this, wxRefreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), ContextCompat.RECEIVER_EXPORTED);

        //4.检查通知权限
        checkNotificationPermission();

        //5.添加Fragment结果监听
        getSupportFragmentManager().setFragmentResultListener("key_request_search_poi_result", this,
                new HomeResultListener(this, 0));

        // Each request key gets its own HomeResultListener, told apart by the index passed. A
        // result published under a key reaches only the listener set for that key, and because
        // this activity is the owner, the listeners are dropped when it is destroyed.
        getSupportFragmentManager().setFragmentResultListener("key_request_motu_search_poi_result", this,
                new HomeResultListener(this, 1));

        getSupportFragmentManager().setFragmentResultListener(GoHistoryAndFavoriteRouteFragment.class.getCanonicalName(), this,
                new HomeResultListener(this, 2));

        getSupportFragmentManager().setFragmentResultListener("key_request_favorite_route_item_result", this,
                new HomeResultListener(this, 3));

        getSupportFragmentManager().setFragmentResultListener("key_request_favorite_point_item_result",
                this, new HomeResultListener(this, 4));

        getSupportFragmentManager().setFragmentResultListener(ExplorePointMainFragment.class.getCanonicalName(), this,
                new HomeResultListener(this, 5));

        // 6. 检查本地轨迹缓存，存在未上传数据则启动轨迹服务
        TrackPointCacheManager trackPointCacheManager = new TrackPointCacheManager(AppDatabase.getDatabase(this));

        // Any exception from the cache query leaves this false, so the service is simply not
        // started.
        boolean hasTracks = false;
        try {
            hasTracks = trackPointCacheManager.trackPointDao.hasUnuploadedPoints();
        } catch (Exception e) {
            // 异常时按无轨迹处理
        }

        // The service starts only when the local cache still holds points not yet uploaded;
        // onDestroy stops it either way.
        if (hasTracks) {
            Intent intent = new Intent(this, TrackService.class);
            // 启动后台轨迹服务
            startService(intent);
            XLog.e("存在未上传的轨迹数据，启动轨迹服务");
        } else {
            XLog.e("不存在未上传的轨迹，不启动轨迹服务");
        }

        //7.展示友盟App内消息
        InAppMessageManager manager = InAppMessageManager.getInstance(this);
        manager.setInAppMsgDebugMode(false);
        manager.showCardMessage(this, TextUtils.isEmpty("首页") ? getLocalClassName() : "首页", new InAppMessageListener());
    }

    /**
     * 主界面切换Fragment统一处理方法，
     * 根据传入的Fragment实例完成隐藏当前并显示目标Fragment
     *
     * @param targetFragment 要展示的目标Fragment
     * @param TAG            添加Fragment事务的标签，便于管理Fragment生命周期
     */
    public final void switchFragment(Fragment targetFragment, String TAG) {
        if (targetFragment == null) {
            return;
        }

        // 1. 获取Fragment事务
        FragmentManager fragmentManager = getSupportFragmentManager();
        // All changes go into one transaction, so hiding the old fragment and adding or showing
        // the new one apply together on commit.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 2. 如果当前Fragment不为空且未隐藏，则隐藏它
        if (currentFragment != null && !currentFragment.isHidden()) {
            // Only a visible current fragment is hidden. Fragments stay added, so switching tabs
            // keeps their views and state instead of recreating them.
            transaction.hide(currentFragment);
        }

        // 3. 如果目标Fragment未添加，则添加到布局；否则直接显示
        if (!targetFragment.isAdded()) {
            // The tag is attached only on first add; later calls show the existing instance and
            // ignore the tag.
            transaction.add(R.id.layout_home_content, targetFragment, TAG);
        } else {
            transaction.show(targetFragment);
        }

        // 4. 更新当前Fragment引用
        currentFragment = targetFragment;

        // 5. 提交事务
        transaction.commit();
    }

    @Override
    public void onDebouncedClick(View view) {
        // Builds a fresh bottom sheet on each press, then wires its two options: index 0 for the
        // automatic-cruise row and 1 for the motu-navigation row. Each listener also receives the
        // sheet.
        if (view.equals(mBinding.imgBtnGo)) {
            //对话框内容视图
            DialogGoContentBinding contentBinding = DialogGoContentBinding.inflate(getLayoutInflater());
            //容器对话框
            CommonResBottomSheetDialogFragment bottomSheetDialogFragment =
                    CommonResBottomSheetDialogFragment.newInstanceWithView(contentBinding.getRoot(), "出行方式");

            bottomSheetDialogFragment.show(getSupportFragmentManager(),
                    "GoBottomSheetDialogFragment");

            contentBinding.layoutAutomaticCruise.setOnClickListener(new GoOptionClickListener(0, this, bottomSheetDialogFragment));

            contentBinding.layoutMotuNavi.setOnClickListener(new GoOptionClickListener(1, this, bottomSheetDialogFragment));

            UmengHelper.onEvent(this, "Check_Go");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wxRefreshReceiver);
        // Cleared after super.onDestroy; any later code touching the binding must check for null,
        // as setBottomBarHidden does.
        mBinding = null; // 释放ViewBinding对象
        // 停止轨迹服务
        Intent intent = new Intent(this, TrackService.class);
        // Stops the track service whether or not onCreate started it; on Android, stopping a
        // service that isn't running has no effect.
        stopService(intent);
    }

    //检查网络并请求App版本信息
    @Override
    public final void initData() {
        // 检查网络可用性
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network;
        NetworkCapabilities nc;
        // Any missing link counts as offline: no connectivity service, no active network, no
        // capabilities, or a network not validated for internet. The toast is only a warning, and
        // the version request below is still sent.
        if (cm == null || (network = cm.getActiveNetwork()) == null || (nc = cm.getNetworkCapabilities(network)) == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // 网络不可用，提示用户
            ToastUtil.showErrorToast("当前网络不可用，请检查网络设置");
        }
        try {
            // Reads this app's own version name and sends it to the version endpoint. The call
            // runs on the IO scheduler and is delivered on the main thread to an observer the view
            // model builds around a SwitchConsumer.
            PackageInfo packageInfo = mViewModel.getApplication().getPackageManager()
                    .getPackageInfo(mViewModel.getApplication().getPackageName(), 0);
            String versionName = packageInfo.versionName;
            mViewModel.mRepository.versionService.getAppVersion(versionName)
                    .compose(new ApiResultTransformer<>(true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mViewModel.createObserver(new SwitchConsumer(8, mViewModel), false));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the stack trace is printed and no version request is
            // made.
            e.printStackTrace();
        }
    }

    //检测通知权限
    public final void checkNotificationPermission() {
        // 检查通知是否被禁用
        boolean isNotificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // Below Android 13 there is no runtime notification permission, so this stays true and
        // only the system notification switch decides.
        boolean isPermissionGranted = true;

        // Android 13+ 检查 POST_NOTIFICATIONS 权限动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isPermissionGranted = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }

        // 权限不足时检查通知权限
        if (!isNotificationEnabled || !isPermissionGranted) {
            // On Android 13 and up, a request is made only when the permission itself is missing.
            // With the permission granted but notifications switched off, neither a request nor
            // the dialog follows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 动态请求权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 1001 is the request code that onRequestPermissionsResult matches.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.POST_NOTIFICATIONS},
                            1001);
                }
            } else {
                // Android 12及以下：弹窗引导用户手动开启通知
                showNotificationDialog();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1001) { // 检查是否是通知权限的请求码
            // An empty grantResults, as when the request is interrupted, is treated like a denial
            // and shows the dialog. On grant the check runs again, and with the permission now
            // held it makes no further request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，再次执行检查以确保通知被启用
                checkNotificationPermission();
            } else {
                // 权限被拒绝，弹窗引导用户手动开启
                showNotificationDialog();
            }
        } else {
            // Any other request code gets the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //弹窗提示用户手动开启通知权限
    public final void showNotificationDialog() {

        // 创建一个确认对话框
        ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder("通知权限 使用说明",
                "摩途需要获取通知权限告知用户数据更新及功能推送服务。",
                "去打开");
        builder.dialog.onDialogFragmentInteractionListener = new NotificationPermissionListener(this);

        // 显示弹窗
        builder.show(getSupportFragmentManager(), "NotificationConfirmDialog");
    }

    /**
     * 根据底部导航选中项显示对应Fragment
     * - 如果没有选中任何项，默认选中首页；
     * - 根据不同的Checked值切换到不同Fragment，懒加载子页面实例；
     * - 分享Fragment以 true 调用 setStatusBarLightMode，其余以 false 调用
     */
    public final void showSelectedTabFragment() {

        // -1 means no button in the group is checked.
        int checkedId = mBinding.navHomeView.getCheckedRadioButtonId();

        // This branch only checks the home button and switches no fragment itself.
        if (checkedId == -1) {

            // 默认选中首页
            mBinding.rbHome.setChecked(true);

        } else if (checkedId == R.id.rb_home) {
            // 首页
            showHomeFragment();
        } else if (checkedId == R.id.rb_me) {
            // “我的”页面懒加载
            if (meFragment == null) {
                // Each tab fragment is built on first selection and kept in its field, so later
                // selections show the same instance.
                meFragment = new MeHomeFragment();
            }
            switchFragment(meFragment, "Home_Main_MeHomeFragment");
            setStatusBarLightMode(false);

        } else if (checkedId == R.id.rb_explore) {
            // “探索”页面懒加载
            if (explorePointFragment == null) {
                explorePointFragment = new ExplorePointMainFragment();
            }
            switchFragment(explorePointFragment, "Explore_Main_HomeFragment");

            setStatusBarLightMode(false);

        } else if (checkedId == R.id.rb_share) {
            // “分享”页面懒加载
            if (shareFragment == null) {
                shareFragment = new ShareMainFragment();
            }
            switchFragment(shareFragment, "Home_Main_ShareMainFragment");

            setStatusBarLightMode(true);

        } else if (checkedId == R.id.rb_rule) {
            // “规则”页面懒加载
            if (policyFragment == null) {
                policyFragment = new PolicyHomeFragment();
            }
            switchFragment(policyFragment, "Home_Main_policyHomeFragment");

            setStatusBarLightMode(false);
        }
    }

    //隐藏或显示底部栏
    @Override
    public final void setBottomBarHidden(boolean isHidden) {
        // 根据传入参数切换底部导航栏的显隐
        if (mBinding != null) {
            mBinding.navHomeView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 切换到首页Fragment
     * - 中央内容区切回显示主页Fragment
     */
    public final void showHomeFragment() {
        // 创建或复用首页Fragment
        if (homeFragment == null) {
            // Rebuilt only if the field is null; onCreate has normally set it already.
            homeFragment = new HomeFragment();
        }
        switchFragment(homeFragment, "Home_Main_HomeFragment");
        setStatusBarLightMode(false);
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        if (location != null) {
            // Error code 0 is success; any other code is only logged.
            if (location.getErrorCode() == 0) {
                //定位成功，回调信息
                if (location.getLocationType() == AMapLocation.LOCATION_TYPE_GPS) {

                    // Only GPS fixes take part, and the first one only sets the anchor without any
                    // check.
                    if (lastLocation == null) {
                        lastLocation = new LatLng(location.getLatitude(), location.getLongitude());
                        return; // 第一次定位只记录不处理
                    }

                    LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    // Example: 10 m/s gives 36 km/h, so with the anchor 60 m away the check
                    // passes. At 8 m/s (28.8 km/h), or within 50 m, it fails and the anchor is
                    // kept for the next fix.
                    float distance = AMapUtils.calculateLineDistance(lastLocation, currentLocation);
                    //获取移动速度（m/s），转换为公里每小时
                    double speed = location.getSpeed() * 3.6; // m/s转km/h
                    // 速度>30km/h 且 位移>50米
                    if (speed > 30.0 && distance > 50f) {
                        // 满足条件，重置起始位置
                        lastLocation = null;
                        // The anchor is cleared before the user checks, so even when cruise is not
                        // opened, the next GPS fix just sets a new anchor.
                        UserDataCacheHandler userDataStore = UserDataHolder.userDataCache;

                        // Cruise opens automatically only for a signed-in member and only once; a
                        // failing check returns with no other effect.
                        if (userDataStore.getUserInfo() == null) {
                            return;
                        }

                        if (!userDataStore.isVip()) {
                            return;
                        }

                        if (cruiseAutoStarted) {
                            return;
                        }

                        ToastUtil.showToast("已自动进入巡航模式!");

                        Intent autoIntent = new Intent(this, MapMotuCruiseActivity.class);
                        // The flag is set after launching, so later qualifying fixes don't open
                        // the cruise page again.
                        startActivity(autoIntent);

                        //记录已自动启动巡航
                        cruiseAutoStarted = true;
                    }
                }
            } else {
                //定位失败
                XLog.e("高德定位-定位失败，错误码：" + location.getErrorCode() +
                        ", 错误信息：" + location.getErrorInfo());
            }
        }
    }

    @Override
    public final void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Overwritten on every new intent, so an intent without the extra clears an earlier
        // explore-details origin.
        fromExploreDetails = intent.getBooleanExtra("com.lorranor.belvinor.main.MainActivity.SOURCE_IS_EXPLORE_DETAILS", false);
        if (fromExploreDetails) {
            // Without a home fragment nothing is switched or shown, but the scene container is
            // still hidden below.
            if (homeFragment != null) {
                switchFragment(homeFragment, "Home_Main_HomeFragment");

                // 读取目的地名称与坐标
                String markPointExploreName = intent.getStringExtra("com.lorranor.belvinor.main.MainActivity.DESTINATION_DATA_NAME");
                LatLonPoint markPointLatLonPoint = intent.getParcelableExtra("com.lorranor.belvinor.main.MainActivity.DESTINATION_DATA_LATLONPOINT");

                // 判断markPointLatLonPoint 是否为空，为空则提示并返回
                if (markPointLatLonPoint == null) {
                    // Returns before the scene container is hidden, so a missing point leaves the
                    // overlay as it was.
                    ToastUtil.showErrorToast("无位置信息");
                    return;
                }

                // An empty or missing name falls back to the fixed default label.
                SearchPoiItemResult searchPoiItemResult = new SearchPoiItemResult(null, markPointLatLonPoint, TextUtils.isEmpty(markPointExploreName) ? "打卡点" : markPointExploreName, null, true);
                // 设置终点
                homeFragment.showPoiInfo(searchPoiItemResult, false, false);
            }
            mBinding.layoutSceneContent.setVisibility(View.GONE);
        }
    }

    /**搜索相关*/

    //Fragment交互接口
    @Override
    public final void showSearchFragment() {

        // The fragment is created and placed only on the first call; while it exists, later calls
        // just make the scene container visible again.
        if (searchPoiFragment == null) {
            searchPoiFragment = new SearchPoiFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShowNaviBtn", true);
            searchPoiFragment.setArguments(bundle);

            // replace removes whatever fragment the scene container currently holds, such as
            // favorites or a route split.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.layout_scene_content, searchPoiFragment)
                    .commit();
        }
        mBinding.layoutSceneContent.setVisibility(View.VISIBLE);
    }

    @Override
    public final void updateSearchContainer() {
        // Visibility depends only on whether a search fragment exists; favorites or route history
        // in the container are not considered.
        mBinding.layoutSceneContent.setVisibility(searchPoiFragment != null ? View.VISIBLE : View.GONE);
    }

    //Fragment交互接口
    @Override
    public final void showRouteSplit(String startName, LatLonPoint startLatLonPoint, String endName, LatLonPoint endLatLonPoint, ArrayList wayPointsLatLng, String mileage) {

        // 启动规划路线拆分fragment
        // 替换 Fragment 并设置参数
        RouteSplitToAmapFragment routeSplitToAmapFragment = new RouteSplitToAmapFragment();
        Bundle bundle = new Bundle();
        // 将数据放入 Bundle
        bundle.putString("com.lorranor.belvinor.ARG_START_NAME", startName);
        bundle.putParcelable("com.lorranor.belvinor.ARG_START_LATLON_POINT", startLatLonPoint);
        bundle.putString("com.lorranor.belvinor.ARG_END_NAME", endName);
        bundle.putParcelable("com.lorranor.belvinor.ARG_END_LATLON_POINT", endLatLonPoint);
        bundle.putParcelableArrayList("com.lorranor.belvinor.ARG_WAY_POINTS_LIST", wayPointsLatLng); // 传递规划路线中间点集合
        bundle.putString("com.lorranor.belvinor.ARG_ROUTE_MILEAGE", mileage); // 传递规划路线总里程
        routeSplitToAmapFragment.setArguments(bundle);
        // Unlike the other overlays, this one goes on the back stack under its class name, so a
        // back press pops it and restores the earlier container content. No field tracks it.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_scene_content, routeSplitToAmapFragment)
                .addToBackStack(RouteSplitToAmapFragment.class.getCanonicalName())
                .commit();
        // Set right after the commit is queued; the transaction itself runs later on the main
        // thread.
        mBinding.layoutSceneContent.setVisibility(View.VISIBLE);
        // 上报 友盟
        UmengHelper.onEvent(this, "Cleck_GaodeMap");
    }

    //Fragment交互接口：进入巡航，未登录跳转登录，非会员弹出会员服务对话框
    @Override
    public final void onCruiseClicked() {
        UserDataCacheHandler userDataStore = UserDataHolder.userDataCache;
        // There are three outcomes: with no user info, sign-in opens; a member goes straight to
        // the cruise page; anyone else gets the membership sheet.
        if (userDataStore.getUserInfo() != null) {
            if (userDataStore.isVip()) {
                startActivity(new Intent(this, MapMotuCruiseActivity.class));
                return;
            }
            //对话框内容视图
            DialogMotuAimlessExperienceBinding contentBinding = DialogMotuAimlessExperienceBinding.inflate(getLayoutInflater());
            ConstraintLayout rootLayout = contentBinding.rootView;
            MaterialButton btnConfirm = contentBinding.btnNext;
            //容器对话框
            CommonResBottomSheetDialogFragment bottomSheetDialogFragment =
                    CommonResBottomSheetDialogFragment.newInstanceWithView(rootLayout, "会员服务");
            bottomSheetDialogFragment.show(getSupportFragmentManager(), "AimlessExperienceBottomSheetDialogFragment");

            // 剩余巡航次数，无用户信息时为 -1
            UserInfoResult userInfo = (UserInfoResult) userDataStore.getUserInfo();
            int cruiseCount;
            if (userInfo == null) {
                cruiseCount = -1;
            } else {
                cruiseCount = userInfo.getCruiseCount();
            }
            // Example: with 3 remaining, the count grid shows "3" and the button keeps its label.
            // With 0 or less, the ended grid shows and the button is relabelled for an ad trial.
            contentBinding.gridExpCount.setVisibility(cruiseCount > 0 ? View.VISIBLE : View.GONE);
            contentBinding.gridExpEnd.setVisibility(cruiseCount <= 0 ? View.VISIBLE : View.GONE);
            contentBinding.txtExpCount.setText("" + cruiseCount);
            if (cruiseCount <= 0) {
                btnConfirm.setText("看广告试用");
            }
            // The confirm listener receives the count and the sheet; the buy button's listener
            // receives only the sheet.
            btnConfirm.setOnClickListener(new CruiseDialogClickListener(cruiseCount, this, bottomSheetDialogFragment));
            contentBinding.btnBuyVip.setOnClickListener(new AimlessDialogClickListener(this, bottomSheetDialogFragment));
            return;
        }
        // Reached only when no user info is cached.
        startActivity(new Intent(this, SignInActivity.class));
    }

    //Fragment交互接口
    @Override
    public final void onNothingChanged() {
        //无操作
    }

    //Fragment交互接口
    @Override
    public final void onBackRequested() {
        // 返回主页面
        showSelectedTabFragment();

        // 移除收藏Fragment
        if (favoritesFragment != null) {
            // Only favorites is removed here; the search and route-history overlays keep their
            // fields.
            getSupportFragmentManager().beginTransaction().remove(favoritesFragment).commit();
            favoritesFragment = null;
        }

        // 隐藏搜索容器
        mBinding.layoutSceneContent.setVisibility(View.GONE);

    }

    //Fragment交互接口
    @Override
    public final void onCollectRequested() {
        // 显示我的收藏 Fragment
        if (favoritesFragment == null) {
            // The instance is reused while the field is set; a new one gets an empty argument
            // bundle.
            favoritesFragment = new FavoritesMainFragment();
            Bundle bundle = new Bundle();
            favoritesFragment.setArguments(bundle); // 设置参数
        }

        // replace puts favorites into the scene container in place of any search or route-split
        // fragment there.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_scene_content, favoritesFragment)
                .commit();

        mBinding.layoutSceneContent.setVisibility(View.VISIBLE);
    }

    //Fragment交互接口
    @Override
    public final void onRouteFragmentClosed() {
        // 显示选中Tab的 Fragment
        showSelectedTabFragment();
        mBinding.layoutSceneContent.setVisibility(View.GONE);
        // 移除导航Fragment
        if (goHistoryFragment != null) {
            // Removes and forgets the route-history overlay, so the next opening builds a new one.
            getSupportFragmentManager().beginTransaction().remove(goHistoryFragment).commit();
            goHistoryFragment = null;
        }

    }

    //切换地图模式
    @Override
    public final void onMapModeChanged(boolean isMapMode) {
        //地图模式下，移除搜索、导航和收藏Fragment，隐藏搜索容器
        if (isMapMode) {
            //移除搜索Fragment
            if (searchPoiFragment != null) {
                // Entering map mode clears all three tracked overlays and their fields before
                // returning to the home tab.
                getSupportFragmentManager().beginTransaction().remove(searchPoiFragment).commit();
                searchPoiFragment = null;
            }

            // 移除导航Fragment
            if (goHistoryFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(goHistoryFragment).commit();
                goHistoryFragment = null;
            }

            // 移除收藏Fragment
            if (favoritesFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(favoritesFragment).commit();
                favoritesFragment = null;
            }

            //展示主页Fragment
            showHomeFragment();

            // 隐藏搜索容器
            mBinding.layoutSceneContent.setVisibility(View.GONE);
        } else {
            // 如果是从探索点详情过来的，则再次启动探索点详情页面
            if (fromExploreDetails) {
                // Brings an existing details page forward rather than stacking a new one, then
                // clears the flag so this happens once per arrival.
                Intent startIntent = new Intent(this, ExploreDetailsActivity.class);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(startIntent);
                fromExploreDetails = false;
            }

            // Leaving map mode shows the scene container again only if one of the three tracked
            // overlays still exists.
            mBinding.layoutSceneContent.setVisibility(searchPoiFragment != null || goHistoryFragment != null || favoritesFragment != null ? View.VISIBLE : View.GONE);

            showSelectedTabFragment();
        }
    }
}
