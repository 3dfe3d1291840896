/*
 * Applies a location fix to one of several screens, chosen by mode. Mode 0 updates a
 * SearchPoiFragment's default city and redraws its tip list. Mode 1 shows the city on a
 * CityPolicyListFragment. Mode 2 sets a SearchPoiResultActivity's city name, with a fixed
 * fallback. Any other mode loads explore data for an ExplorePointViewModel. The target is cast
 * according to mode, so each mode must be paired with the matching type or the cast fails. Success
 * means getErrorCode() == 0, and a null location is handled like a failed one.
 */
package com.lorranor.belvinor.main.ui.search;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.lorranor.api.explore.body.ExploreListBody;
import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;
import com.lorranor.belvinor.main.ui.explore.ExploreRepository;
import com.lorranor.belvinor.policy.CityPolicyListFragment;
import com.lorranor.belvinor.rx.ApiResponseTransformer;
import com.lorranor.belvinor.search.SearchPoiResultActivity;

import app.ui.result.ExploreCallbacks;
import app.explore.points.SearchStatusObserver;
import app.explore.points.SearchResultObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SearchLocationListener implements AMapLocationListener {

    public final int mode;
    public final Object target;

    public SearchLocationListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onLocationChanged(final AMapLocation location) {
        switch (mode) {
            case 0: {
                SearchPoiFragment fragment = (SearchPoiFragment) target;
                if (location != null && location.getErrorCode() == 0) {
                    fragment.defaultCity = location.getCity();
                    RecyclerView.Adapter tipAdapter = fragment.tipAdapter;
                    if (tipAdapter != null) {
                        new LatLng(location.getLatitude(), location.getLongitude());
                        // Redraws every row after the city changes. The lint warning for this
                        // broad refresh is suppressed on the method.
                        tipAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 1: {
                if (location != null && location.getErrorCode() == 0) {
                    CityPolicyListFragment fragment = (CityPolicyListFragment) target;
                    // The label gets the current-city caption as a prefix. On a failed fix, the
                    // label keeps whatever it showed before.
                    fragment.binding.locationCityText.setText("当前城市：" + location.getCity());
                }
                break;
            }
            case 2: {
                SearchPoiResultActivity activity = (SearchPoiResultActivity) target;
                // Null and failed fixes both fall back to the same fixed city, so cityName is set
                // in every branch of this mode.
                if (location == null) {
                    activity.cityName = "北京";
                } else if (location.getErrorCode() == 0) {
                    activity.cityName = location.getCity();
                    RecyclerView.Adapter tipAdapter = activity.tipAdapter;
                    if (tipAdapter != null) {
                        new LatLng(location.getLatitude(), location.getLongitude());
                        tipAdapter.notifyDataSetChanged();
                    }
                } else {
                    activity.cityName = "北京";
                }
                break;
            }
            default: {
                ExplorePointViewModel viewModel = (ExplorePointViewModel) target;
                // The label request is built before the location check because both branches below
                // use it.
                Single labelSingle = ((ExploreRepository) viewModel.repository).apiService.getLabel()
                        .compose(new ApiResponseTransformer<>(true))
                        .subscribeOn(Schedulers.io());

                if (location != null && location.getErrorCode() == 0) {
                    // With a good fix, the city code is kept on the view model and also sent in
                    // the explore list request body.
                    viewModel.cityCode = location.getCityCode();
                    ExploreListBody body = new ExploreListBody(1);
                    body.setCityCode(viewModel.cityCode);
                    Single exploreSingle = ((ExploreRepository) viewModel.repository).apiService.getExploreByLabelOrCityList(body)
                            .compose(new ApiResponseTransformer<>(true))
                            .subscribeOn(Schedulers.io());

                    // Each request subscribes on the io scheduler. zip waits for both results and
                    // ExploreCallbacks combines them. If either request fails, the zipped Single
                    // fails. The last observeOn delivers to the observer on the main thread.
                    Single.zip(exploreSingle, labelSingle, new ExploreCallbacks(this))
                            .observeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SearchStatusObserver(this));
                } else {
                    // Without a usable fix, only the labels are fetched. They are delivered on the
                    // main thread to a different observer.
                    labelSingle.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SearchResultObserver(this));
                }
                break;
            }
        }
    }
}
