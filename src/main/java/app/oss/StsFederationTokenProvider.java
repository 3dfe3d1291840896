/*
 * Fetches temporary STS credentials for the OSS SDK for the logged-in user. getFederationToken
 * reads the auth token and user info from the shared client util. It builds a request URL carrying
 * the user id, a millisecond timestamp and an uppercase hex MD5 signature, and sends the auth
 * token as a request header. On response code 0 it writes the returned endpoint and bucket name
 * back onto the client util and returns the credentials. Every other outcome reaches the caller as
 * a ClientException.
 */
package app.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.google.gson.Gson;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.lorranor.belvinor.aliyunOSS.STSEntity;
import com.lorranor.belvinor.rx.TokenExpiredException;
import com.orhanobut.logger.Logger;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public final class StsFederationTokenProvider extends OSSFederationCredentialProvider
{
	public final OSSClientUtil clientUtil;


	public StsFederationTokenProvider(OSSClientUtil clientUtil)
	{
		super();
		this.clientUtil = clientUtil;
	}


	@Override
	public final OSSFederationToken getFederationToken() throws ClientException
	{
		final OSSClientUtil clientUtil    = this.clientUtil;
		final String        oHaAuthString = clientUtil.userDataCache.getToken();
		final UserInfoResult info         = clientUtil.userInfo;

		// The request needs user info with a positive user id and a non-empty auth token;
		// otherwise nothing is sent and the method throws at once.
		if (null != info && 0 < info.userId && !TextUtils.isEmpty(oHaAuthString))
		{
			// 拼合sign参数
			final long timeStamp = System.currentTimeMillis();
			// The base URL is read from the system property belvinor.api.url, and the default
			// given here is used when that property is unset.
			final StringBuilder urlBuilder = new StringBuilder(System.getProperty("belvinor.api.url", "https://sts.example/") + "stsToken/v2/token?userId=")
					.append(info.userId)
					.append("&timeStamp=").append(timeStamp);


			// 签名原文：timeStamp=<时间戳>&key=<签名密钥>
			final String signString = "timeStamp=" + timeStamp + "&key=SIGN_KEY_PLACEHOLDER";

			// 计算sign信息
			String signHexString = "";
			try
			{
				final MessageDigest md5 = MessageDigest.getInstance("MD5");
				md5.update(signString.getBytes());
				final byte[] bytes = md5.digest();

				final StringBuilder ret = new StringBuilder();
				for (byte i : bytes)
				{
					// bt & 0xff 取无符号值
					String hex = Integer.toHexString(i & 0xff);
					// A byte below 0x10 yields a single hex digit, so it is padded: byte 0x0A
					// gives "a", which becomes "0a". This keeps the 16-byte digest at 32
					// characters.
					while (hex.length() < 2)
					{
						// 前补"0"
						hex = "0".concat(hex);
					}
					ret.append(hex);
				}

				signHexString = ret.toString();
				// The sign is sent in uppercase hex, so "0a" becomes "0A".
				signHexString = signHexString.toUpperCase();

			}
			catch (NoSuchAlgorithmException e)
			{
				// 算法未能找到
				e.printStackTrace();
			}

			urlBuilder.append("&sign=").append(signHexString);

			URL stsUrl = null;
			try
			{
				stsUrl = new URL(urlBuilder.toString());

				Logger.i("Request URL: " + stsUrl);

				HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
				conn.setRequestProperty("token", oHaAuthString);
				conn.setConnectTimeout(10 * 1000);

				// HttpURLConnection.getInputStream throws IOException on an HTTP error status, and
				// the catch below wraps that exception.
				final String resp = IOUtils.readStreamAsString(conn.getInputStream(), "utf-8");

				final JSONObject jsonObj = new JSONObject(resp);
				final int        code    = jsonObj.getInt("code");

				if (0 == code)
				{
					final STSEntity resultBean = new Gson().fromJson(jsonObj.getString("data"), STSEntity.class);

					// The endpoint and bucket from the response are stored on the shared client
					// util, which changes the values later OSS calls read from it.
					clientUtil.endPoint       = resultBean.endPoint;
					clientUtil.bucketName     = resultBean.bucketName;
					return new OSSFederationToken(resultBean.accessKeyId, resultBean.accessKeySecret, resultBean.securityToken, resultBean.expiration);

				}
				else
				{
					final String errorMessage = jsonObj.getString("message");
					// Only these two codes raise TokenExpiredException. Because it is thrown
					// inside the try, callers receive it as the cause of a ClientException, not
					// directly.
					if ((20105 == code) || (20103 == code))
					{
						throw new TokenExpiredException();

					}
					else
					{
						throw new ClientException("ErrorCode: " + code + "| ErrorMessage: " + errorMessage);
					}
				}

			}

			catch (Exception e)
			{
				// Every failure in the request, the JSON parsing or the code check is rethrown as
				// a ClientException, the only checked exception this method declares.
				throw new ClientException(e);
			}
		}
		else
		{
			throw new ClientException("当前用户没有登录,无法获取STS_Token");
		}


	}
}
