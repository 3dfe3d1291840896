/*
 * Fires one 30 ms vibration at the device's default amplitude. On API 31 and above it takes the
 * default vibrator from VibratorManager, and below that it uses the legacy vibrator service.
 */
package com.lorranor.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

public class VibrationUtils {
    public static void vibrate(Context context) {
        Vibrator vibrator;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //API:31 之后官方发布了 VibratorManager
            VibratorManager vibratorManager = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            // A missing manager service ends the call without vibrating.
            if (vibratorManager == null) return;
            vibrator = vibratorManager.getDefaultVibrator();
        } else {
            //API:31 之前的写法
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }

        // Devices without vibrator hardware, or without the service, are skipped silently rather
        // than asked to vibrate.
        if (vibrator != null && vibrator.hasVibrator()) { // 获取震动以及判断设备是否有震动功能
            //OneShot:使用设备默认振幅
            VibrationEffect vibrationEffect = VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE);
            vibrator.vibrate(vibrationEffect); // 震动
        }
    }
}
