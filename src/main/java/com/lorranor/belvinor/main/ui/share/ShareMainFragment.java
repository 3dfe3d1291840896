/*
 * Shows the share screen and routes its taps. initData asks the POI service for share info on an
 * IO thread, observes the result on the Android main thread, and subscribes with the consumer
 * returned by the view model's toLoadLiveData. observeViewModel hands each shareInfo update to a
 * ShareInfoObserver bound to this fragment. Six views route their clicks through onViewClick. It
 * sends signed-out users to sign-in, and otherwise opens the matching add or feedback activity and
 * logs a named analytics event.
 */
package com.lorranor.belvinor.main.ui.share;

import app.db.UserDataHolder;

import android.content.Intent;
import android.view.View;

import app.common.callback.ShareInfoObserver;
import app.common.callback.SwitchConsumer;

import com.lorranor.belvinor.databinding.FragmentHomeShareMainBinding;
import com.lorranor.belvinor.explore.add.AddExploreCheckPointActivity;
import com.lorranor.belvinor.belviNor.feedback.FeedBackMainActivity;
import com.lorranor.belvinor.belviNor.poi.add.ui.AddPoiBusinessActivity;
import com.lorranor.belvinor.belviNor.poi.add.ui.AddPoiCameraActivity;
import com.lorranor.belvinor.belviNor.poi.add.ui.AddPoiGasChargingStationActivity;
import com.lorranor.belvinor.track.main.TrackListToJalveNorActivity;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.mvvm.BaseMvvmFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ShareMainFragment extends BaseMvvmFragment<FragmentHomeShareMainBinding, ShareMainViewModel> {

    @Override
    public final int getLayoutId() {
        return 0;
    }


    @Override
    public final void observeViewModel() {
        // Passing the fragment as lifecycle owner ties the observer to the fragment's lifecycle,
        // so LiveData stops delivering updates once the fragment is destroyed.
        mViewModel.shareInfo.observe(this, new ShareInfoObserver(this));
    }

    @Override
    public final void initData() {
        ShareMainViewModel viewModel = mViewModel;
        // The cast reaches poiService, which ShareMainViewModel.createRepository filled from the
        // ServiceLocator. The request runs on the IO scheduler and is observed on the main thread,
        // so the consumer built from SwitchConsumer with 0 and the view model runs where UI-bound
        // LiveData can be touched.
        com.huawei.hms.adapter.a_2.g(true, ((ShareMainRepository) viewModel.mRepository).poiService.getShareInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.toLoadLiveData(new SwitchConsumer(0, viewModel), false));
    }

    @Override
    public final void initView() {
        // All six views share this fragment as their click listener. onViewClick tells them apart
        // by comparing the clicked view with each binding field, so a view added here also needs a
        // branch there.
        mBinding.layoutAddCamera.setOnClickListener(this);
        mBinding.layoutAddGasChargingStation.setOnClickListener(this);
        mBinding.layoutAddBusiness.setOnClickListener(this);
        mBinding.layoutAddExplore.setOnClickListener(this);
        mBinding.layoutAddTrack.setOnClickListener(this);
        mBinding.btnMyFeedback.setOnClickListener(this);
    }


    @Override
    public final void onViewClick(View v) {
        // Sharing requires a signed-in user
        if(UserDataHolder.userDataCache.getUserInfo() == null) {
            ToastUtil.showToast("请先登录");
            startActivity(new Intent(getActivity(), SignInActivity.class));
            UmengHelper.onEvent(this.requireContext(), "Share_ClickLogin");
            return;
        }
        // A click from a view with no branch here does nothing. Each branch starts its activity
        // and then logs its event through requireContext, which throws if the fragment is no
        // longer attached.
        if (v == mBinding.layoutAddCamera) {
            Intent intent = new Intent(getContext(), AddPoiCameraActivity.class);
            startActivity(intent);
            UmengHelper.onEvent(this.requireContext(), "Share_ClickElectronicEye");
        }
        else if (v == mBinding.layoutAddGasChargingStation) {
            Intent intent = new Intent(getContext(), AddPoiGasChargingStationActivity.class);
            startActivity(intent);
            UmengHelper.onEvent(this.requireContext(), "Share_ClickGAS_Station");
        }
        else if (v == mBinding.layoutAddBusiness) {
            Intent intent = new Intent(getContext(), AddPoiBusinessActivity.class);
            startActivity(intent);
            UmengHelper.onEvent(this.requireContext(), "Share_ClickSeller");
        }
        else if (v == mBinding.layoutAddTrack) {
            Intent intent = new Intent(getContext(), TrackListToJalveNorActivity.class);
            startActivity(intent);
            UmengHelper.onEvent(this.requireContext(), "Share_ClickTrack");
        }
        else if (v == mBinding.layoutAddExplore) {
            Intent intent = new Intent(getContext(), AddExploreCheckPointActivity.class);
            startActivity(intent);
            UmengHelper.onEvent(this.requireContext(), "Share_ClickFavoritePoint");
        }
        else if (v == mBinding.btnMyFeedback) {
            Intent intent = new Intent(getContext(), FeedBackMainActivity.class);
            startActivity(intent);
            UmengHelper.onEvent(this.requireContext(), "Share_ClickMyUpload");
        }
    }
}
