/*
 * Launch screen that holds back startup until the user has given privacy consent. onCreate first
 * guards against being started outside a clean launcher task. It then either shows the consent
 * dialog or, when consent is already stored, posts jumpRunnable with a two-second delay and starts
 * the ad, push and map SDKs through initData. The dialog reports back through onAgree, which
 * stores consent, starts the same SDKs plus two delayed tasks and moves on, or through onDisagree,
 * which closes the app. initNewVersion sets isFirstIn from the stored version code, and
 * navigateNext reads it to choose between the introduction screen and the home screen.
 */
package com.lorranor.belvinor.startapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ads.AdManagerHolder;
import app.common.callback.SwitchConsumer;
import app.listeners.DispatchRunnable;
import app.listeners.SplashAdStartCallback;
import app.listeners.SystemUiListener;
import app.sdk.SdkInitTask;
import tasks.DelayedInitTask;

import com.amap.api.col._3nsl.ml;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.navi.NaviSetting;
import com.amap.api.services.core.ServiceSettings;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elvishew.xlog.XLog;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.lorranor.ad.ADManagerHandler;
import com.lorranor.ad.AdSdkStartCallbackAdapter;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.belvinor.MyApplication;
import com.lorranor.belvinor.databinding.ActivitySplashBinding;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.umeng.message.PushAgent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Implements the dialog's result callback, so the consent dialog calls onAgree or onDisagree on
 * this activity.
 */
public class SplashActivity extends AppCompatActivity implements PrivacyPolicyDialogFragment.OnPrivacyPolicyResultCallback {

    public SplashViewModel viewModel;

