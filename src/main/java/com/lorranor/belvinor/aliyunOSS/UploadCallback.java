package com.lorranor.belvinor.aliyunOSS;

/**
 * 单张图片上传的结果（OSSClientUtil.uploadImage）
 */
public interface UploadCallback {
    void onSuccess(String imagePath);

    void onFailure();

    void onError();
}
