/*
 * Order detail screen. initData takes orderId from the starting intent and requests the order's
 * user detail with the cached token, and a ResponseConsumer holding the view model receives the
 * reply. observeViewModel watches orderLiveData through a HomeObserver. initView wires the back
 * and avatar taps to OrderVipClickListener with tags 0 and 1.
 */
package com.lorranor.belvinor.order.detail;

import android.view.View;

import com.mbridge.msdk.advanced.a.d;
import com.lorranor.api.order.body.OrderUserDetailBody;
import com.lorranor.belvinor.databinding.ActivityOrderVipDetailBinding;
import com.lorranor.belvinor.home.HomeObserver;
import com.lorranor.belvinor.belviNor.poi.add.ResponseConsumer;
import app.db.UserDataHolder;
import com.belvinor.base.mvvm.BaseMvvmActivity;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OrderVipDetailActivity extends BaseMvvmActivity<ActivityOrderVipDetailBinding, OrderVipDetailViewModel> {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void hideKeyboard(View view) {
        d.a(view);
    }

    @Override
    public final void initData() {
        BaseViewModel detailViewModel = viewModel;
        // orderId is null when the intent lacks this extra, and it is still sent in the body as
        // is.
        String orderId = getIntent().getStringExtra("orderId");
        // The view model's model must be an OrderVipDetailRepository. Any other type throws
        // ClassCastException here.
        OrderVipDetailRepository repository = (OrderVipDetailRepository) detailViewModel.model;
        String token = UserDataHolder.userDataCache.getToken();
        OrderUserDetailBody body = new OrderUserDetailBody(orderId);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the consumer runs on the UI thread.
        repository.orderApi.orderUserDetail(token, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(4, detailViewModel));
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void initView() {
        viewBinding.ivBack.setOnClickListener(new OrderVipClickListener(this, 0));
        viewBinding.ivAvatar.setOnClickListener(new OrderVipClickListener(this, 1));
    }


    @Override
    public final void observeViewModel() {
        viewModel.orderLiveData.observe(this, new HomeObserver(1, this));
    }

    @Override
    public void showKeyboard(View view) {
        d.b(view);
    }

    @Override
    public void toggleSoftInput(View view) {
        d.c(view);
    }


}
