/* Stand-in for WeChat OpenSDK (share/sign-in/pay; WeChat is not installed here): response base type. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;
    public String transaction;

    public abstract int getType();
}
