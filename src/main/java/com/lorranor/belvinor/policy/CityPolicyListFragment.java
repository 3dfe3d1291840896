/*
 * Lists city restriction policies, with search and a shortcut to the policy of the user's located
 * city. initData loads every stored policy on an io thread and hands the list to a ResultConsumer,
 * then sets up location only if permission is already granted. The location client is created
 * once, started in onResume, stopped in onStop and destroyed, along with the disposables, in
 * onDestroy. Tapping the location row opens CityPolicyContentActivity for the first policy whose
 * name matches the located city text.
 */
package com.lorranor.belvinor.policy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rx.ResultConsumer;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lorranor.db.policy.model.CityPolicy;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentPolicyListBinding;
import com.lorranor.belvinor.main.ui.search.SearchLocationListener;
import com.belvinor.base.BaseFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class CityPolicyListFragment extends BaseFragment {

    public FragmentPolicyListBinding binding;

    /**
     * Null until initLocationClient succeeds; every lifecycle method checks it before use.
     */
    public AMapLocationClient locationClient = null;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Nothing in this class assigns it, and the location click does nothing while it is null.
     */
    public ArrayList<CityPolicy> policies;
    public CityPolicyAdapter adapter;

    @Override
    public final int getLayoutId() {
        // Returns 0, while createContentView inflates the view through the binding.
        return 0;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentPolicyListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initData() {
        // Loader kind 1 returns all policies; load errors go to ErrorIgnoringConsumer.
        Disposable disposable =
                Single.fromCallable(new CityPolicyLoader(1, this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultConsumer(3, this), new ErrorIgnoringConsumer());
        disposables.add(disposable);
        // Passing false only checks the permission on first load and never prompts.
        ensureLocationPermission(false);
    }

    @Override
    public final void initView() {
        adapter = new CityPolicyAdapter();
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(requireContext(), R.layout.layout_item_route_empty);
        binding.policyCityRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new CityPolicyItemClickListener(this));
        binding.policyCityRecycler.addOnScrollListener(new CityPolicyScrollListener(this));

        binding.searchCityEditText.addTextChangedListener(new SearchTextWatcher(this, 0));
        binding.locationCityLayout.setOnClickListener(this);
        binding.clearSearchImage.setOnClickListener(this);
    }

    @Override
    public final void onDebouncedClick(View view) {
        if (view == binding.locationCityLayout) {
            // 检查定位权限
            if (!XXPermissions.isGranted(requireActivity(), Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
                ensureLocationPermission(true);
                return;
            }
            if (policies == null) {
                return;
            }
            for (CityPolicy policy : policies) {
                // Matches in either direction: located text FooCity contains policy name Foo, or
                // policy name FooCity contains located text Foo. The first match in list order
                // wins.
                if (policy.cityName.contains(binding.locationCityText.getText()) ||
                        binding.locationCityText.getText().toString().contains(policy.cityName)) {
                    // A matched policy with no city id opens nothing, but the loop still returns,
                    // so later matches are not tried.
                    if (!TextUtils.isEmpty(policy.cityId)) {
                        Context context = requireActivity();
                        Intent intent = new Intent(context, CityPolicyContentActivity.class);
                        intent.putExtra("extra_city_id", policy.cityId);
                        if (!TextUtils.isEmpty(null)) {
                            intent.putExtra("extra_city_name", (String) null);
                        }
                        context.startActivity(intent);
                    }
                    return;
                }
            }
        } else if (view == binding.clearSearchImage) {
            // setText fires the search field's SearchTextWatcher just as typing does.
            binding.searchCityEditText.setText("");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the view binding is released here; the location client and disposables live until
        // onDestroy.
        binding = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        disposables.clear();
        if (locationClient != null) {
            // The client is stopped before it is destroyed, then nulled so initLocationClient
            // could build a new one.
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (locationClient != null) {
            // Restarts periodic updates each time the fragment resumes.
            locationClient.startLocation();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (locationClient != null) {
            // Stops updates while the fragment is stopped, but keeps the client.
            locationClient.stopLocation();
        }
    }

    /**
     * If permission is granted, shows the location icon with a -- placeholder text and creates the
     * client. If it is not granted, both permissions are requested only when isRequestPermission
     * is true, and the answer goes to LocationPermissionCallback.
     */
    public final void ensureLocationPermission(boolean isRequestPermission) {
        if (XXPermissions.isGranted(requireActivity(), Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            binding.locationCityImage.setImageResource(R.drawable.ic_map_location);
            binding.locationCityText.setText("--");
            initLocationClient();
        } else if (isRequestPermission) {
            XXPermissions.with(this)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .request(new LocationPermissionCallback(this));
        }
    }

    public final void initLocationClient() {
        // Creates the client at most once.
        if (locationClient != null) {
            return;
        }
        try {
            // The AMap constructor can throw. On failure locationClient stays null and location is
            // skipped without notice, so a later call tries again.
            locationClient = new AMapLocationClient(requireContext());
        } catch (Exception e) {
            return;
        }
        // Sets low-power mode, a 10000 ms interval (one fix every 10 seconds) and address data.
        // The client is not started here; onResume starts it.
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        // 设置定位模式为低功耗模式
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置定位间隔,单位毫秒
        clientOption.setInterval(10000);
        // 设置是否返回地址信息
        clientOption.setNeedAddress(true);
        // 设置定位参数
        locationClient.setLocationOption(clientOption);
        // 设置定位监听器
        locationClient.setLocationListener(new SearchLocationListener(1, this));
    }
}
