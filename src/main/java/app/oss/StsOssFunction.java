/*
 * Rx mapping step whose behaviour is chosen by mode. In mode 0 the input is an STS token result.
 * The step reuses or creates an OSS client cached per endpoint on the manager, installs the
 * token's credentials on it, then uploads each file-to-object entry through flatMap and collects
 * the results into one map. Any other mode treats the input as a local file and names its object
 * after the timestamp argument. It passes the path to the manager's fetchStsToken with the private
 * token type, maps the result to that file's URL, and runs TempFileDeleter when the chain ends.
 */
package app.oss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.lorranor.api.aliyun.response.StsTokenResult;
import com.lorranor.belvinor.aliyunOSS.AliOssManager;
import com.lorranor.belvinor.belviNor.MapDataResponseMapper;
import com.lorranor.belvinor.navi.NaviMotuViewModel;

import app.navi.callbacks.TempFileDeleter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class StsOssFunction implements Function
{
	public final int	   mode;
	public final Object context;
	public final Serializable argument;


	public StsOssFunction(Object context, Serializable argument, int mode)
	{
		this.mode = mode;
		this.context = context;
		this.argument = argument;
	}


	@Override
	public final Object apply(Object objectTokenResult)
	{
		// The types of context, argument and input all depend on mode, and a mismatch fails with
		// ClassCastException.
		switch (mode)
		{
			case	0:
			{
				final AliOssManager    manager = (AliOssManager) context;
				final HashMap      fileToObjectMap = (HashMap) argument;
				final StsTokenResult result = (StsTokenResult) objectTokenResult;

				// 动态配置 Endpoint
				// 即使同时上传多个文件，它们可能位于不同的地域。如果区分上传，可以根据 result.endPoint 缓存不同的 OSS 客户端
				final String endPoint = result.getEndpoint();
				// One client is kept per endpoint in manager.tokenCache. A key mapped to null
				// counts as a miss and is overwritten with a new client.
				OSS          oss;

				// 尝试从缓存获取 Endpoint 对应的 OSS 客户端
				if (manager.tokenCache.containsKey(endPoint) && (oss = (OSS) manager.tokenCache.get(endPoint)) != null)
				{
				    // 已有缓存的OSS客户端实例
				}
				else
				{
				    // 不存在缓存的OSS客户端实例，创建临时Client
				    final ClientConfiguration conf = new ClientConfiguration();
				    conf.setConnectionTimeout(15 * 1000);			// 连接超时时间
				    conf.setSocketTimeout(15 * 1000);				// socket 超时时间
				    conf.setMaxConcurrentRequest(5);				// 最大并发请求数
				    // With retries off, a failed request surfaces immediately.
				    conf.setMaxErrorRetry(0);						// 失败重试次数

				    // These fixed credentials are only used to construct the client; the token's
				    // own credentials are installed below before any upload this method starts.
				    final OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
				            "tmp_ak",
				            "tmp_sk",
				            "tmp_token"
				    );

				    // 实例化一个oss client
				    oss = new OSSClient(manager.context, endPoint, credentialProvider, conf);
				    // 复用这个oss
				    manager.tokenCache.put(endPoint, oss);
				}

				final String bucket = result.getBucketName();
				// Credentials are replaced on every call, including for cached clients, so a
				// reused client signs with this call's token.
				oss.updateCredentialProvider(new OSSStsTokenCredentialProvider(result.getAccessKeyId(), result.getAccessKeySecret(), result.getSecurityToken()));


				// flatMap lets the uploads overlap. toMap takes keys and values from the two
				// MapDataResponseMapper modes, and a repeated key keeps the later value.
				return Observable.fromIterable(fileToObjectMap.entrySet())
				                 .flatMap(new ObjectUploadFunction(manager, oss, bucket))
				                 .toMap(new MapDataResponseMapper(3),
				                        new MapDataResponseMapper(4));
			}

			default:
			{
				final NaviMotuViewModel viewModel = (NaviMotuViewModel) context;
				final Long           timestamp = (Long) argument;
				final File           file = (File) objectTokenResult;

				// For example, timestamp 42 gives "42.json", and the server path built below
				// becomes "route/avoidance/42.json".
				final String fileName = timestamp + ".json";

				AliOssManager aliOssManager = AliOssManager.getInstance(viewModel.getApplication());
				final String  absolutePath = file.getAbsolutePath();

				Single                fileAsMapSingle;
				aliOssManager.getClass();
				HashMap<String, String> fileNameToObjectKeyMap = new HashMap<>();
				fileNameToObjectKeyMap.put(absolutePath, fileName);
				if (fileNameToObjectKeyMap.isEmpty())
				{
					fileAsMapSingle = Single.just(new HashMap<>());
				}
				else
				{
					// 构建服务器的结构化路径，即线路避让/路线
					final HashMap<String, String> constructedPathRequestMap = new HashMap<>();
					for (Map.Entry<String, String> entry : fileNameToObjectKeyMap.entrySet())
					{
						// 此服务器的约定
						final String serverPath = "route/avoidance/" + entry.getValue();
						constructedPathRequestMap.put(entry.getKey(), serverPath);
					}
					// Map keys are local absolute paths and values are server object paths; the
					// private token type is requested.
					fileAsMapSingle = aliOssManager.fetchStsToken(constructedPathRequestMap, AliOssManager.StsTokenType.PRIVATE);
				}

				// The map step reads the URL stored under the file's absolute path and throws
				// IOException if it is absent. doFinally runs TempFileDeleter whether the chain
				// succeeds, fails or is disposed.
				return fileAsMapSingle
						.map(new UploadUrlMapper(absolutePath, 1))
						.doFinally(new TempFileDeleter(file));
			}

		}
	}
}
