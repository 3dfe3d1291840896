/*
 * Rx mapping step that returns the upload URL stored under key in the result map and throws
 * IOException when it is missing. Mode 0 only throws; any other mode logs a warning before
 * throwing.
 */
package app.oss;

import com.elvishew.xlog.XLog;

import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.Map;

public final class UploadUrlMapper implements Function
{
	public final int	   mode;
	public final String key;


	public UploadUrlMapper(String key, int mode)
	{
		this.mode = mode;
		this.key = key;
	}


	@Override
	public final Object apply(Object objectMapKeyUrl) throws IOException
	{
		switch (mode)
		{
			case 0:
				{
					final String url = (String) ((Map) objectMapKeyUrl).get(key);
					// A key mapped to null is treated the same as a key that is absent.
					if (url == null)
					{
						throw new IOException(androidx.constraintlayout.core.dsl.a_2.q("Upload failed for: ", key));
					}
					return url;
				}

			default:
				{
					final String url = (String) ((Map) objectMapKeyUrl).get(key);
					if (url == null)
					{
						XLog.w("AliOss 错误了！！！ Upload failed for " + key);
						throw new IOException(androidx.constraintlayout.core.dsl.a_2.q("Upload failed for: ", key));
					}
					return url;
				}

		}
	}
}
