/*
 * Turns one (local path, object key) entry into an Observable that uploads the file to the bucket
 * with the OSS client when subscribed. It then emits the local path paired with a presigned public
 * URL for that key.
 */
package app.oss;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.lorranor.belvinor.aliyunOSS.AliOssManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.AbstractMap;
import java.util.Map;

/**
 * 上传一个文件（本地路径 -> OSS对象名），发射 (本地路径, 访问地址)
 */
public final class ObjectUploadFunction implements Function<Map.Entry<String, String>, Observable<AbstractMap.SimpleEntry<String, String>>>
{
	public final AliOssManager manager;
	public final OSS           oss;
	public final String        bucket;


	public ObjectUploadFunction(AliOssManager manager, OSS oss, String bucket)
	{
		this.manager = manager;
		this.oss = oss;
		this.bucket = bucket;
	}


	@Override
	public final Observable<AbstractMap.SimpleEntry<String, String>> apply(Map.Entry<String, String> entry)
	{
		final String localPath = entry.getKey();
		final String objectKey = entry.getValue();
		// fromCallable defers the upload until subscription and runs it on the subscribing
		// scheduler. An exception from putObject reaches the subscriber as onError, and no entry
		// is emitted.
		return Observable.fromCallable(() -> {
			oss.putObject(new PutObjectRequest(bucket, objectKey, localPath));
			// The URL is built only after putObject has returned.
			return new AbstractMap.SimpleEntry<>(localPath, oss.presignPublicObjectURL(bucket, objectKey));
		});
	}
}
