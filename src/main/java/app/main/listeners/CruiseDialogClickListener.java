/*
 * Click handler for the cruise dialog's two choices. A kind of zero or less loads a reward video
 * ad and leaves starting cruise to CruiseRewardListener after a verified reward. A positive kind
 * reports one cruise use through the repository service and opens the cruise screen at once.
 * Either way the dialog is dismissed right after, before the ad or request finishes.
 */
package app.main.listeners;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.hms.adapter.a_2;
import com.lorranor.ad.SilentRewardVideoListener;
import com.lorranor.belvinor.favorites.ui.route.ResultActionConsumer;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.HomeMainRepository;
import com.lorranor.belvinor.main.HomeMainViewModel;
import com.lorranor.belvinor.belviNor.cruise.MapMotuCruiseActivity;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** 巡航对话框点击事件 */
public final class CruiseDialogClickListener implements View.OnClickListener {
    public final int kind;
    
    public final HomeMainActivity activity;
    public final CommonResBottomSheetDialogFragment dialog;

    public CruiseDialogClickListener(int type, HomeMainActivity activity, CommonResBottomSheetDialogFragment dialog) {
        this.activity = activity;
        this.kind = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Zero and negative kinds both take the ad path.
        if (this.kind <= 0) {
            AdSlot adSlot = 
                    new AdSlot.Builder().
                            setCodeId("YOUR_REWARD_AD_CODE_ID")
                            .setOrientation(1)
                            .build();
            // The reward listener keeps this click listener so it can reach the activity once the
            // ad closes.
            CruiseRewardListener cruiseListener = new CruiseRewardListener(this);
            TTAdSdk.getAdManager().createAdNative(activity)
                    .loadRewardVideoAd(adSlot, new SilentRewardVideoListener(cruiseListener, this.activity));
        } else {
            int flag = HomeMainActivity.NO_FLAG;
            BaseViewModel viewModel = (HomeMainViewModel) this.activity.viewModel;
            // The count request runs on the io scheduler, and the view model's observer handles
            // its result on the main thread; the cruise screen opens without waiting for it.
            a_2.g(true, ((HomeMainRepository) viewModel.repository).userService.cruiseCount())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewModel.createObserver(new ResultActionConsumer(5), false));

            Intent intent = new Intent(this.activity, MapMotuCruiseActivity.class);
            this.activity.startActivity(intent);
        }
        // Dismissal happens immediately, while the ad load or count request may still be pending.
        dialog.dismiss();
    }
}
