/*
 * Holds order detail state for the VIP screen: status labels, matching status codes and a LiveData
 * for the loaded order.
 */
package com.lorranor.belvinor.order.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belvinor.base.mvvm.BaseViewModel

class OrderVipDetailViewModel(application: Application) :
    BaseViewModel<OrderVipDetailModel>(application) {

    /**
     * Parallel to statusCodes: the label at each index names the code at that index, with ALL
     * first.
     */
    val statusNames = arrayOf("全部", "待付款", "交易完成", "已取消", "已退款")
    val statusCodes = arrayOf("ALL", "UNPAID", "SUCCESS", "CANCELLED", "REFUND")

    val orderLiveData by lazy { MutableLiveData<Any?>() }

    override fun createModel(): OrderVipDetailModel? {
        return OrderVipDetailModel()
    }
}
