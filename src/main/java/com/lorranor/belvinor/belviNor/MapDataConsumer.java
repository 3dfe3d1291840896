/*
 * Consumes results for several view models and picks its handling by the type code given at
 * construction. Type 0 builds a gas station detail bean, 1 builds a shop detail bean, 2 sets a
 * collect state, 3 routes an order list to its tab, and any other value treats the result as a
 * payment order status. The extra object carries the context each case needs: a marker bean, a
 * flag, a tab title or an order id. Each case casts the view model, result and extra to the types
 * it expects, so a consumer must be built with a matching set.
 */
package com.lorranor.belvinor.belviNor;

import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.order.response.OrderUserDetailResult;
import com.lorranor.api.poi.response.MotuPoiDetailResult;
import com.lorranor.api.poi.response.MotuPoiMarkerResult;
import com.lorranor.api.poi.response.MotuPoiShopDetailResult;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.explore.details.ExploreDetailsViewModel;
import com.lorranor.belvinor.belviNor.poi.entity.GasStationDetailBean;
import com.lorranor.belvinor.belviNor.poi.entity.PoiGasMotuAndMapBean;
import com.lorranor.belvinor.belviNor.poi.entity.PoiShopDetailBean;
import com.lorranor.belvinor.order.list.OrderListViewModel;
import com.lorranor.belvinor.order.pay.OrderPayRepository;
import com.lorranor.belvinor.order.pay.OrderPayViewModel;
import com.belvinor.base.mvvm.BaseViewModel;
import com.belvinor.base.mvvm.ResultSingleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.function.Consumer;

import pay.handlers.PayResultConsumer;
import app.db.UserDataHolder;
import tasks.DelayedActionRunnable;

public final class MapDataConsumer implements Consumer {
    /**
     * Selects the branch in accept. Every value other than 0 to 3, negative ones included, goes to
     * the payment branch.
     */
    public final int type;
    public final BaseViewModel viewModel;
    public final Object extra;

    public MapDataConsumer(BaseViewModel viewModel, Object extra, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.extra = extra;
    }

    @Override
    public final void accept(Object result) {
        switch (this.type) {
            case 0:
                MotuPoiDetailResult gasStationResult = (MotuPoiDetailResult) result;
                GasStationDetailBean gasStationDetail = new GasStationDetailBean();
                gasStationDetail.name = gasStationResult.getTittle();
                gasStationDetail.address = gasStationResult.getAddress();
                gasStationDetail.contactName = gasStationResult.getDetail();
                gasStationDetail.fuelInfo = gasStationResult.getGasNo();
                // The coordinate comes from the marker bean passed as extra, not from the detail
                // result.
                gasStationDetail.coordinate = ((PoiGasMotuAndMapBean<MotuPoiMarkerResult>) this.extra).coordinate;
                gasStationDetail.tags = gasStationResult.getImgArray();
                gasStationDetail.contactPhone = gasStationResult.getNickName();
                gasStationDetail.avatarUrl = gasStationResult.getUserPhoto();
                // A null type gives false, as does any value other than 2. Likewise, hasService is
                // true only when isNewPower is exactly 1.
                gasStationDetail.hasFuel = gasStationResult.getType() == null ? false : gasStationResult.getType() == 2;
                gasStationDetail.hasService = gasStationResult.getIsNewPower() == null ? false : gasStationResult.getIsNewPower() == 1;
                ((BelviNorViewModel) this.viewModel).regeocodeLiveData.setValue(gasStationDetail);
                break;
            case 1:
                PoiShopDetailBean poiShopDetail = new PoiShopDetailBean();
                poiShopDetail.shopDetail = (MotuPoiShopDetailResult) result;
                // As in case 0, the coordinate comes from the marker result in extra rather than
                // from the detail result.
                poiShopDetail.coordinate = ((MotuPoiMarkerResult) extra).getCoordinate();
                ((BelviNorViewModel) viewModel).errorLiveData.setValue(poiShopDetail);
                break;
            case 2:
                ((ExploreDetailsViewModel) this.viewModel).collectState.setValue((Boolean) this.extra);
                break;
            case 3:
                List orderList = (List) result;
                OrderListViewModel orderListViewModel = (OrderListViewModel) viewModel;
                // Only the first tab whose title equals extra receives the list. With no matching
                // title, the list is discarded.
                for (int i = 0; i < orderListViewModel.tabTitles.length; i++) {
                    if (orderListViewModel.tabTitles[i].equals((String) this.extra)) {
                        orderListViewModel.tabLiveData[i].setValue(orderList);
                        break;
                    }
                }
                break;
            default:
                OrderUserDetailResult orderInfoResult = (OrderUserDetailResult) result;
                OrderPayViewModel payViewModel = (OrderPayViewModel) viewModel;
                MutableLiveData<Integer> payStateLiveData = payViewModel.payStateLiveData;
                // A null order result, or any state other than the three below, leaves the pay
                // state unchanged.
                if (orderInfoResult != null) {
                    if ("UNPAID".equals(orderInfoResult.getState())) {// UNPAID：未支付
                        // Example: with retryCount 3, three UNPAID answers each schedule a delayed
                        // run 1000 ms later and lower the count to 2, 1 and 0. The next UNPAID
                        // answer handled here then posts state 2.
                        if (payViewModel.retryCount <= 0) {
                            payStateLiveData.setValue(2);   // 支付超时
                        } else {
                            // 重试
                            payViewModel.handler.postDelayed(new DelayedActionRunnable(2, this), 1000L);
                            payViewModel.retryCount--;
                        }
                    } else if ("SUCCESS".equals(orderInfoResult.getState())) {// SUCCESS：已支付成功
                        // The order id from extra is handed to both PayResultConsumer instances
                        // below.
                        String orderId = (String) this.extra;
                        UserInfoResult userInfoResult = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();
                        // With no cached user info, the success state is not acted on at all.
                        if (userInfoResult != null) {
                            // User info is reloaded for the cached user id, with the request
                            // subscribed on an io thread and results observed on the main thread.
                            // The results are passed to two PayResultConsumer instances of types 5
                            // and 6.
                            com.huawei.hms.adapter.a_2.g(true,
                                            ((OrderPayRepository) payViewModel.repository).apiService.getUserInfo(String.valueOf(userInfoResult.getUserId()), "ANDROID", "000000"))
                                    //在新线程处理用户详情任务
                                    .subscribeOn(Schedulers.io())
                                    //后续任务在主线程中执行
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ResultSingleObserver(payViewModel, false,
                                            new PayResultConsumer(payViewModel, orderId ,5),
                                            new PayResultConsumer(payViewModel, orderId ,6)
                                                                         )
                                    );
                        }
                    } else if ("CANCELLED".equals(orderInfoResult.getState())) {// CANCELLED：已取消
                        payStateLiveData.setValue(0);   // 已取消
                    }
                }
        }
    }
}
