/*
 * Converts between dp and pixels using the display density of the application context captured
 * when the class first loads.
 */
package com.lorranor.belvinor.utils;

import android.content.Context;

import com.lorranor.belvinor.MyApplication;

public class PixelUtil {

    public static final Context appContext;

    static {
        // Runs on first use of the class, so MyApplication.instance must already be set by then.
        appContext = MyApplication.instance.getApplicationContext();
    }

    /**
     * e.g. 3 dp at density 2.75 gives 8.25, plus 0.5 is 8.75, truncated to 8.
     */
    public static int dpToPx(float dipValue){
        // 获取屏幕密度
        final float scale = appContext.getResources().getDisplayMetrics().density;
        // 0.5f为四舍五入
        return (int) (dipValue * scale + 0.5f);
    }

    public static int getHairlineWidth(){
        float density = appContext.getResources().getDisplayMetrics().density;
        if (density <= 0)
            density = 1;
        // e.g. density 1 gives 3, density 2 gives 2, and density 3 gives 1 after the 0.5 rounding.
        return (int)(3f / density + 0.5f);
    }

}
