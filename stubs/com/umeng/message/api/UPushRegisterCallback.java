/* Stand-in for Umeng push's registration callback interface (com.umeng.message.api.UPushRegisterCallback). */
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
