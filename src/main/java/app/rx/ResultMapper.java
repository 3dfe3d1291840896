/*
 * One RxJava Function covering several mappings, picked by type, with owner cast to whatever that
 * mapping needs. Types 0 to 2 turn an API response into a Single and leave business errors to the
 * owning transformer. Type 3 builds map markers for POIs, type 4 rethrows an error, and type 5
 * uploads an image to OSS. The default type wraps a path in an Observable mapped through a new
 * type-5 mapper whose owner is this mapper, so the default instance needs an OSSClientUtil owner
 * for the upload to find its client and user.
 */
package app.rx;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.elvishew.xlog.XLog;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.base.entity.CoordinateEntity;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.MyApplication;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.lorranor.belvinor.belviNor.BelviNorViewModel;
import com.lorranor.belvinor.belviNor.poi.entity.PoiGasMotuAndMapBean;
import com.lorranor.belvinor.rx.ApiResponseTransformer;
import com.lorranor.belvinor.rx.ApiResultBooleanTransformer;
import com.lorranor.belvinor.rx.ApiResultTransformer;
import com.lorranor.belvinor.utils.MD5Utils;
import com.lorranor.utils.FilesUtils;
import com.belvinor.base.http.error.GlobalErrorReporter;
import com.belvinor.base.http.exception.ApiException;
import com.belvinor.base.http.exception.TokenExpiredException;
import com.orhanobut.logger.Logger;

