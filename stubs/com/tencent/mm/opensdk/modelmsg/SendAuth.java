/* Stand-in for WeChat OpenSDK (share/sign-in/pay; WeChat is not installed here): the sign-in (OAuth) request. */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public static final int TYPE = 1;
        public String code;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
