/*
 * RxJava Consumer that records a received STS token on the manager while holding the given lock.
 * It stores the result in the private or public slot chosen by tokenType. It then parses the
 * result's expiration into epoch milliseconds for the matching expiration field. Finally it writes
 * loadedTime to manager.tokenUserId.
 */
package app.oss;

import android.text.TextUtils;

import com.lorranor.api.aliyun.response.StsTokenResult;
import com.lorranor.belvinor.aliyunOSS.AliOssManager;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.locks.ReentrantLock;

public final class StsTokenUpdater implements Consumer
{
	public final AliOssManager    manager;
	public final ReentrantLock    lock;
	public final AliOssManager.StsTokenType tokenType;
	public final long                    loadedTime;


	public StsTokenUpdater(AliOssManager manager, ReentrantLock lock, AliOssManager.StsTokenType tokenType, long loadedTime)
	{
		this.manager    = manager;
		this.lock       = lock;
		this.tokenType  = tokenType;
		this.loadedTime = loadedTime;
	}


	@Override
	public final void accept(Object Obj)
	{
		final long userIdAtSubscription = loadedTime;
		final StsTokenResult result = (StsTokenResult) Obj;

		final AliOssManager manager = this.manager;
		manager.getClass();

		final ReentrantLock lock = this.lock;
		lock.lock();

		try
		{
			if (AliOssManager.StsTokenType.PRIVATE == tokenType)
			{
				manager.privateToken = result;
			}
			if (AliOssManager.StsTokenType.PUBLIC == tokenType)
			{
				manager.publicToken = result;
			}

			// 解析过期时间
			final String backendDateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'";
			try
			{
				final String expirationStr = result.getExpiration();

				// A null or empty expiration leaves the previous expiration value in place.
				if (!TextUtils.isEmpty(expirationStr))
				{
					final SimpleDateFormat sdf = new SimpleDateFormat(
							backendDateFormat,
							Locale.CHINA
					);
					// The pattern matches 'Z' as a literal, not as a zone, so the zone is fixed to
					// UTC here; without this the device's zone would shift the parsed time.
					sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

					final Date expirationDate = sdf.parse(expirationStr);

					if (expirationDate != null)
					{
						final long expirationTimeInMillis = expirationDate.getTime();
						if (AliOssManager.StsTokenType.PRIVATE == tokenType)
						{
							manager.privateTokenExpiration = expirationTimeInMillis;
						}
						if (AliOssManager.StsTokenType.PUBLIC == tokenType)
						{
							manager.publicTokenExpiration = expirationTimeInMillis;
						}
					}
				}
			}
			catch (ParseException e)
			{
				// A parse failure is only logged, so the token stays stored and tokenUserId is
				// still updated.
				e.printStackTrace();
			}

			// This runs for either token type and whether or not the expiration parsed.
			manager.tokenUserId = userIdAtSubscription;
		}
		finally
		{
			lock.unlock();
		}
	}
}
