/*
 * Handles a tap on a customer service row by opening a WeChat customer service chat for that row's
 * URL. It shows an error toast when WeChat is not installed, is below the required API level, or
 * rejects the request. Every tap is then logged as a click event.
 */
package customerservice;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.other.response.CustomerServiceResult;
import com.lorranor.belvinor.other.cs.CustomerServiceListActivity;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.wxapi.WeChatUtils;
import com.lorranor.ument.UmengHelper;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;

public final class CustomerServiceClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CustomerServiceListActivity activity;

    public CustomerServiceClickListener(CustomerServiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // getItem can return null for the position, and then the WeChat steps are skipped while
        // the event below is still tracked.
        CustomerServiceResult customerServiceResult = (CustomerServiceResult) baseQuickAdapter.getItem(i);
        CustomerServiceListActivity activity = this.activity;
        if (customerServiceResult != null) {
            WeChatUtils weChatUtils = new WeChatUtils(activity);
            String url = customerServiceResult.getUrl();
            if (weChatUtils.isWeChatInstalled()) {
                // The chat request is attempted only when the installed WeChat reports a support
                // API level at or above this threshold, and otherwise the version toast is shown.
                if (weChatUtils.api.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_WECHAT_CORP_ID";
                    req.url = url;
                    // A false result from sendReq is reported with a toast, while a true result
                    // shows nothing here.
                    if (!weChatUtils.api.sendReq(req)) {
                        ToastUtil.showErrorToast("无法打开微信客服");
                    }
                } else {
                    ToastUtil.showErrorToast("您的微信版本过低，不支持此功能");
                }
            } else {
                ToastUtil.showErrorToast("请先安装微信客户端");
            }
        }
        // Runs for every tap, including rows with no item and every failure path.
        UmengHelper.trackEvent(activity, "Click_ServiceList");
    }
}
