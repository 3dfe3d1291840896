/*
 * Lists customer service entries in a RecyclerView. initData requests the list through the
 * repository's API and delivers the result to the view model on the main thread. observeViewModel
 * feeds serviceList changes back to this activity. initView creates the adapter and its click
 * listener.
 */
package com.lorranor.belvinor.other.cs;

import app.common.callback.SwitchConsumer;

import com.huawei.hms.adapter.a_2;
import com.lorranor.belvinor.databinding.ActivityCustomerServiceListBinding;
import com.belvinor.base.mvvm.BaseMvvmActivity;
import com.belvinor.base.mvvm.BaseViewModel;

import app.observers.MultiTypeObserver;

import customerservice.CustomerServiceAdapter;
import customerservice.CustomerServiceClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 客服列表
 */
public class CustomerServiceListActivity extends BaseMvvmActivity<ActivityCustomerServiceListBinding, CustomerServiceViewModel> {

    public CustomerServiceAdapter adapter;


    @Override
    public final void initData() {
        // The request runs on the io scheduler, and the view model's wrapped SwitchConsumer, built
        // with 9 and the model, receives the result on the main thread.
        BaseViewModel model = viewModel;
        a_2.g(true, ((CustomerServiceRepository) model.repository).otherApi.customerServiceList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model.wrapObserver(new SwitchConsumer(9, model)));
    }

    @Override
    public final void initView() {
        adapter = new CustomerServiceAdapter();
        binding.recyclerCustomerService.setAdapter(adapter);

        adapter.setOnItemClickListener(new CustomerServiceClickListener(this));

    }

    @Override
    public final void observeViewModel() {
        // With the activity as lifecycle owner, updates reach it only while it is active.
        viewModel.serviceList.observe(this, new MultiTypeObserver(24, this));
    }
}
