/*
 * Receives one page of track results for TrackListViewModel. On code 0 it appends the page to the
 * view model's list, republishes the list and stores the cursor for the next page. loadState is
 * set to 0 for success, -2 for token codes 20103 and 20105, and -1 for other failures or errors. A
 * null result changes nothing.
 */
package app.track;

import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.track.entity.LocusBean;
import com.lorranor.api.track.entity.LocusListEntity;
import com.lorranor.belvinor.track.main.list.TrackListViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public final class TrackListObserver implements SingleObserver {
    public final TrackListViewModel viewModel;

    public TrackListObserver(TrackListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onSuccess(Object entity) {
        ApiResultResponse result = (ApiResultResponse) entity;

        ArrayList<LocusListEntity> tempList = viewModel.trackList;
        MutableLiveData<Integer> stateLiveData = viewModel.loadState;

        if (result != null) {
            int resultCode = result.getCode();
            switch (resultCode) {
                case 0:
                    if (result.getData() != null) {
                        // Items are appended, so earlier pages stay in the list, and the same list
                        // object is then set on the LiveData.
                        tempList.addAll(((LocusBean) result.getData()).getList());
                        viewModel.trackListLiveData.setValue(tempList);
                        viewModel.trackListKey = ((LocusBean) result.getData()).getCursor();
                    }
                    // Success is reported even when the data is null, and then the list and cursor
                    // stay unchanged.
                    stateLiveData.setValue(0); // 加载成功
                    break;
                default:
                    if (resultCode == 20103 || resultCode == 20105) {
                        ToastUtil.showToast("Token失效，请重新登录！");
                        stateLiveData.setValue(-2); // 登录失效
                    } else {
                        stateLiveData.setValue(-1); // 加载失败
                    }
                    break;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // setValue must run on the main thread, so errors have to be delivered there.
        viewModel.loadState.setValue(-1); // 请求失败
    }
}
