/*
 * Handles the single result of a cursor-paged list request by writing into the shared
 * FeedBackMainViewModel. On success it stores the returned cursor in eyesUserId and publishes the
 * list to eyesList. Failures report a status and show a toast. statusLiveData gets 0 on any
 * success, -2 for response codes 20103 or 20105, and -1 for any other failure and for thrown
 * errors.
 */
package app.feedback.callback;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.base.entity.PageCursorListEntity;
import com.lorranor.belvinor.belviNor.feedback.FeedBackMainViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class FeedBackFirstListObserver implements SingleObserver {
    public final FeedBackMainViewModel viewModel;

    public FeedBackFirstListObserver(FeedBackMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object o) {
        // The cast expects the upstream Single to emit an ApiResultResponse; any other type throws
        // ClassCastException here before any state changes.
        ApiResultResponse result = (ApiResultResponse) o;
        if (result.isSuccess()) {
            if (result.getData() == null) {
                viewModel.statusLiveData.setValue(0);
                return;
            }
            viewModel.eyesUserId = ((PageCursorListEntity) result.getData()).getCursor();
            viewModel.eyesList.setValue(((PageCursorListEntity) result.getData()).getList());
            viewModel.statusLiveData.setValue(0);
        } else if (result.getCode() == 20103 || result.getCode() == 20105) {
            // token no longer valid
            ToastUtil.showErrorToast("Token失效，请重新登录！");
            viewModel.statusLiveData.setValue(-2);
        } else {
            viewModel.statusLiveData.setValue(-1);
            ToastUtil.showErrorToast(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.statusLiveData.setValue(-1);
        ToastUtil.showErrorToast("操作失败，请重试");
    }
}