    /**
     * Preferences file "first_pref" that holds the consent flag, the last seen version code and
     * isFirstIn. It is assigned in onCreate before the consent check and initNewVersion read it.
     */
    public SharedPreferences preferences;
    //是否第一次进入应用程序
    public boolean isFirstIn = false;
    /**
     * Handler on the main looper, so jumpRunnable runs on the UI thread; onDestroy removes the
     * runnable from it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchRunnable jumpRunnable = new DispatchRunnable(0, this);
    // 记录启动时间
    public long startTime = 0;

    public ActivitySplashBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全局兜底：如果启动到非任务根、或“无有效入口 intent”，自动重启到正确入口
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String action = intent.getAction();
            // Outside the task root, only an intent that has both the launcher category and the
            // MAIN action is accepted. Any other intent restarts the process through
            // ProcessPhoenix and finishes this instance before any layout or SDK work is done.
            if (!intent.hasCategory(Intent.CATEGORY_LAUNCHER) || (action == null || !action.equals(Intent.ACTION_MAIN))) {
                XLog.e("========>>>> SplashActivity: 不是任务根，也不是有效的启动操作。最终保险触发了清洁重启。");
                ProcessPhoenix.triggerRebirth(this);
                finish();
                return;
            } else {
                XLog.w("SplashActivity: 不是任务根，但是有效的启动操作。谨慎行事。");
            }
        }

        // 隐藏状态栏、导航栏
        hideSystemUi();

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        preferences = getSharedPreferences("first_pref", Context.MODE_PRIVATE);

        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        // 缓存中有用户信息时，向服务器请求最新的用户信息
        final UserDataCacheHandler userDataCache = viewModel.userDataCache;
        // User info is refreshed only when a cached user exists. The request is subscribed on the
        // io scheduler, and its result is delivered on the main thread to the observer that the
        // view model builds.
        if (userDataCache.getUserInfo() != null) {
            final SplashRepository repository = viewModel.repository;
            // The cached value is cast to UserInfoResult to read its numeric id, which the API
            // takes as a string.
            final String userId = String.valueOf(((UserInfoResult) userDataCache.getUserInfo()).getUserId());
            com.huawei.hms.adapter.a_2.g(true, repository.apiService.getUserInfo(userId, "ANDROID", "000000"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewModel.createObserver(new SwitchConsumer(1, viewModel)));
        }

        // A missing flag reads as false, so a fresh install always sees the dialog.
        boolean isAgreed = preferences.getBoolean("AGREE_PRIVACY_POLICY_2023", false);
        //如果没同意隐私政策，弹出协议弹窗
        if (!isAgreed) {
            // 展示隐私政策弹窗
            PrivacyPolicyDialogFragment dialog = new PrivacyPolicyDialogFragment();
            Bundle args = new Bundle();
            args.putString("arg_title", "服务协议和隐私政策");
            dialog.setArguments(args);
            // The tag lookup stops a second dialog from stacking on one the fragment manager
            // already holds, such as a dialog restored after the activity is recreated.
            if (getSupportFragmentManager().findFragmentByTag("UserAgreementDialogFragment") == null) {
                dialog.show(getSupportFragmentManager(), "UserAgreementDialogFragment");
            }

        } else {
            //直接进入app
            handler.postDelayed(jumpRunnable, 2000);
            // 记录进入时间
            startTime = System.currentTimeMillis();
            // 初始化libs
            initData();
        }

        // 非任务根时不再继续初始化
        if (!isTaskRoot()) {
            // This is reached only when the first guard let a launcher MAIN intent through, so the
            // finish below closes this duplicate splash after the consent branch above has already
            // run. The return skips initNewVersion, which leaves isFirstIn false.
            final Intent intent = getIntent();
            if (intent != null) {
                final String action = getIntent().getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
            return;
        }
        // 判断是否首次进入APP
        initNewVersion();
    }

    /**
     * Hides the status and navigation bars with sticky immersive flags and lets content lay out
     * behind them. SystemUiListener is attached so it can react when the bars' visibility changes.
     */
    public final void hideSystemUi() {
        final int sdkVersion = Build.VERSION.SDK_INT;
        final Window window = getWindow();
        // 全屏沉浸式模式
        int visibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |             // 用户手动拉出 bar 后会自动隐藏的“沉浸式 sticky”模式
                        View.SYSTEM_UI_FLAG_FULLSCREEN |                   // 隐藏状态栏
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |              // 隐藏导航栏
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |                // 保持布局稳定
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |            // 布局延伸到状态栏背后
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;        // 布局延伸到导航栏背后

        window.getDecorView().setSystemUiVisibility(visibility);
        // 监听系统栏的显示变化
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this));

        // 适配刘海屏幕 SDK >= 28
        if (sdkVersion >= Build.VERSION_CODES.P) {
            // On API 28 and above, short-edges cutout mode lets the full-screen layout extend into
            // the display cutout area.
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * 初始化libs
     */
    private void initData() {
        final SplashAdStartCallback startCallback = new SplashAdStartCallback(this);
        // The shared sdkStarted flag makes initData and onAgree start the ad SDK at most once per
        // process. The flag is set right after start is called, not in the start callback.
        if (!ADManagerHandler.sdkStarted) {
            TTAdSdk.start(new AdSdkStartCallbackAdapter(startCallback));
            ADManagerHandler.sdkStarted = true;
        }

        // 统计应用启动
        PushAgent.getInstance(this).onAppStart();

        // 高德SDK隐私合规：已展示并同意
        MapsInitializer.updatePrivacyShow(this, true, true);
        // Each map, location, navigation and search component is told that the privacy text was
        // shown and accepted. initData runs only when consent is already stored.
        MapsInitializer.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        ml.i = false;
        AMapUtilCoreApi.a = false;
    }

    /**
     * 判断是否第一次进入APP
     */
    private void initNewVersion() {
        // 初始化进入版本信息
        if (preferences != null) {
            //读取上次记录的版本号
            int oldVersionCode = preferences.getInt("version", 0);
            // Stays 0 if the package lookup fails. That counts as a change unless the stored
            // version is also 0.
            int currentVersionCode = 0;
            try {
                PackageManager pm = getApplicationContext().getPackageManager();
                // 获取当前程序的版本号
                PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
                // getLongVersionCode exists from API 28 on; the cast to int keeps only its low 32
                // bits.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    currentVersionCode = (int) pi.getLongVersionCode();
                } else {
                    //noinspection deprecation
                    currentVersionCode = pi.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                XLog.d("启动页Splash-initNewVersion", e);
            }
            // Example: a stored 0 (never written) and a current 512 differ, and 0 < 400, so
            // isFirstIn is forced to true and 512 is stored. A later launch with 512 stored
            // changes neither key. A change from 420 to 512 updates only the version. isFirstIn
            // then reads true unless false has been written to it.
            if (currentVersionCode != oldVersionCode) {
                //从400以前的版本升级时，重新显示引导页
                if (oldVersionCode < 400) {
                    preferences.edit().putBoolean("isFirstIn", true).apply();
                }
                //更新版本号
                preferences.edit().putInt("version", currentVersionCode).apply();
            }
        }
        //判断当前是否为第一次进入
        isFirstIn = preferences.getBoolean("isFirstIn", true);
    }

    /**
     * Runs when the dialog's agree button is clicked. Consent is saved first, so the next launch
     * takes the direct path in onCreate.
     */
    @Override
    public final void onAgree() {
        // 记录已同意隐私政策
        preferences.edit().putBoolean("AGREE_PRIVACY_POLICY_2023", true).apply();

        // Each single-thread executor runs its task once, three seconds later. Calling shutdown
        // right after schedule still lets the pending delayed task run under the default policy,
        // and lets the thread end once the task is done.
        final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        executor.schedule(new SdkInitTask(getApplicationContext()), 3L, TimeUnit.SECONDS);
        executor.shutdown();
        final ScheduledThreadPoolExecutor delayedExecutor = new ScheduledThreadPoolExecutor(1);
        delayedExecutor.schedule(new DelayedInitTask(getApplicationContext(), 2), 3L, TimeUnit.SECONDS);
        delayedExecutor.shutdown();

        PushAgent.getInstance(this).onAppStart();

        // 高德SDK隐私合规：已展示并同意
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        ml.i = false;
        AMapUtilCoreApi.a = false;

        // Here initSdk runs before the guarded start, and the start adapter gets no callback,
        // unlike the SplashAdStartCallback used in initData.
        ADManagerHandler.initSdk(getApplication());
        if (!ADManagerHandler.sdkStarted) {
            TTAdSdk.start(new AdSdkStartCallbackAdapter(null));
            ADManagerHandler.sdkStarted = true;
        }

        // 跳转引导页或主页
        navigateNext();
    }

    /**
     * The map components are told the privacy text was shown but refused, then this activity is
     * finished.
     */
    @Override
    public final void onDisagree() {
        // 高德SDK隐私合规：已展示但未同意
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, false);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, false);
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, false);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, false);

        // 退出应用
        finish();
        // Any exception thrown while the application finishes its other activities is ignored, so
        // the exit still completes.
        try {
            MyApplication.instance.finishAllActivities();
        } catch (Exception ignored) {
        }
    }

    /**
     * 跳转页面
     */
    public final void navigateNext() {
        // Reads isFirstIn as initNewVersion left it. True opens the introduction screen; false
        // opens the home screen with isFirstIn false in its extras. finish closes the splash in
        // both cases.
        if (isFirstIn) {
            // 第一次进入显示引导页
            FunctionIntroductionActivity.startActivity(SplashActivity.this, isFirstIn);
        } else {
            final Intent intent = new Intent(this, HomeMainActivity.class);
            intent.putExtra("isFirstIn", false);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 禁用返回键和Home键
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back and home key presses so they do nothing on this screen. All
        // other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 释放开屏广告资源
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing jumpRunnable stops a pending delayed jump from running after the activity is
        // destroyed.
        handler.removeCallbacks(jumpRunnable);
        final ADManagerHandler adManager = AdManagerHolder.manager;
        final CSJSplashAd splashAd = adManager.splashAd;
        // The splash ad is kept on the shared ad manager, so its mediation manager is destroyed
        // here and the reference cleared when this screen ends.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            adManager.splashAd.getMediationManager().destroy();
            adManager.splashAd = null;
        }
    }

}
