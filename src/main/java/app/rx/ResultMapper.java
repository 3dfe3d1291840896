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

    public ResultMapper(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 0:
                ApiResultResponse apiResultResponse = (ApiResultResponse) obj;

                if (apiResultResponse == null) {
                    return Single.error(new ApiException(-1, "API响应为空"));
                } else {
                    return apiResultResponse.isSuccess() ? Single.just(apiResultResponse) : ((ApiResponseTransformer) owner).handleBusinessError(apiResultResponse.getCode(), apiResultResponse.getMessage());
                }
            case 1:
                ApiResultResponse apiResultResponse2 = (ApiResultResponse) obj;
                boolean booleanValue = ((ApiResultBooleanTransformer) owner).reportErrors;
                if (apiResultResponse2 == null) {
                    return Single.just(false);
                } else if (apiResultResponse2.isSuccess()) {
                    return Single.just(true);
                } else {
                    int code = apiResultResponse2.getCode();
                    // Any code other than 20103 and 20105 is a plain business error
                    if (code != 20103 && code != 20105) {
                        if (booleanValue) {
                            int code2 = apiResultResponse2.getCode();
                            String message2 = apiResultResponse2.getMessage();
                            XLog.w("================+>>> 业务逻辑错误：" + message2 + ' ' + code2);
                            GlobalErrorReporter.reportBusinessError(message2);
                        }
                        return Single.just(false);
                    }

                    String message;
                    if (!TextUtils.isEmpty(apiResultResponse2.getMessage())) {
                        message = apiResultResponse2.getMessage();
                    } else {
                        message = "Token失效，请重新登录";
                    }
                    if (booleanValue) {
                        GlobalErrorReporter.reportAuthError(apiResultResponse2.getCode(), message);
                    }
                    return Single.error(new TokenExpiredException(message));
                }
            case 2:
                ApiResultResponse apiResultResponse3 = (ApiResultResponse) obj;
                if (apiResultResponse3 == null) {
                    return Single.error(new ApiException(-1, "API响应为空"));
                } else {
                    return apiResultResponse3.isSuccess() ? apiResultResponse3.getData() == null ? Single.just(new Object()) : Single.just(apiResultResponse3.getData()) : ((ApiResultTransformer) owner).handleBusinessError(apiResultResponse3.getCode(), apiResultResponse3.getMessage());
                }
            case 3:
                List<PoiGasMotuAndMapBean> list = (List) obj;
                if (list == null || list.size() <= 0) {
                    return Collections.EMPTY_MAP;
                } else {
                    Map<PoiGasMotuAndMapBean, MarkerOptions> hashMap = new HashMap();
                    for (PoiGasMotuAndMapBean belviNorPoi : list) {
                        if (belviNorPoi != null) {
                            CoordinateEntity coordinate = belviNorPoi.coordinate;
                            if (coordinate == null) {
                                continue;
                            }
                            MarkerOptions create = new MarkerOptions();
                            create.position(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
                            create.icon(((BelviNorViewModel) owner).getGasIcon(belviNorPoi));
                            hashMap.put(belviNorPoi, create);
                        }
                    }
                    return hashMap;
                }
            case 4:
                Throwable th = (Throwable) obj;

                throw Exceptions.propagate(th);
            case 5:
                // Uploads the image at the given path or content URI and returns its object key
                String str = (String) obj;
                ResultMapper resultMapper = (ResultMapper) owner;
                if (!TextUtils.isEmpty(str)) {
                    OSSClientUtil oSSClientUtil = (OSSClientUtil) resultMapper.owner;
                    UserInfoResult userInfoResult = oSSClientUtil.userInfo;

                    if (oSSClientUtil.ossClient == null) {
                        StsFederationTokenProvider stsFederationTokenProvider = new StsFederationTokenProvider(oSSClientUtil);
                        ClientConfiguration clientConfiguration = new ClientConfiguration();
                        clientConfiguration.setConnectionTimeout(15000);
                        clientConfiguration.setSocketTimeout(15000);
                        clientConfiguration.setMaxConcurrentRequest(5);
                        clientConfiguration.setMaxErrorRetry(0);
                        OSSLog.disableLog();
                        oSSClientUtil.ossClient = new OSSClient(MyApplication.instance, oSSClientUtil.endPoint, stsFederationTokenProvider, clientConfiguration);
                    }

                    try {
                        if (str.startsWith("content://")) {
                            Uri parse = Uri.parse(str);
                            String lastFileNameFromUri = FilesUtils.getFileNameFromUri(MyApplication.instance.getApplicationContext(), parse);
                            String str3 = "poi/" + userInfoResult.userId + "/" + (MD5Utils.md5(str + System.currentTimeMillis()) + OSSClientUtil.getFileSuffix(oSSClientUtil, lastFileNameFromUri));
                            oSSClientUtil.ossClient.putObject(new PutObjectRequest(oSSClientUtil.bucketName, str3, parse));
                            return str3;
                        } else {
                            String str4 = "poi/" + userInfoResult.userId + "/" + (MD5Utils.md5(str + System.currentTimeMillis()) + OSSClientUtil.getFileSuffix(oSSClientUtil, str));
                            oSSClientUtil.ossClient.putObject(new PutObjectRequest(oSSClientUtil.bucketName, str4, str));
                            return str4;
                        }
                    } catch (ClientException e) {
                        Logger.e(e, "OSS上传失败.....ClientException");
                        throw Exceptions.propagate(e);
                    } catch (ServiceException e2) {
                        Logger.e(e2, "OSS上传失败.....ServiceException");
                        throw Exceptions.propagate(e2);
                    }
                } else {
                    Logger.w("图片地址为null,无法上传OSS : " + str);
                    return "";
                }
            default:
                return Observable.just((String) obj).map(new ResultMapper(5, this));
        }
    }
}
