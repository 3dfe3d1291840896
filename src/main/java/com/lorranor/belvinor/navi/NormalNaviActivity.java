/*
 * Full-screen navigation screen built around an AMapNaviView. onCreate sets window flags, turns
 * the shared location manager's flag off, applies the stored orientation, map style and heading,
 * and starts a single high-accuracy location fix. It then creates the two view models, observes
 * their LiveData, starts and binds TrackService and starts NaviForegroundService. onDestroy undoes
 * each of these steps. Navigation begins in onNaviViewLoaded, which the view calls only because
 * this activity is registered as its listener. The menu's settings entry opens NaviSettingDialog
 * with a NaviSettingCallback that acts back on this activity.
 */
package com.lorranor.belvinor.navi;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.core.state.b;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.MapStyle;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.belviNor.BelviNorLocationListener;
import com.lorranor.belvinor.belviNor.BelviNorViewModel;
import com.lorranor.belvinor.track.service.TrackService;
import com.lorranor.ument.UmengHelper;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

import app.navi.callbacks.NaviCameraListener;
import app.navi.callbacks.NaviResultObserver;
import app.navi.callbacks.TrackServiceConnection;

/**
 * 导航界面
 */
public class NormalNaviActivity extends AppCompatActivity implements AMapNaviViewListener, CancelAdapt {

    /**
     * 默认导航模式
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * 导航视图加载完成后是否开始导航
     */
    public boolean startNaviOnLoad = true;
    /**
     * 高德导航视图
     */
    public AMapNaviView naviView;
    /**
     * 导航视图ViewModel
     */
    public NaviViewModel naviViewModel;
    /**
     * motu 地图 ViewModel
     */
    public BelviNorViewModel mapViewModel;
    /**
     * 地图 AMap 对象
     */
    public AMap aMap;
    /**
     * 坐标点
     */
    public LatLng latLng;
    /**
     * 起点名称
     */
    public String startName;
    /**
     * 终点名称
     */
    public String endName;
    /**
     * 轨迹记录服务
     */
    public TrackService trackService;
    /**
     * 点集合
     */
    public final ArrayList points = new ArrayList<>();
    /**
     * 服务绑定状态
     */
    public boolean serviceBound = false;

    /**
     * 轨迹记录服务连接
     */
    public final TrackServiceConnection serviceConnection = new TrackServiceConnection(this);

    /**
     * 单次定位客户端
     */
    private AMapLocationClient locationClient;

    /**
     * 观察者初始化
     */
    public void observeViewModels() {
        // All six observers are NaviResultObserver instances told apart only by the tags 0 to 5,
        // three for the map model and three for the navigation model, and they are tied to this
        // activity's lifecycle.
        mapViewModel.areaLiveData.observe(this, new NaviResultObserver(this, 0));
        mapViewModel.lineLiveData.observe(this, new NaviResultObserver(this, 1));
        mapViewModel.cameraTabGroupLiveData.observe(this, new NaviResultObserver(this, 2));
        naviViewModel.navigatingLiveData.observe(this, new NaviResultObserver(this, 3));
        naviViewModel.boundsLiveData.observe(this, new NaviResultObserver(this, 4));
        naviViewModel.trackLiveData.observe(this, new NaviResultObserver(this, 5));
    }

    public NaviViewModel createNaviViewModel() {
        // Scoping to the activity means the same instance survives configuration changes, such as
        // those caused by setRequestedOrientation, so the engine setup in the constructor is not
        // repeated.
        return new ViewModelProvider(this).get(NaviViewModel.class);
    }

