/*
 * Loads one order's detail and exposes it through orderDetailLiveData, which OrderDetailObserver
 * watches, while statusTexts supplies the state labels.
 */
package com.lorranor.belvinor.order.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.order.body.OrderUserDetailBody;
import com.lorranor.api.order.response.OrderUserDetailResult;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OrderDetailViewModel extends BaseViewModel<OrderDetailRepository> {

    /**
     * The map is built along with the view model, so the labels are ready before any detail
     * arrives.
     */
    public final OrderStatusMap statusTexts = new OrderStatusMap(this);

    public final MutableLiveData<OrderUserDetailResult> orderDetailLiveData = new MutableLiveData<>();

    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }

    @Override
    public OrderDetailRepository createRepository() {
        return new OrderDetailRepository();
    }

    public void loadOrderDetail(String orderId) {
        // The request runs on IO and is observed on the main thread. The OrderDetailConsumer in
        // detail mode is what writes the result into orderDetailLiveData.
        com.huawei.hms.adapter.a_2.g(true, mRepository.orderApiService
                        .orderUserDetail(new OrderUserDetailBody(orderId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new OrderDetailConsumer(this, OrderDetailConsumer.MODE_DETAIL_VALUE)));
    }
}
