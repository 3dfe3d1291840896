package com.lorranor.belvinor.belviNor;

import com.elvishew.xlog.XLog;
import com.lorranor.belvinor.belviNor.poi.entity.TrafficCameraDetailBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 电子警察详情请求的观察者。
 * 这是 {@link Observer} 接口的实现，专门用于处理网络层返回的电子警察详情数据流。
 * 它将请求的生命周期和结果（成功、失败、加载中）写入ViewModel的LiveData，从而驱动UI的更新。
 */
public final class TrafficCameraDetailObserver implements Observer<TrafficCameraDetailBean> {
    public final BelviNorViewModel viewModel;

    public TrafficCameraDetailObserver(BelviNorViewModel viewModel) {
        this.viewModel = viewModel;
    }
    /**
     * 当观察者订阅数据流，即请求开始时由Rxjava框架调用。
     * @param disposable 可用于取消订阅的“一次性”对象。
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        // 将 disposable 交给 ViewModel 统一管理。
        this.viewModel.addDisposable(disposable);
        // 开始网络请求，更新加载状态为“加载中”。
        this.viewModel.statusLiveData.postValue(2);
    }
    /**
     * 当数据成功发射时，由Rxjava框架调用。
     * @param trafficCameraDetailBean 从网络请求成功获取到的电子警察详情对象。
     */
    @Override
    public void onNext(TrafficCameraDetailBean trafficCameraDetailBean) {
        // 网络请求成功返回，将加载状态更新为“成功”。
        this.viewModel.statusLiveData.postValue(0);
        // 直接调用 MutableLiveData的 setValue() 方法，将获取到的结果保存。
        this.viewModel.gasStationLiveData.setValue(trafficCameraDetailBean);
    }
    /**
     * 当数据流发生异常时，由Rxjava框架调用。
     * @param e 异常信息
     */
    @Override
    public void onError(Throwable e) {
        // 将加载状态更新为“失败”。
        this.viewModel.statusLiveData.postValue(-1);
        // 将异常信息打印到日志中。
        XLog.d("BelviNorViewModel-异常",e);
    }

    @Override
    public void onComplete() {
        // 完成后无需执行任何额外操作。
    }
}
