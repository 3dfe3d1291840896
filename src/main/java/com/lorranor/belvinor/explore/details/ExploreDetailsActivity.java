/*
 * Detail screen for one explore point, whose id arrives as the "id" intent extra. initData starts
 * loading through the view model, and the observers registered in bindObservers update the UI from
 * its LiveData. The embedded map fragment is made a static preview, and location callbacks show
 * the distance to targetLatLng. Like and favorite taps need a logged-in user and otherwise open
 * sign-in. Navigation needs both targetLatLng and location permission before it hands the
 * destination to HomeMainActivity. Nothing in this class assigns targetLatLng; while it is null,
 * the distance text stays unchanged and navigation only shows a toast.
 */
package com.lorranor.belvinor.explore.details;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Transformations;

import app.db.UserDataHolder;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.hjq.permissions.XXPermissions;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityExploreDetailsBinding;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.utils.AMapUtil;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import s2.AppBarIconListener;
import s2.ExploreDetailsObserver;
import s2.ExploreDetailsFieldObserver;
import s2.LocationPermissionCallback;

public class ExploreDetailsActivity extends BaseMvvmActivity<ActivityExploreDetailsBinding, ExploreDetailsViewModel> implements BelviNorFragment.OnMapInteractionListener {
    public BelviNorFragment mapFragment;
    public AMap aMap;
    /**
     * Destination used for both the distance text and navigation; each use checks it for null
     * first.
     */
    public @Nullable LatLng targetLatLng;
    public static final int DEFAULT_ID = 0;

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    @Override
    public final void initView() {
        setSupportActionBar(viewBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // 获取嵌入的地图Fragment
        mapFragment = (BelviNorFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_bannedMap);
        if (mapFragment != null) {
            // 禁用自动定位和自动加载数据
            mapFragment.autoLocation = false;
            mapFragment.autoInitData = false;
            // With its buttons hidden and all gestures disabled, the map cannot be moved by the
            // user.
            mapFragment.hideMapButtons();
            aMap = mapFragment.aMap;
            aMap.getUiSettings().setAllGesturesEnabled(false);
        }
        // Taps on these three views are routed to onDebouncedClick.
        ClickAction.setOnClickListeners(this, viewBinding.checkedZan, viewBinding.checkedFavorite, viewBinding.btnGoNavi);
        // Ties the banner to this activity's lifecycle.
        viewBinding.banner.addBannerLifecycleObserver(this);
        // AppBarIconListener receives every offset change of the collapsing app bar.
        viewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarIconListener(this));
    }

    /**
     * Every observer uses this activity as its lifecycle owner. The three
     * ExploreDetailsFieldObserver instances differ only by index 0, 1 or 2. The like count passes
     * through distinctUntilChanged, so posting the same count again doesn't call its observer.
     */
    @Override
    public final void bindObservers() {
        // 注册详情观察者
        viewModel.detailData.observe(this, new ExploreDetailsObserver(this));
        // 注册点赞状态观察者
        viewModel.likeState.observe(this, new ExploreDetailsFieldObserver(this, 0));
        // 注册点赞数量观察者
        Transformations.distinctUntilChanged(viewModel.likeCount).observe(this, new ExploreDetailsFieldObserver(this, 1));
        // 注册收藏状态观察者
        viewModel.collectState.observe(this, new ExploreDetailsFieldObserver(this, 2));
    }

    /**
     * AMap移动监听
     *
     * @param cameraPosition CameraPosition
     */
    @Override
    public void onCameraChanged(CameraPosition cameraPosition) {

    }

    /**
     * 定位监听
     *
     * @param location AMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // calculateLineDistance returns metres as a float, and the int cast truncates it, for
        // example 1234.9 becomes 1234 before formatDistanceCn formats it.
        if (targetLatLng != null && location != null) {
            // 更新距离提示
            viewBinding.txtDistance.setText("距你 " + AMapUtil.formatDistanceCn((int) AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), targetLatLng)));
        }
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public final void initData() {
        // -1 marks a missing extra, so an explicit id of -1 is also rejected. The return after
        // finish() keeps loadDetail from running.
        long mapsId = getIntent().getLongExtra("id", -1L);
        if (mapsId == -1L) {
            ToastUtil.showErrorToast("数据异常-无效id");
            finish();
            return;
        }
        viewModel.loadDetail(mapsId);
    }

    @Override
    public final void onDebouncedClick(View v) {
        // The checkbox is toggled at once, before the request. The view model decides which call
        // to make from likeState, not from the checkbox.
        if (v == viewBinding.checkedZan) {
            if (UserDataHolder.userDataCache.getUserInfo() != null) {
                (viewBinding.checkedZan).toggle();
                viewModel.likeOrCancelStage();
                UmengHelper.onEvent(this, "FavoritePoint_LikeFavoritePoint");
            } else {
                // Without user info nothing is toggled; only the sign-in screen opens and the tap
                // is logged.
                startActivity(new Intent(this, SignInActivity.class));
                // 未登录状态 统计点击登陆
                UmengHelper.onEvent(this, "FavoritePoint_ClickLogin");
            }
        } else if (v == viewBinding.checkedFavorite) {
            if (UserDataHolder.userDataCache.getUserInfo() != null) {
                viewBinding.checkedFavorite.toggle();
                viewModel.favoriteStage();
                UmengHelper.onEvent(this, "FavoritePoint_CollectionFavoritePoint");
            } else {
                startActivity(new Intent(this, SignInActivity.class));
                // 未登录状态 统计点击登陆
                UmengHelper.onEvent(this, "FavoritePoint_ClickLogin");
            }
        } else if (v == viewBinding.btnGoNavi) {
            // Navigation needs a destination before any permission check.
            if (targetLatLng == null) {
                ToastUtil.showErrorToast("无位置信息");
                return;
            }
            // Both location permissions must already be granted; otherwise they are requested and
            // LocationPermissionCallback handles the outcome.
            if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                Intent intent = new Intent(this, HomeMainActivity.class);
                // REORDER_TO_FRONT brings an existing HomeMainActivity instance forward instead of
                // stacking a new one. The extras carry the title shown on this screen and
                // targetLatLng as a LatLonPoint.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("com.lorranor.belvinor.main.MainActivity.SOURCE_IS_EXPLORE_DETAILS", true);
                intent.putExtra("com.lorranor.belvinor.main.MainActivity.ACTION_PLAN_ROUTE", true);
                intent.putExtra("com.lorranor.belvinor.main.MainActivity.DESTINATION_DATA_NAME", viewBinding.tvTitle.getText().toString());
                intent.putExtra("com.lorranor.belvinor.main.MainActivity.DESTINATION_DATA_LATLONPOINT", new LatLonPoint(targetLatLng.latitude, targetLatLng.longitude));
                startActivity(intent);
                UmengHelper.onEvent(this, "FavoritePoint_ClickNavigation");
            } else {
                XXPermissions.with(this)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(new LocationPermissionCallback(this));
            }
        }
    }
}
