/*
 * Loads a recorded track by its "id" extra, shows it on the map of the BelviNorFragment inside
 * this layout, and uploads it with a name and a remark. initView takes the AMap from the fragment.
 * loadData requests the track detail. Four view model LiveData each drive an observer built on
 * this activity. On submit, the name and remark are checked, the camera is framed to boundsBuilder
 * when it is set, and a map screenshot is taken. points, boundsBuilder and bounds are public
 * fields that this class never assigns, and it reads only boundsBuilder.
 */
package com.lorranor.belvinor.track.jalvenor.add;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.huawei.hms.adapter.a_2;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityAddJalvenorBinding;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import app.jalvenor.callback.JalvenorBoundsObserver;
import app.jalvenor.callback.JalvenorDetailConsumer;
import app.jalvenor.callback.JalvenorMapInteractionListener;
import app.jalvenor.callback.JalvenorPointsObserver;
import app.jalvenor.callback.JalvenorPolylineObserver;
import app.jalvenor.callback.JalvenorScreenShotListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class AddJalvenorActivity extends BaseMvvmActivity<ActivityAddJalvenorBinding, AddJalvenorViewModel> {
    public static final int DEFAULT_STATE;

    /**
     * Set in initView only when the fragment with id track_map is found.
     */
    public AMap aMap;
    public ArrayList points;
    public LatLngBounds.Builder boundsBuilder;
    public LatLngBounds bounds;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public final void loadData() {
        // -1 is the default, so it stands for a missing extra.
        long trackId = getIntent().getLongExtra("id", -1L);

        // Shows an error toast and closes the screen, returning before any request goes out with
        // the -1 id.
        if (trackId == -1L) {
            ToastUtil.showErrorToast("轨迹数据错误,ID为空");
            finish();
            return;
        }

        AddJalvenorViewModel viewModel = this.viewModel;
        // The detail request runs on an IO thread and reaches JalvenorDetailConsumer on the main
        // thread through the view model's createObserver.
        a_2.g(true, viewModel.repository.apiService.getTrackDetailNew(trackId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel.createObserver(
                new JalvenorDetailConsumer(viewModel)));
    }

    @Override
    public final void initView() {
        BelviNorFragment belviNorFragment =
            (BelviNorFragment) getSupportFragmentManager().findFragmentById(R.id.track_map);

        // Before taking the fragment's AMap and installing this screen's map listener, clears its
        // autoLocation and autoInitData flags and hides its map buttons.
        if (belviNorFragment != null) {
            belviNorFragment.autoLocation = false;
            belviNorFragment.autoInitData = false;
            belviNorFragment.hideMapButtons();
            aMap = belviNorFragment.aMap;
            belviNorFragment.mapListener = new JalvenorMapInteractionListener(this);
        }
        // Both buttons are handled in onDebouncedClick, which tells them apart by view.
        binding.backButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public final boolean isStatusBarDark() {
        return true;
    }

    @Override
    public final void observeViewModel() {
        viewModel.detailLiveData.observe(this,
            new JalvenorPointsObserver(this)
        );

        viewModel.uploadLiveData.observe(this,
            new JalvenorPolylineObserver(this)
        );

        // startLiveData and finishLiveData use the same observer class, told apart by the second
        // argument: 0 for start, 1 for finish.
        viewModel.startLiveData.observe(this,
            new JalvenorBoundsObserver(this, 0)
        );

        viewModel.finishLiveData.observe(this,
            new JalvenorBoundsObserver(this, 1)
        );
    }

    @Override
    public void onDebouncedClick(View view) {
        if (view.equals(binding.backButton)) {
            onBackPressed();
        } else if (view.equals(binding.submitButton)) {
            // The name is checked before the remark. Each empty field shows its own toast and
            // stops the submit.
            if (TextUtils.isEmpty(binding.nameEdit.getText())) {
                ToastUtil.showErrorToast("轨迹名称不能为空");
                return;
            }

            if (TextUtils.isEmpty(binding.remarkEdit.getText())) {
                ToastUtil.showErrorToast("轨迹备注不能为空");
                return;
            }

            // Moves the camera to fit every point in the builder with a 200-pixel padding before
            // the screenshot, so the captured image frames the whole track.
            if (boundsBuilder != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200));
            }
            // The loading view is shown first because the screenshot is delivered later, to
            // JalvenorScreenShotListener.
            showLoading();
            aMap.getMapScreenShot(new JalvenorScreenShotListener(this));
            // 统计代码
            UmengHelper.onEvent(this, "Share_UploadTrack");
        }
    }
}
