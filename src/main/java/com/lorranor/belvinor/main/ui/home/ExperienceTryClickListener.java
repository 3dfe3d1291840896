/*
 * Click handler for the try button of the route-experience dialog. While free trials remain, it
 * reports one trial use to the user service and plans a route at once. Otherwise it loads a
 * rewarded video ad whose callbacks go to a RewardVideoListener built on the same dialog listener.
 * The dialog is dismissed whether or not a listener exists.
 */
package com.lorranor.belvinor.main.ui.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.hms.adapter.a_2;
import com.lorranor.ad.RewardVideoAdListener;
import com.lorranor.belvinor.favorites.ui.route.ResultActionConsumer;
import com.lorranor.ument.UmengHelper;

import app.home.callbacks.RewardVideoListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ExperienceTryClickListener implements View.OnClickListener {

    public final MotuRouteExperienceFragmentDialog dialog;

    public ExperienceTryClickListener(MotuRouteExperienceFragmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final var tryListener = dialog.listener;
        if (tryListener != null) {
            final HomeFragment fragment = tryListener.fragment;
            // Any positive count, such as 1, takes the free path; 0 or a negative value takes the
            // ad path.
            if (dialog.freeTrialCount > 0) {
                HomeViewModel viewModel = fragment.viewModel;
                // The count request runs on the io scheduler and reports on the main thread
                // through an observer built by the view model. planRoute is called right after
                // subscribing, without waiting for that result.
                a_2.g(true, ((HomeRepository) viewModel.repository).userService.expCount())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel.createObserver(new ResultActionConsumer(8), false));
                fragment.planRoute(0, true);
                UmengHelper.trackEvent(dialog.requireContext(), "Click_TryAvoidNavi");
            } else {
                FragmentActivity activity = fragment.requireActivity();
                var rewardVideoAdLoadListener = new RewardVideoListener(tryListener);
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId("YOUR_REWARD_AD_CODE_ID")
                        .setOrientation(TTAdConstant.VERTICAL)
                        .build();
                TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
                // The ad listener gets the activity as well as the reward listener, so reward
                // handling can reach the screen.
                adNative.loadRewardVideoAd(adSlot, new RewardVideoAdListener(rewardVideoAdLoadListener, activity));
                UmengHelper.trackEvent(dialog.requireContext(), "WatchAd_ClickAvoidNavi");
            }
        }
        dialog.dismiss();
    }
}
