/*
 * Handles the end of one OSS object download started by BelviNorSingleObserver. On success it
 * reads the whole object stream into memory and decodes it as UTF-8 text. It then hands that text,
 * along with the type and version it was built with, to a SaveDownloadedDataTask on the RxJava io
 * scheduler. Failures are only logged and nothing is retried. Because the version is written only
 * by the save task, a failed download leaves the stored version as it was.
 */
package com.lorranor.belvinor.belviNor;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.elvishew.xlog.XLog;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Aliyun OSS 异步下载文件的回调监听器。
 * 这是 {@link OSSCompletedCallback} 接口的实现，
 * 专门用于处理从OSS下载数据文件的请求响应。
 * 本类接收下载到的数据流，将其转换为字符串（JSON），然后交给一个独立的任务来处理保存逻辑。
 */
public final class OssDownloadCallback implements OSSCompletedCallback {
    // 对主视图模型的引用。
    public final BelviNorViewModel viewModel;
    // 数据的版本号，在下载请求时传入，用于后续保存。
    public final String version;
    // 下载请求的文件键，用于区分是哪个文件
    public final String objectKey;
    // 数据的类型：1 为地图限行数据，2 为城市限行政策。
    public final int type;

    /**
     * version and objectKey come from the value pair of a download entry and type from its key;
     * none of them are checked here.
     */
    public OssDownloadCallback(BelviNorViewModel viewModel, final String version,
                               final String objectKey, final int type) {
        this.viewModel = viewModel;
        this.version = version;
        this.objectKey = objectKey;
        this.type = type;
    }
    /**
     * 当OSS文件下载成功时被调用。
     * @param request 原始请求对象。
     * @param result  下载结果对象，其中包含了文件的输入流 (`result.getObjectContent()`)。
     */
    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        // These casts hold because the shown code passes this callback only to asyncGetObject
        // together with a GetObjectRequest.
        final GetObjectRequest getObjectRequest = (GetObjectRequest)request;
        final GetObjectResult getObjectResult = (GetObjectResult) result;
        // The label comes from type: 1 and 2 have their own names, and any other value gets the
        // unknown text.
        XLog.e("download=============>> 限行数据下载完毕>> " + this.version + " " + this.objectKey + " " +
                (this.type == 1 ? "地图限行数据" :
                        this.type == 2 ?
                                "城市限行政策" : "未知数据。。")
        );
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        final InputStream inputStream = getObjectResult.getObjectContent();
        // Each read writes exactly len bytes, so short reads are handled; for example, reads of
        // 2048, 2048 and 904 bytes fill a 5000-byte buffer before read returns -1.
        final byte[] buffer = new byte[2048];
        int len;
        // 将输入流写入字节输出流，读到-1表示文件读取完毕。
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            // 将读取到的数据转换为UTF-8编码的字符串。
            final String json = outputStream.toString("UTF-8");
            // 在IO线程中执行数据的解析和保存。
           Schedulers.io().scheduleDirect(new SaveDownloadedDataTask(this, this.type, json, this.version));
        } catch (IOException e) {
            // An IOException while reading skips the save step, so a partly read file is never
            // passed to SaveDownloadedDataTask.
            e.printStackTrace();
        } finally {
            // 确保在方法执行完毕后，关闭所有资源。
            try {
                // These closes run whether or not reading succeeded; if one of them throws, the
                // rest of this block is skipped.
                outputStream.close();
                inputStream.close();
                getObjectResult.getObjectContent().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 当OSS文件下载失败时被调用。
     * @param request         原始请求对象。
     * @param clientException 客户端异常，如网络中断。
     * @param serviceException OSS服务端异常，如权限不足、文件不存在等。
     */
    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        // 如果有客户端异常，打印堆栈信息
        if (clientException != null) {
            // A client-side failure is only printed to standard error and does not go through
            // XLog, unlike a server error.
            clientException.printStackTrace();
        }
        // 如果有服务端异常，记录错误日志
        if (serviceException != null) {
            XLog.e("Oss下载文件异常  BelviNorViewModel","ErrorCode : " + serviceException.getErrorCode()
                    + " RequestId : " + serviceException.getRequestId()
                    + " HostId : " + serviceException.getHostId()
                    + " RawMessage : " + serviceException.getRawMessage());
        }
    }

}
