/* Stand-in for WeChat OpenSDK (share/sign-in/pay; WeChat is not installed here): request base type. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
