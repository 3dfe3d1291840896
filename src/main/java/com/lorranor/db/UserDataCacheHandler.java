/*
 * Reads and writes the signed-in user's data in its own MMKV instance, separate from the default
 * store: the profile and license plate as Parcelables, a token and a VIP flag. clearUserData
 * removes the user keys in one call.
 */
package com.lorranor.db;

import android.os.Parcelable;
import android.text.TextUtils;

import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.tencent.mmkv.MMKV;

public class UserDataCacheHandler {
    public final MMKV preferences = MMKV.mmkvWithID("MotuUserDataID");

    public final Parcelable getUserInfo() {
        return preferences.decodeParcelable("userInfo", UserInfoResult.class);
    }

    public final Parcelable getLicensePlateInfo() {
        return preferences.decodeParcelable("numberPlateInfo", UserLicensePlateInfo.class);
    }

    public final String getToken() {
        return preferences.decodeString("token", "");
    }

    public final boolean isVip() {
        return preferences.decodeBool("VIP", false);
    }

    public final void setToken(final String token) {
        // TextUtils.isEmpty is true for null or "", so either leaves the stored token unchanged.
        if(!TextUtils.isEmpty(token))
            preferences.encode("token", token);
    }

    public final void setVip(final boolean isVip) {
        preferences.encode("VIP", isVip);
    }

    public final void saveUserInfo(final Parcelable info) {
        preferences.encode("userInfo", info);
    }

    public final void clearUserData() {
        // Also lists serviceId, terminalId and terminalName, which this class never writes.
        String[] keys = {"userInfo", "token", "VIP", "serviceId", "terminalId", "terminalName"};
        preferences.removeValuesForKeys(keys);
    }
}
