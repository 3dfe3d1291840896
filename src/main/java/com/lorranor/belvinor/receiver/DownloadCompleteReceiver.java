/*
 * Handles a download-complete broadcast by looking up that download's row in DownloadManager and,
 * when the download succeeded, passing its local URI to installApk. installApk turns a file-scheme
 * URI into a FileProvider content URI. It then opens the package installer, or, when this app may
 * not request installs, opens that permission's settings page instead. Each failure along the way
 * ends quietly with a return or a printed stack trace.
 */
package com.lorranor.belvinor.receiver;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.lorranor.belvinor.utils.ToastUtil;

import java.io.File;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }

        // The extra defaults to -1 when absent, so broadcasts without an id are dropped.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (downloadId == -1) {
            return;
        }

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        // The query is filtered to this one id, so only the first row is read.
        query.setFilterById(downloadId);

        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                int statusColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int localUriColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);

                // getColumnIndex returns -1 for a missing column, and reading with it would fail,
                // so the broadcast is ignored instead.
                if (statusColumnIndex == -1 || localUriColumnIndex == -1) {
                    return;
                }

                int status = cursor.getInt(statusColumnIndex);
                String localUriString = cursor.getString(localUriColumnIndex);

                // 只处理 SUCCESSFUL 状态
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    // 直接调用 installApk 方法
                    installApk(context, Uri.parse(localUriString));
                    ToastUtil.showSuccessToast("App更新完毕");

                }
            }
        } catch (Exception e) {
            // Any exception from the query or from installApk is only printed, and the finally
            // block below still closes the cursor.
            e.printStackTrace();
        } finally {
            // 仅在 cursor 不为 null 时关闭
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static void installApk(Context context, Uri downloadedApkUri) {
        // Only file-scheme URIs are handled because the path is turned into a File; content or
        // other schemes return without installing.
        if (!"file".equalsIgnoreCase(downloadedApkUri.getScheme())) {
            return;
        }

        String filePath = downloadedApkUri.getPath();
        if (filePath == null) return;
        File file = new File(filePath);
        if (!file.exists()) return;

        // getUriForFile throws IllegalArgumentException when no FileProvider with this authority
        // covers the file, and the method then returns.
        String authority = context.getPackageName() + ".provider";
        Uri apkUri;
        try {
            apkUri = FileProvider.getUriForFile(context, authority, file);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return;
        }

        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");

        // 安装 APK 的标志
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant lets the installer open the content URI. NEW_TASK is required because a
        // receiver's context has no activity task.
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        // 检查是否有“安装未知应用”的权限
        if (!context.getPackageManager().canRequestPackageInstalls()) {
            // 如果没有权限，则提示用户跳转到设置页面去手动开启
            ToastUtil.showErrorToast("请开启“安装未知应用”权限以安装更新，或到系统的“下载”服务进行手动安装。");

            // Without the permission, this package's settings screen is opened instead, and the
            // prepared install intent is never started.
            Intent permIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            permIntent.setData(Uri.parse("package:" + context.getPackageName()));
            permIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                context.startActivity(permIntent);
            } catch (ActivityNotFoundException ex) {
                ToastUtil.showErrorToast("无法打开权限设置页面");
            }
            return;
        }

        // 如果有权限，直接启动安装器
        try {
            context.startActivity(installIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
