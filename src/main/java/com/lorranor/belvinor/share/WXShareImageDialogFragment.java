/*
 * Shows a full-screen dialog with a bitmap taken from its arguments and lets the user send it to a
 * WeChat chat or to Moments, or save it to the device's Pictures album. The bitmap is read in
 * onCreate, shown in onViewCreated, used by the click handler and recycled when the dialog is
 * dismissed, so shares and saves work only while the dialog is open. Sharing goes through the
 * WechatShareManager singleton fetched in onAttach, which always works on its own copy of the
 * bitmap. Saving writes a JPEG through MediaStore on Android 10 and later, or directly into the
 * public Pictures directory followed by a media scan on older versions.
 */
package com.lorranor.belvinor.share;

import static com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession;
import static com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneTimeline;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogFragmentShareImageBinding;
import com.lorranor.belvinor.utils.MediaScanCompletedListener;
import com.lorranor.belvinor.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WXShareImageDialogFragment extends DialogFragment implements View.OnClickListener {


    public DialogFragmentShareImageBinding binding;
    public WechatShareManager shareManager;

    /**
     * Owned by this fragment and recycled in onDismiss; sharing never recycles it, because
     * createPictureContent gives the manager a copy, so the user can share the same image several
     * times.
     */
    public Bitmap bitmap;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate and before any view exists, so the manager is ready before
        // any button can be clicked; only the first Context ever passed creates the singleton, and
        // later arguments are ignored.
        shareManager = WechatShareManager.getInstance(context);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the Dialog is built, or the no-title full-screen style
        // would not apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);

        Bundle bundle = getArguments();

        if (bundle != null) {
            // If the "shareBitmap" key is absent, bitmap stays null, and the share and save
            // buttons then only show an error toast.
            bitmap = bundle.getParcelable("shareBitmap");
            Bitmap thumbBitmap = bundle.getParcelable("thumbBitmap");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentShareImageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // The null check covers a dialog opened without a bitmap; once recycled, the bitmap must
        // not be drawn or compressed again.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.imgShareContent.setImageBitmap(bitmap);
        this.binding.btnClose.setOnClickListener(this);
        this.binding.btnShareWx.setOnClickListener(this);
        this.binding.btnShareWxMoments.setOnClickListener(this);
        this.binding.btnSaveAlbum.setOnClickListener(this);
        this.binding.btnDismiss.setOnClickListener(this);
    }


    /**
     * Holds elapsedRealtime values, which are monotonic, so changing the wall clock cannot break
     * the debounce below.
     */
    public long lastClickTime = 0L;

    @Override
    public void onClick(View view) {
        long currentTime = SystemClock.elapsedRealtime();
        // Example: an accepted click at 1000 ms and another at 1300 ms gives a gap of 300 < 500,
        // so the second is ignored; a click at 1600 gives 600 and passes. Ignored clicks do not
        // update lastClickTime, so the window always counts from the last accepted click.
        if (currentTime - lastClickTime < 500L) {
            return;
        }
        lastClickTime = currentTime;

        if (view.equals(this.binding.btnClose)) {
            this.dismiss();
        } else if (view.equals(this.binding.btnShareWx)) {
            // Checked again on every click because onDismiss may already have recycled the bitmap.
            if (null == bitmap || bitmap.isRecycled()) {
                ToastUtil.showErrorToast("分享失败");
                return;
            }
            //微信好友分享
            shareManager.sendContent(WechatShareManager.createPictureContent(this.bitmap), WXSceneSession);

        } else if (view.equals(this.binding.btnShareWxMoments)) {
            //微信朋友圈分享
            if (null == bitmap || bitmap.isRecycled()) {
                ToastUtil.showErrorToast("分享失败");
                return;
            }
            shareManager.sendContent(WechatShareManager.createPictureContent(this.bitmap), WXSceneTimeline);

        } else if (view.equals(this.binding.btnSaveAlbum)) {
            if (null == bitmap || bitmap.isRecycled()) {
                ToastUtil.showErrorToast("图片保存失败");
                return;
            }
            //保存图片到本地相册
            FragmentActivity activity = requireActivity();
            String fileName = null;
            String albumName = null;

            // 如果文件名为空，使用当前时间戳
            if (TextUtils.isEmpty(fileName)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                // Names have the form IMG_yyyyMMdd_HHmmss.jpg at second resolution, so two saves
                // within the same second produce the same name.
                fileName = "IMG_" + sdf.format(new Date()) + ".jpg"; // 默认使用jpg格式
            }

            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

            // 针对 Android 10 (API 29) 及以上版本：使用 MediaStore API
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                Context applicationContext = activity.getApplicationContext();
                ContentResolver resolver = applicationContext.getContentResolver();
                ContentValues values = new ContentValues();

                // 设置文件元数据
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + format.name().toLowerCase()); // 即 image/jpeg
                // DATE_ADDED is stored in seconds, hence the division by 1000, while DATE_TAKEN is
                // stored in milliseconds.
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis()); // 图片拍摄时间

                // 设置存储路径
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    // IS_PENDING = 1 keeps the new item hidden from other apps until it is cleared
                    // after the bytes are written, so a half-written image is never visible.
                    values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
                }

                Uri uri = null;
                OutputStream fos = null;
                try {
                    // 插入媒体文档到 MediaStore
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // insert returns null when the provider cannot create the row; throwing sends
                    // control to the shared failure path.
                    if (uri == null) {
                        throw new IOException("创建MediaStore记录失败。");
                    }

                    fos = resolver.openOutputStream(uri);
                    if (fos == null) {
                        throw new IOException("无法获取输出流。");
                    }

                    // 压缩并保存Bitmap
                    if (!bitmap.compress(format, 100, fos)) { // 100 表示最高质量
                        throw new IOException("保存Bitmap失败。");
                    }
                    fos.flush();

                    Toast.makeText(applicationContext, "图片已保存到相册", Toast.LENGTH_SHORT).show();

                    // 通知媒体中心数据更新
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        // Clearing first means the update changes only IS_PENDING and leaves the
                        // metadata inserted earlier untouched.
                        values.clear();
                        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                        resolver.update(uri, values, null, null);
                    }

                } catch (IOException e) {
                    // A non-null uri means the row exists, so it is deleted rather than leaving an
                    // empty pending entry behind.
                    if (uri != null) {
                        // 如果保存失败，删除MediaStore中的空记录
                        resolver.delete(uri, null, null);
                    }
                    Toast.makeText(applicationContext, "保存图片失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
                } finally {
                    // Runs on success and on failure; a failure to close is ignored because the
                    // outcome has already been reported.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }

            } else {
                // 针对 Android 10 (API 29) 以下版本：使用传统文件操作

                // 检查写入权限
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Returns without writing anything; the user has to tap save again once the
                    // permission is granted.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001); // 1001 为请求码
                    return; // 权限未授予，等待回调
                }

                Context applicationContext = activity.getApplicationContext();
                // Before Android 10, the public Pictures directory is written with plain file I/O,
                // which requires the storage permission checked above.
                File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!TextUtils.isEmpty(albumName)) {
                    picDir = new File(picDir, albumName);
                }

                if (!picDir.exists()) {
                    // mkdirs returns false when the directory cannot be created, so the save stops
                    // before opening a stream.
                    if (!picDir.mkdirs()) {
                        Toast.makeText(applicationContext, "创建相册目录失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                File imageFile = new File(picDir, fileName);
                FileOutputStream fos = null;
                try {
                    // Creates the file, or truncates an existing file with the same name, so a
                    // name collision overwrites the earlier image.
                    fos = new FileOutputStream(imageFile);
                    if (!bitmap.compress(format, 100, fos)) { // 100 表示最高质量
                        throw new IOException("保存Bitmap到文件失败。");
                    }
                    fos.flush();

                    Toast.makeText(applicationContext, "图片已保存到相册", Toast.LENGTH_SHORT).show();

                    // 通知媒体中心刷新相册
                    MediaScannerConnection.scanFile(applicationContext.getApplicationContext(),
                            new String[]{imageFile.getAbsolutePath()},
                            null,
                            new MediaScanCompletedListener());

                } catch (IOException e) {
                    // 如果保存失败，删除可能已经创建的空文件
                    if (imageFile.exists()) {
                        // Removes a partial file so that a failed save leaves no broken image in
                        // the album.
                        imageFile.delete();
                    }
                    Toast.makeText(applicationContext, "保存图片失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        } else if (view.equals(this.binding.btnDismiss)) {
            this.dismiss();
        }
    }

}
