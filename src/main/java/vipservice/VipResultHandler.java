/*
 * Publishes a VIP request result by type: type 0 takes the first product list of the response and
 * ignores a null or empty list, while any other type posts the result as an order id string.
 */
package vipservice;

import com.lorranor.api.user.response.VIPProductListResult;
import com.lorranor.belvinor.user.vip.VIPServiceViewModel;

import java.util.List;
import java.util.function.Consumer;

/**
 * 会员页请求结果：0 会员商品列表，1 下单成功返回的订单号
 */
public final class VipResultHandler implements Consumer {
    public final VIPServiceViewModel viewModel;
    public final int type;

    public VipResultHandler(VIPServiceViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final void accept(Object o) {
        if (type == 0) {
            List<VIPProductListResult> products = (List<VIPProductListResult>) o;
            if (products != null && !products.isEmpty()) {
                // Only element 0 is used, and any later elements are dropped.
                viewModel.productsLiveData.setValue(products.get(0));
            }
        } else {
            viewModel.payResultLiveData.setValue((String) o);
        }
    }
}
