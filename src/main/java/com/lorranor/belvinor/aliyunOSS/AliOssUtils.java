/*
 * Groups two upload listener interfaces, neither of which declares any methods.
 */
package com.lorranor.belvinor.aliyunOSS;

public class AliOssUtils {

    public interface UploadFileListener {
    }

    public interface MultiUploadFileListener {
    }

}
