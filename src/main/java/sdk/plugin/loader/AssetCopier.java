/*
 * Copies the bundled asset named by AssetNames.fileName into a directory resolved from the
 * context, replacing any earlier copy, and returns an int status. The asset is read fully into
 * memory, written in one call, and then checked. An empty asset yields 3, and a missing output
 * file yields failureCode. Any throwable during the copy also yields failureCode, with both
 * streams closed quietly.
 */
package sdk.plugin.loader;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.c_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

final class AssetCopier extends ValueProviders.Provider {
    public AssetCopier(){}
    @Override
    public final Object provide(String str, Object obj) {
        // 结果码：0 成功，2 目标文件已存在，3 资源为空，255 其他失败
        int failureCode = 255;
        final Context context = SdkEnvironment.instance.context;
        final String assetName = AssetNames.fileName;
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        String targetPath = null;
        int result = 0;
        try {
            // The target path joins the directory's absolute path, a string returned by pgla.a,
            // and the asset name.
            targetPath = c_2.e(context).getAbsolutePath()
                    + (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[] { 61 })
                    + AssetNames.fileName;
            final File file = new File(targetPath);
            // A stale copy is removed and failureCode changes from 255 to 2, so a later error
            // returns 2 instead of 255.
            if (file.exists()) {
                failureCode = 2;
                file.delete();
            }
            inputStream = context.getResources().getAssets().open(AssetNames.fileName);
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Reads 4096 bytes at a time until read returns -1. The whole asset sits in memory
            // before anything is written.
            final byte[] array = new byte[4096];
            while (true) {
                final int read = inputStream.read(array, 0, 4096);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(array, 0, read);
            }
            final FileOutputStream fileOutputStream = new FileOutputStream(targetPath);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.close();
            // This check runs after the write, so an empty asset still leaves an empty file on
            // disk and returns 3.
            if (byteArrayOutputStream.size() <= 0) {
                result = 3;
            }
            else {
                if (!new File(targetPath).exists()) {
                    result = failureCode;
                }
            }
            try {
                inputStream.close();
            }
            catch (Throwable t3) {}
            try {
                byteArrayOutputStream.close();
            }
            catch (Throwable t2) {}
        }
        catch (Throwable t) {
            try {
                com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
                result = failureCode;
            }
            finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    }
                    catch (Throwable t3) {}
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    }
                    catch (Throwable t2) {}
                }
            }
        }
        return result;
    }
}
