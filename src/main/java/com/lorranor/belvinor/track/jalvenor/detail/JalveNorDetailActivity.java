/*
 * Shows the detail of one JalveNor item on a map with an expanded bottom sheet. loadData fetches
 * the item by its string "id" extra and hands the result to a SwitchConsumer bound to the view
 * model. observeViewModel sends detail changes to MultiTypeObserver and loading flags to
 * PaymentResultObserver. origin, destination and boundsBuilder are public fields that this class
 * never assigns. The go-to-end button does nothing until destination is set.
 */
package com.lorranor.belvinor.track.jalvenor.detail;

import android.content.Intent;
import android.view.View;

import app.common.callback.SwitchConsumer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.hms.adapter.a_2;
import com.lorranor.api.track.body.RoadBody;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityJalveNorDetailBinding;
import com.lorranor.belvinor.main.RoutingMapActivity;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import app.track.adapters.PaymentResultObserver;

import app.observers.MultiTypeObserver;

import app.jalvenor.detail.JalveNorMapListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class JalveNorDetailActivity extends BaseMvvmActivity<ActivityJalveNorDetailBinding, JalveNorViewModel> {
    public static final int DEFAULT_STATE;

    public AMap aMap;
    public LatLng origin;
    public LatLng destination;
    public LatLngBounds.Builder boundsBuilder;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public final void loadData() {
        JalveNorViewModel viewModel = this.viewModel;
        // Wrapped in RoadBody as is. If the extra is absent, getStringExtra returns null.
        String roadId = getIntent().getStringExtra("id");
        a_2.g(true, viewModel.repository.apiService.getRoadDetail(new RoadBody(roadId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel.createObserver(new SwitchConsumer(5, viewModel)));
    }

    @Override
    public final void initView() {
        // The sheet opens fully expanded as soon as the view is set up.
        BottomSheetBehavior.from(binding.naviRouteBottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.imgBtnBack.setOnClickListener(this);
        BelviNorFragment fragment =
            BelviNorFragment.newInstance(true, false);
        // The fragment is added with replace and commit, which is asynchronous. Assigning
        // mapListener right after still works, because it only sets a field on the fragment
        // object.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.fragment_motu_map, fragment)
            .commit();
        fragment.mapListener = new JalveNorMapListener(this, fragment);
        ClickAction.setOnClickListeners(this, binding.btnGoEnd);
    }

    @Override
    public final boolean isStatusBarDark() {
        return true;
    }

    @Override
    public final void observeViewModel() {
        viewModel.detailLiveData.observe(this, new MultiTypeObserver(13, this));

        viewModel.loadingLiveData.observe(this, new PaymentResultObserver(1));
    }

    @Override
    public void onDebouncedClick(View view) {
        if (view.equals(binding.imgBtnBack)) {
            onBackPressed();
        } else if (view.equals(binding.btnGoEnd) && destination != null) {
            // The end name is taken from the endAddress text on screen, not from the view model.
            String name = binding.endAddress.getText().toString();
            double latitude = destination.latitude;
            double longitude = destination.longitude;
            final Intent intent = new android.content.Intent(
                this,
                RoutingMapActivity.class
            );
            // For a destination of (30.5, 114.3), RoutingMapActivity receives EXTRA_END_LATITUDE
            // 30.5 and EXTRA_END_LONGITUDE 114.3, with EXTRA_TYPE_MOTU_OR_DEFAULT set to false.
            intent.putExtra("EXTRA_END_NAME", name);
            intent.putExtra("EXTRA_END_LATITUDE", latitude);
            intent.putExtra("EXTRA_END_LONGITUDE", longitude);
            intent.putExtra("EXTRA_TYPE_MOTU_OR_DEFAULT", false);
            startActivity(intent);
        }
    }
}
