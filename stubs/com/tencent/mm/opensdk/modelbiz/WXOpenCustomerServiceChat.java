/* Stand-in for WeChat OpenSDK (share/sign-in/pay; WeChat is not installed here): customer service chat request. */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXOpenCustomerServiceChat {
    private WXOpenCustomerServiceChat() {
    }

    public static class Req extends BaseReq {
        public String corpId;
        public String url;
    }
}
