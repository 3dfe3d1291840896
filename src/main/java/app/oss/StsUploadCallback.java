/*
 * Retrofit callback that turns an STS token response into an OSS avatar upload. onSuccess builds
 * credentials from the token and derives the object key user/<userId>/icon/head.<suffix> from the
 * file name's extension. It then creates an OSS client for the returned endpoint, keeps it in the
 * oss field and starts an asynchronous put. onResult treats the call as failed: it dismisses the
 * photo screen's loading dialog, shows a toast, opens the sign-in screen and finishes the photo
 * screen.
 */
package app.oss;

import android.content.Intent;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.lorranor.api.aliyun.response.StsTokenResult;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.MyApplication;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.lorranor.belvinor.retrofit.CallbackCustom;
import com.lorranor.belvinor.user.UserPhotoActivity;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.utils.ToastUtil;

import java.io.File;

import app.ui.action.UserPhotoCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class StsUploadCallback extends CallbackCustom
{
	public final OSSClientUtil clientUtil;
	public final String                fileName;
	public final File                  file;
	public final UserPhotoCallback callback;
	public OSSClient oss;


	public StsUploadCallback(OSSClientUtil clientUtil, String fileName, File file, UserPhotoCallback callback)
	{
		this.clientUtil = clientUtil;
		this.fileName = fileName;
		this.file = file;
		this.callback = callback;
	}


	@Override
	public final void onResult(Call call, Response res, Throwable t)
	{
		final UserPhotoActivity activity = callback.activity;
		if (activity.loadingDialog != null)
		{
			activity.loadingDialog.dismiss();
		}
		ToastUtil.showToast("头像图片上传获取鉴权失败,无法上传");
		activity.startActivity(new Intent(activity, SignInActivity.class));
		activity.finish();
	}


	@Override
	public final void onSuccess(ApiResultResponse response)
	{
		final StsTokenResult stsTokenResult = (StsTokenResult) response.getData();
		final OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stsTokenResult.accessKeyId,
																								   stsTokenResult.accessKeySecret,
																								   stsTokenResult.securityToken);

		OSSLog.enableLog();

		// 从文件名中获取后缀名
		final String fileSuffix = fileName.substring(fileName.lastIndexOf(".") + 1);

		// 构造上传请求
		final PutObjectRequest put = new PutObjectRequest(stsTokenResult.bucketName,
														  "user/" + clientUtil.userInfo.userId + "/icon/head." + fileSuffix, file.getAbsolutePath());
		// A new client is built for each upload, and the field keeps a reference to it while the
		// asynchronous put runs.
		oss = new OSSClient(MyApplication.instance, stsTokenResult.endPoint, credentialProvider);

		// 调用异步上传
		oss.asyncPutObject(put, new com.baidu.oauth.sdkbqt.auth.f_2(20, this));
	}
}
