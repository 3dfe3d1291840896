/*
 * Backs the order screen with one LiveData per status tab. tabTitles, orderTypes and tabLiveData
 * are parallel arrays indexed by tab position. loadOrders maps a status string to its tab index
 * and fetches that status's orders with the cached token on an IO thread. It then hands the
 * main-thread result to a MapDataConsumer keyed by that tab's title.
 */
package com.lorranor.belvinor.order.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.adapter.a_2;
import com.lorranor.api.order.body.OrderListBody;
import com.lorranor.belvinor.belviNor.MapDataConsumer;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.db.UserDataHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 我的订单：按订单状态分页签，每个页签一份列表数据
 */
public class OrderListViewModel extends BaseViewModel<OrderListRepository> {
    public final String[] tabTitles = {"全部", "待支付", "已支付", "已取消"};
    // 与页签对应的订单状态，空为全部
    public final String[] orderTypes = {"", "UNPAID", "SUCCESS", "CANCELLED"};
    /**
     * Raw-typed array sized from tabTitles so each tab has a slot; the constructor fills every
     * slot before any load can run.
     */
    public final MutableLiveData[] tabLiveData = new MutableLiveData[tabTitles.length];

    public OrderListViewModel(@NonNull Application application) {
        super(application);
        for (int i = 0; i < tabLiveData.length; i++) {
            tabLiveData[i] = new MutableLiveData<>();
        }
    }

    @Override
    public final BaseRepository createRepository() {
        return new OrderListRepository();
    }

    /**
     * 加载一种状态的订单，结果由 MapDataConsumer(3) 放入对应页签
     */
    public final void loadOrders(String orderType) {
        // A status not in orderTypes falls back to index 0, so its result is keyed by the first
        // tab title.
        int index = indexOfType(orderType);
        a_2.g(false, repository.orderApiService.orderList(UserDataHolder.userDataCache.getToken(), new OrderListBody(orderType)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new MapDataConsumer(this, tabTitles[index], 3)));
    }

    /**
     * Linear scan calling equals on the array entry, so a null orderType matches nothing and
     * returns 0; e.g. "SUCCESS" returns 2 and "CANCELLED" returns 3.
     */
    public final int indexOfType(String orderType) {
        for (int i = 0; i < orderTypes.length; i++) {
            if (orderTypes[i].equals(orderType)) {
                return i;
            }
        }
        return 0;
    }
}
