/* Stand-in for WeChat OpenSDK (share/sign-in/pay; WeChat is not installed here): the API answers WeChat not installed: registerApp and sendReq fail, support level 0. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new NotInstalledApi(context);
    }

    /** Asks the package manager for WeChat; without it every call answers "not installed". */
    private static final class NotInstalledApi implements IWXAPI {
        private final Context context;

        NotInstalledApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return isWXAppInstalled();
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }

        /** Without WeChat no request or response ever arrives in an intent. */
        @Override
        public boolean handleIntent(android.content.Intent intent, IWXAPIEventHandler handler) {
            return false;
        }
    }
}
