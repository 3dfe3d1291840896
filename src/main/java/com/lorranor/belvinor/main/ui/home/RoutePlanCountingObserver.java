/*
 * Like RoutePlanAvoidObserver, posts a MotuRouteResult for an avoid-route request to the
 * camera-detail LiveData, but also counts attempts in the view model's selectedRouteIndex. Each
 * subscription increments the index, and an error resets it to -1. On success it republishes the
 * view model's existing routeResult, not the route in the pair, which is only tested for null.
 */
package com.lorranor.belvinor.main.ui.home;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.amap.api.services.route.DriveRouteResultV2;
import com.lorranor.api.poi.response.PathAvoidResult;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public final class RoutePlanCountingObserver implements SingleObserver<Pair<DriveRouteResultV2, PathAvoidResult>> {
    public final HomeViewModel viewModel;

    public RoutePlanCountingObserver(HomeViewModel viewMode) {
        this.viewModel = viewMode;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // RxJava calls onSubscribe before any result, so the below-five check later sees the
        // incremented value. For example, after a reset to -1 the first attempt sees 0.
        viewModel.selectedRouteIndex++;
    }

    @Override
    public void onSuccess(@NonNull Pair<DriveRouteResultV2, PathAvoidResult> pair) {
        DriveRouteResultV2 avoidResult = pair != null ? pair.first : null;
        if (avoidResult != null) {
            viewModel.cameraDetailLiveData.setValue(new HomeViewModel.MotuRouteResult(true, null,
                    viewModel.routeResult,viewModel.routeResult != null && viewModel.routeResult.getPaths() != null ?
                    HomeViewModel.splitRoutePolyline(viewModel, viewModel.routeResult.getPaths().get(0)) :
                    new ArrayList<>(), viewModel.selectedRouteIndex < 5 && viewModel.routeResult != null && viewModel.originPoint != null
            ));
        } else {
            viewModel.cameraDetailLiveData.setValue(new HomeViewModel.MotuRouteResult(false, (pair == null || pair.second == null) ? null : pair.second.getNoPassId(),
                    viewModel.routeResult, viewModel.routeResult != null && viewModel.routeResult.getPaths() != null ?
                    HomeViewModel.splitRoutePolyline(viewModel, viewModel.routeResult.getPaths().get(0)) :
                    new ArrayList<>(), viewModel.selectedRouteIndex < 5 && viewModel.routeResult != null && viewModel.originPoint != null));
            // The camera lookup needs both a non-null blocked id and a non-empty position string.
            if (pair != null && pair.second != null && pair.second.getNoPassId() != null && !TextUtils.isEmpty(pair.second.getNoPassPos()))
                HomeViewModel.fetchTrafficCamera(viewModel, pair.second.getNoPassId());
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        viewModel.cameraDetailLiveData.setValue(new HomeViewModel.MotuRouteResult(false, null,
                viewModel.routeResult, viewModel.routeResult != null && viewModel.routeResult.getPaths() != null ?
                HomeViewModel.splitRoutePolyline(viewModel, viewModel.routeResult.getPaths().get(0)) :
                new ArrayList<>(), viewModel.selectedRouteIndex < 5 && viewModel.routeResult != null && viewModel.originPoint != null));
        // setValue dispatches to observers synchronously on the main thread, so observers run
        // before this reset.
        viewModel.selectedRouteIndex = -1;
    }
}
