package com.lorranor.db;

import android.os.Parcelable;
import android.text.TextUtils;

import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.tencent.mmkv.MMKV;

public class UserDataCacheHandler {
    public final MMKV preferences = MMKV.p("MotuUserDataID");

    public final Parcelable getUserInfo() {
        return preferences.d("userInfo", UserInfoResult.class);
    }

    public final Parcelable getLicensePlateInfo() {
        return preferences.d("numberPlateInfo", UserLicensePlateInfo.class);
    }

    public final String getToken() {
        return preferences.f("token", "");
    }

    public final boolean isVip() {
        return preferences.b("VIP", false);
    }

    public final void setToken(final String token) {
        if(!TextUtils.isEmpty(token))
            preferences.l("token", token);
    }

    public final void setVip(final boolean isVip) {
        preferences.k("VIP", isVip);
    }

    public final void saveUserInfo(final Parcelable info) {
        preferences.j("userInfo", info);
    }

    public final void clearUserData() {
        String[] keys = {"userInfo", "token", "VIP", "serviceId", "terminalId", "terminalName"};
        preferences.removeValuesForKeys(keys);
    }
}
