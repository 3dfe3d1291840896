/*
 * Wraps one IWXAPI, created and registered with APP_ID in the constructor, for login, payment,
 * launching WeChat and customer-service chat. Login, pay and customer service first check that
 * WeChat is installed and show a toast otherwise. Login and pay results arrive in the wxapi entry
 * activities, not here. openWeChat uses the package manager instead of the SDK. The entry
 * activities create a new instance for each intent.
 */
package com.lorranor.belvinor.wxapi;

import android.content.Context;
import android.content.Intent;

import com.lorranor.belvinor.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信开放平台：登录授权、支付、打开微信及微信客服
 */
public final class WeChatUtils {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String CORP_ID = "YOUR_WECHAT_CORP_ID";
    public static final String CUSTOMER_SERVICE_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
    // 支持打开微信客服的最低微信版本
    public static final int CUSTOMER_SERVICE_SUPPORT_API = 671090490;

    public final Context context;
    public IWXAPI api;

    public WeChatUtils(Context context) {
        this.context = context;
        // The SDK gets the application context, while context keeps the caller's context for
        // openWeChat.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, false);
        api.registerApp(APP_ID);
    }

    public final IWXAPI getWxApi() {
        return api;
    }

    public final boolean isWeChatInstalled() {
        return api.isWXAppInstalled();
    }

    /**
     * 发起微信登录授权，结果由 WXEntryActivity 接收
     *
     * @return 请求是否已发出
     */
    public final boolean startLogin() {
        if (!isWeChatInstalled()) {
            ToastUtil.showErrorToast("请先安装微信客户端");
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope. state is sent with the request and returned in the auth
        // response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        // Returns false when WeChat is missing or sendReq fails.
        return api.sendReq(req);
    }

    /**
     * 发起微信支付，结果由 WXPayEntryActivity 接收
     */
    public final void pay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        if (!isWeChatInstalled()) {
            ToastUtil.showErrorToast("请先安装微信客户端");
            return;
        }
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        // A fixed package value that WeChat Pay requires.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        if (!api.sendReq(req)) {
            ToastUtil.showErrorToast("无法发起微信支付");
        }
    }

    public final void openWeChat() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent == null) {
            ToastUtil.showErrorToast("请先安装微信客户端");
            return;
        }
        // NEW_TASK lets a non-activity context start WeChat.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void openCustomerService() {
        if (!isWeChatInstalled()) {
            ToastUtil.showErrorToast("请先安装微信客户端");
        } else if (api.getWXAppSupportAPI() >= CUSTOMER_SERVICE_SUPPORT_API) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = CORP_ID;
            req.url = CUSTOMER_SERVICE_URL;
            if (!api.sendReq(req)) {
                ToastUtil.showErrorToast("无法打开微信客服");
            }
        } else {
            ToastUtil.showErrorToast("您的微信版本过低，不支持此功能");
        }
    }
}
