/*
 * Foreground service that keeps the process working during navigation. onCreate takes a partial
 * wake lock so the CPU keeps running with the screen off. Each onStartCommand registers a silent
 * notification channel, builds an ongoing notification that reopens the app's launch activity, and
 * moves the service into the foreground. onDestroy releases the lock and removes the notification,
 * and binding returns null.
 */
package com.lorranor.belvinor.navi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.lorranor.belvinor.R;

public class NaviForegroundService extends Service {

    public PowerManager.WakeLock wakeLock;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "BelviNor::NavigationWakeLock");
            // Not reference-counted, so a single release frees the lock however many acquires ran.
            wakeLock.setReferenceCounted(false);
            if (!wakeLock.isHeld()) {
                // Acquired with no timeout, so the lock is held until onDestroy releases it.
                wakeLock.acquire();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String CHANNEL_ID = "BelviNorNaviForegroundServiceChannel";
        // Re-creating an existing channel does not change its sound or importance, so repeating
        // this on every start command has no further effect.
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                "摩途导航服务",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setSound(null, null);
        channel.enableVibration(false);

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }

        // Recent Android releases require a mutability flag on PendingIntents; FLAG_UPDATE_CURRENT
        // replaces the extras of an existing intent with request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                getPackageManager().getLaunchIntentForPackage(getPackageName()),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("摩途导航")
                .setContentText("正在导航")
                .setSmallIcon(R.drawable.ic_logo)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSound(null)
                .setVibrate(null)
                .build();

        // 323 is the notification id; startForeground requires a non-zero id.
        startForeground(323, notification);

        // START_STICKY makes the system recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
        // Passing true also removes the notification as the service leaves the foreground.
        stopForeground(true);
    }
}