import app.oss.StsFederationTokenProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ResultMapper implements Function {
    // Selects which mapping apply performs; 5 uploads to OSS and the default case wraps it
    public final int type;
    public final Object owner;

    public ResultMapper(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        switch (type) {
            case 0:
                ApiResultResponse apiResultResponse = (ApiResultResponse) value;

                // A null response becomes an ApiException with code -1 rather than a null
                // emission; every branch of this case returns a Single.
                if (apiResultResponse == null) {
                    return Single.error(new ApiException(-1, "API响应为空"));
                } else {
                    return apiResultResponse.isSuccess() ? Single.just(apiResultResponse) : ((ApiResponseTransformer) owner).handleBusinessError(apiResultResponse.getCode(), apiResultResponse.getMessage());
                }
            case 1:
                ApiResultResponse booleanResponse = (ApiResultResponse) value;
                // Null and most failed responses resolve to false rather than an error;
                // reportErrors only decides whether a failure is logged and reported, never what
                // is emitted.
                boolean reportErrors = ((ApiResultBooleanTransformer) owner).reportErrors;
                if (booleanResponse == null) {
                    return Single.just(false);
                } else if (booleanResponse.isSuccess()) {
                    return Single.just(true);
                } else {
                    int code = booleanResponse.getCode();
                    // Any code other than 20103 and 20105 is a plain business error
                    if (code != 20103 && code != 20105) {
                        if (reportErrors) {
                            int code2 = booleanResponse.getCode();
                            String message2 = booleanResponse.getMessage();
                            XLog.w("================+>>> 业务逻辑错误：" + message2 + ' ' + code2);
                            GlobalErrorReporter.reportBusinessError(message2);
                        }
                        return Single.just(false);
                    }

                    // Codes 20103 and 20105 end as a TokenExpiredException; for example code 20105
                    // with an empty message fails with the fixed re-login text, and the auth
                    // report carries that same text.
                    String message;
                    if (!TextUtils.isEmpty(booleanResponse.getMessage())) {
                        message = booleanResponse.getMessage();
                    } else {
                        message = "Token失效，请重新登录";
                    }
                    if (reportErrors) {
                        GlobalErrorReporter.reportAuthError(booleanResponse.getCode(), message);
                    }
                    return Single.error(new TokenExpiredException(message));
                }
            case 2:
                ApiResultResponse dataResponse = (ApiResultResponse) value;
                if (dataResponse == null) {
                    return Single.error(new ApiException(-1, "API响应为空"));
                } else {
                    // Single.just rejects null in RxJava 3, so a successful response without data
                    // emits a new Object instead of failing.
                    return dataResponse.isSuccess() ? dataResponse.getData() == null ? Single.just(new Object()) : Single.just(dataResponse.getData()) : ((ApiResultTransformer) owner).handleBusinessError(dataResponse.getCode(), dataResponse.getMessage());
                }
            case 3:
                List<PoiGasMotuAndMapBean> list = (List) value;
                // A null or empty list yields the shared immutable empty map, so callers must not
                // add to the result.
                if (list == null || list.size() <= 0) {
                    return Collections.EMPTY_MAP;
                } else {
                    Map<PoiGasMotuAndMapBean, MarkerOptions> hashMap = new HashMap();
                    for (PoiGasMotuAndMapBean belviNorPoi : list) {
                        // Null entries and entries without a coordinate get no marker; the map is
                        // keyed by the bean, so an entry equal to an earlier one replaces its
                        // marker.
                        if (belviNorPoi != null) {
                            CoordinateEntity coordinate = belviNorPoi.coordinate;
                            if (coordinate == null) {
                                continue;
                            }
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
                            // The icon is chosen per POI by the owning view model.
                            markerOptions.icon(((BelviNorViewModel) owner).getGasIcon(belviNorPoi));
                            hashMap.put(belviNorPoi, markerOptions);
                        }
                    }
                    return hashMap;
                }
            case 4:
                Throwable error = (Throwable) value;

                // Exceptions.propagate rethrows RuntimeExceptions and Errors as they are and wraps
                // checked throwables in a RuntimeException, since this override declares no
                // checked exceptions.
                throw Exceptions.propagate(error);
            case 5:
                // Uploads the image at the given path or content URI and returns its object key
                String imagePath = (String) value;
                // The owner here is the default-case mapper, whose own owner holds the OSS client,
                // endpoint, bucket and current user.
                ResultMapper resultMapper = (ResultMapper) owner;
                if (!TextUtils.isEmpty(imagePath)) {
                    OSSClientUtil ossClientUtil = (OSSClientUtil) resultMapper.owner;
                    UserInfoResult userInfoResult = ossClientUtil.userInfo;

                    // The client is built on first use and kept on ossClientUtil, so later uploads
                    // reuse it; with retries set to 0, a failed request fails the upload at once.
                    if (ossClientUtil.ossClient == null) {
                        StsFederationTokenProvider stsFederationTokenProvider = new StsFederationTokenProvider(ossClientUtil);
                        ClientConfiguration clientConfiguration = new ClientConfiguration();
                        clientConfiguration.setConnectionTimeout(15000);
                        clientConfiguration.setSocketTimeout(15000);
                        clientConfiguration.setMaxConcurrentRequest(5);
                        clientConfiguration.setMaxErrorRetry(0);
                        OSSLog.disableLog();
                        ossClientUtil.ossClient = new OSSClient(MyApplication.instance, ossClientUtil.endPoint, stsFederationTokenProvider, clientConfiguration);
                    }

                    try {
                        // Both branches build the key poi/<userId>/<md5 of path plus current
                        // millis><suffix>, so repeated uploads of the same path get distinct keys.
                        // Content URIs take the suffix from the file name resolved by FilesUtils,
                        // plain paths from the path itself.
                        if (imagePath.startsWith("content://")) {
                            Uri uri = Uri.parse(imagePath);
                            String fileName = FilesUtils.getFileNameFromUri(MyApplication.instance.getApplicationContext(), uri);
                            String objectKey = "poi/" + userInfoResult.userId + "/" + (MD5Utils.md5(imagePath + System.currentTimeMillis()) + OSSClientUtil.getFileSuffix(ossClientUtil, fileName));
                            // putObject is the synchronous OSS call, so this thread waits for the
                            // upload and the key is returned only after it succeeds.
                            ossClientUtil.ossClient.putObject(new PutObjectRequest(ossClientUtil.bucketName, objectKey, uri));
                            return objectKey;
                        } else {
                            String objectKey = "poi/" + userInfoResult.userId + "/" + (MD5Utils.md5(imagePath + System.currentTimeMillis()) + OSSClientUtil.getFileSuffix(ossClientUtil, imagePath));
                            ossClientUtil.ossClient.putObject(new PutObjectRequest(ossClientUtil.bucketName, objectKey, imagePath));
                            return objectKey;
                        }
                    } catch (ClientException e) {
                        // Both OSS failure kinds are logged, then rethrown unchecked so the stream
                        // receives them as errors.
                        Logger.e(e, "OSS上传失败.....ClientException");
                        throw Exceptions.propagate(e);
                    } catch (ServiceException e2) {
                        Logger.e(e2, "OSS上传失败.....ServiceException");
                        throw Exceptions.propagate(e2);
                    }
                } else {
                    // An empty or null path is not uploaded and yields an empty key instead of an
                    // error.
                    Logger.w("图片地址为null,无法上传OSS : " + imagePath);
                    return "";
                }
            default:
                // Observable.just emits when subscribed, so the upload inside map runs on whatever
                // thread subscribes to the returned Observable.
                return Observable.just((String) value).map(new ResultMapper(5, this));
        }
    }
}
