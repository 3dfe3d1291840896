/*
 * Tells the ad SDK not to use location, phone state, Wi-Fi state or the installed-package list,
 * because each of these flag methods returns false. It also gives the SDK an AdPrivacyConfig for
 * its mediation privacy settings.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

public final class AdCustomController extends TTCustomController {
    //是否允许穿山甲Sdk获取位置信息，设置为true,允许穿山甲Sdk获取地理位置信息
    @Override
    public final boolean isCanUseLocation() {
        return false;
    }

    //是否能够使用手机信息，设置为false,SDK将不会使用手机状态数据（类如手机Mac地址信息）
    @Override
    public final boolean isCanUsePhoneState() {
        return false;
    }

    //是否能够使用wifi状态，设置为true,允许穿山甲个Sdk获取wifi状态
    @Override
    public final boolean isCanUseWifiState() {
        return false;
    }

    //设置为true,允许穿山甲个Sdk获取包安装列表
    @Override
    public final boolean alist() {
        return false;
    }

    //获取设置的媒介隐私权限配置信息
    @Override
    public final IMediationPrivacyConfig getMediationPrivacyConfig() {
        // A new config object is built on every call, so no state carries over between calls.
        return new AdPrivacyConfig();
    }

}
