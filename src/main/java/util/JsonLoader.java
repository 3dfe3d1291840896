/*
 * Reads the city limit list (assets/cityLimit.json) for RestrictionPolicyActivity, as
 * oldPolicyCityListFragment reads it.
 */
package util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class JsonLoader {

    /**
     * Reads the asset into one array sized by available() and decodes it as UTF-8; on IOException
     * it prints the trace and returns a fixed Chinese message, so callers then get non-JSON text.
     */
    public static String loadCityLimitJson(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("cityLimit.json");
            byte[] bArr = new byte[inputStream.available()];
            inputStream.read(bArr);
            inputStream.close();
            return new String(bArr, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "读取错误，请检查文件名";
        }
    }
}
