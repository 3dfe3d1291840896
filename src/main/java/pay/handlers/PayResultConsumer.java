/*
 * Handles the user-info refresh after an order is paid. With type 5 and a UserInfoLoginResult, it
 * saves that result as the current login. In every case payStateLiveData is then set to 1, so a
 * failed refresh still marks the order as paid.
 */
package pay.handlers;

import android.text.TextUtils;

import com.lorranor.api.user.response.UserInfoLoginResult;
import com.lorranor.belvinor.order.pay.OrderPayViewModel;
import com.lorranor.belvinor.user.signIn.SignInViewModel;

import java.util.function.Consumer;

import app.db.UserDataHolder;

/**
 * 订单已支付后刷新用户信息（会员状态）：5 刷新成功，6 刷新失败；两种情况都标记为已支付
 */
public final class PayResultConsumer implements Consumer<Object> {
    public final OrderPayViewModel viewModel;
    public final String orderId;
    public final int type;

    public PayResultConsumer(OrderPayViewModel viewModel, String orderId, int type) {
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.type = type;
    }

    @Override
    public final void accept(Object o) {
        // Type 6, or any value that is not a UserInfoLoginResult, skips the save.
        if (type == 5 && o instanceof UserInfoLoginResult) {
            UserInfoLoginResult result = (UserInfoLoginResult) o;
            // If the refresh response has an empty token, the cached one is copied in, so saving
            // the result does not leave the stored login without a token.
            if (TextUtils.isEmpty(result.token)) {
                result.token = UserDataHolder.userDataCache.getToken();
            }
            SignInViewModel.saveLoginResult(result);
        }
        // Runs whatever the type and value, after any save.
        viewModel.payStateLiveData.setValue(1);
    }
}
