/* Stand-in for WeChat OpenSDK (share/sign-in/pay; WeChat is not installed here): receiver of WeChat's requests and responses. */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