    /**
     * super is not called, so the back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
        // 什么都不做，按返回键不退出导航
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The SDK level picks the path: from O_MR1 on, two helper calls receive the activity;
        // below it, the lock-screen and turn-screen-on flags are added to the window directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            com.bytedance.pangle.wrapper.a_2.h(this);
            com.bytedance.pangle.wrapper.a_2.m(this);
        } else {
            // 在锁屏上显示并点亮屏幕
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        super.onCreate(savedInstanceState);
        // 导航期间置为 false，销毁时恢复
        AMapLocationManager.getInstance(getApplicationContext()).locationEnabled.set(false);
        // 禁止显示标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature above must come before this call, because Android refuses window
        // features once content has been added.
        setContentView(R.layout.activity_navi);
        // 取得AMapNaviView实例
        naviView = findViewById(R.id.navi_view);
        // The view gets the saved state here, and this activity forwards onResume, onPause,
        // onSaveInstanceState and onDestroy to it as well.
        naviView.onCreate(savedInstanceState);

        // 处理窗口 insets
        ViewCompat.setOnApplyWindowInsetsListener(naviView, new b(19));
        // The default 4 matches the one NaviSettingDialog shows for the same key.
        setRequestedOrientation(MMKV.defaultMMKV().decodeInt("navi_orientation_mode", 4));
        // 获取 AMap 对象
        aMap = naviView.getMap();
        // 初始化高德地图AMap定位对象
        try {
            // Any exception while the client is set up is swallowed, which can leave
            // locationClient null; onDestroy checks for that. The single fix is delivered to a
            // BelviNorLocationListener built with 3 and the map.
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true); // 单次定位
            option.setOnceLocationLatest(true); // 单次定位最新
            option.setSensorEnable(true); // 设置传感器
            option.setNeedAddress(false); // 不要地址
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(new BelviNorLocationListener(3, aMap));
            locationClient.startLocation();
        } catch (Exception ignored) {
        }

        // getStringExtra returns null when the caller did not put the extra.
        startName = getIntent().getStringExtra("args_start_name");
        endName = getIntent().getStringExtra("args_end_name");

        // 初始化 ViewModel
        naviViewModel = createNaviViewModel();
        mapViewModel = new ViewModelProvider(this).get(BelviNorViewModel.class);

        // 获取 UI 控制接口
        AMapNaviViewOptions viewOptions = naviView.getViewOptions();
        // 设置地图样式
        viewOptions.setMapStyle(MapStyle.getEnum(MMKV.defaultMMKV().decodeInt("navi_day_night_mode", 0)), "");
        // 是否显示菜单中的设置
        viewOptions.setSettingMenuEnabled(true);
        viewOptions.setSecondActionVisible(true);
        // 是否自动锁车
        viewOptions.setAutoLockCar(true);
        // 自动缩放
        viewOptions.setAutoChangeZoom(true);
        // 鹰眼地图开关
        viewOptions.setEagleMapVisible(true);
        // 显示电子眼距离
        viewOptions.setShowCameraDistance(true);
        viewOptions.setWidgetOverSpeedPulseEffective(true);
        // 显示路况图层
        viewOptions.setTrafficLayerEnabled(true);
        viewOptions.setTrafficLine(true);
        // The options take effect only when passed back here; NaviSettingCallback.applyMapStyle
        // uses the same get, change and set steps.
        naviView.setViewOptions(viewOptions);
        naviView.setShowDriveCongestion(true);
        // 显示红绿灯
        naviView.setShowTrafficLightView(true);
        //必须设置，不然不会调用onNaviViewLoaded
        naviView.setAMapNaviViewListener(this);
        //根据用户设置进行车头朝向
        naviView.setNaviMode(MMKV.defaultMMKV().decodeInt("navi_headstock_mode", DEFAULT_MODE));

        // 订阅 ViewModel 数据
        observeViewModels();

        // 启动并绑定轨迹记录服务
        Intent serviceIntent = new Intent(this, TrackService.class);
        // Starting the service before binding keeps it running after unbindService in onDestroy,
        // and BIND_AUTO_CREATE creates it if it is not yet running.
        startService(serviceIntent);
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);

        // 防止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 启动导航前台服务
        Intent foregroundServiceIntent = new Intent(this, NaviForegroundService.class);
        // startForegroundService is used because newer Android versions refuse plain background
        // starts; onDestroy stops this service.
        ContextCompat.startForegroundService(this, foregroundServiceIntent);
    }

    @Override
    public void onDestroy() {
        // onDestroy releases the view and the location client, unbinds the service if bound,
        // clears the keep-screen-on flag, stops the foreground service and finally sets the
        // location manager's flag back to true.
        super.onDestroy();
        //销毁导航view
        naviView.onDestroy();
        // 销毁定位客户端
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        // Unbinding a connection that is not bound throws IllegalArgumentException, so the flag
        // guards the call.
        if (serviceBound) {
            unbindService(serviceConnection); // 断开服务绑定
            serviceBound = false;
            trackService = null;
        }
        // 清除防息屏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 停止 前台服务
        Intent foregroundServiceIntent = new Intent(this, NaviForegroundService.class);
        stopService(foregroundServiceIntent);
        // 恢复为 true
        AMapLocationManager.getInstance(getApplicationContext()).locationEnabled.set(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        naviView.onSaveInstanceState(outState);
    }

    @Override
    public final void onNaviSetting() {
        // UMeng埋点
        UmengHelper.onEvent(this, "Navigation_setting_click");

        // 创建BottomSheetDialogFragment实例
        NaviSettingDialog bottomSheetFragment = new NaviSettingDialog();

        // 创建Bundle对象来携带参数
        Bundle args = new Bundle();
        args.putString("arg_title", "\u5bfc\u822a\u8bbe\u7f6e");
        // The listener is assigned right after show(), which only schedules the fragment
        // transaction, so it is set before the dialog's views are created; each tap builds a new
        // dialog and callback.
        bottomSheetFragment.setArguments(args);

        // 显示BottomSheetDialogFragment
        bottomSheetFragment.show(getSupportFragmentManager(), "NaviSettingDialog");

        // 设置回调
        bottomSheetFragment.listener = new NaviSettingCallback(this);
    }

    /**
     * Cancelling from the view stops navigation through the model, but the activity stays open.
     */
    @Override
    public final void onNaviCancel() {
        //停止导航回调
        naviViewModel.stopNavigation();
    }

    @Override
    public final boolean onNaviBackClick() {
        //点击导航页面返回按钮
        return false;
    }

    @Override
    public final void onNaviMapMode(int mode) {
        //导航地图模式
    }

    @Override
    public final void onNaviTurnClick() {
        //点击转向图标
    }

    @Override
    public final void onNextRoadClick() {
        //点击下一道路名称
    }

    @Override
    public final void onScanViewButtonClick() {
        //点击全览按钮
    }

    @Override
    public final void onLockMap(boolean isLock) {
        //导航时地图锁定回调
    }

    @Override
    public final void onNaviViewShowMode(int mode) {
        //视图显示模式回调
    }

    /**
     * startNaviOnLoad starts as true and nothing here changes it. aMap is fetched again if
     * onCreate got none, and the map data load and camera listener happen only once a map exists.
     */
    @Override
    public void onNaviViewLoaded() {
        // 在导航界面加载完毕的回调。在此回调开始导航和初始化UI。
        if (startNaviOnLoad) {
            naviViewModel.startNavi();
        }
        if (aMap == null) {
            aMap = naviView.getMap();
        }
        if (aMap != null) {
            mapViewModel.loadBelviNorData();
            // 监听地图视角变化
            aMap.setOnCameraChangeListener(new NaviCameraListener(this));
        }
    }

    @Override
    public final void onMapTypeChanged(int type) {
        //当地图类型发生改变的时候
    }
}
