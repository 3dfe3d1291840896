/*
 * Reads the server reply to a POI point submission and turns it into view-model state. Code 0 sets
 * the loading flag to true, which the report screen's result observer treats as success. Every
 * other code, and any error, sets the flag to false.
 */
package app.poi;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.utils.ToastUtil;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 上报POI,ViewModel层 数据观察者类
 */
public final class ReportResponseObserver implements MaybeObserver {

    public final ReportSubmitObserver owner;

    public ReportResponseObserver(ReportSubmitObserver reportSubmitObserver) {
        this.owner = reportSubmitObserver;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onSuccess(Object obj) {
        ApiResultResponse apiResultResponse = (ApiResultResponse) obj;
        final var viewModel = this.owner.viewModel;
        // A null reply changes nothing, so the flag keeps its previous value.
        if (apiResultResponse == null) return;

        switch (apiResultResponse.getCode()) {
            case 0: {
                viewModel.loadingLiveData.setValue(true);
                break;
            }
            // Besides the toast, these two codes post status -2 and clear the loading flag.
            case 20103:
            case 20105: {
                ToastUtil.showToast("Token失效，请重新登录！");
                viewModel.statusLiveData.setValue(-2);
                viewModel.loadingLiveData.setValue(false);
                break;
            }
            default:
                viewModel.loadingLiveData.setValue(false);
                ToastUtil.showToast("上报失败，请重试");
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        this.owner.viewModel.loadingLiveData.setValue(false);
    }

}
