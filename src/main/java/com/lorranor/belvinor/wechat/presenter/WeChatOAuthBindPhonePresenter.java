/*
 * Sends the WeChat sign-in page's three requests. Each subscribes on an IO thread, delivers on the
 * main thread, and reports to an observer built with this presenter. weChatLogin starts the flow.
 * sendSmsCode chains a visitor-token request into the SMS send. bindPhone sends whatever bindId
 * holds at call time, so null is sent if it was never set.
 */
package com.lorranor.belvinor.wechat.presenter;

import com.lorranor.belvinor.base.BasePresenter;
import com.lorranor.belvinor.wechat.WeChatOAuthBindPhoneActivity;
import com.lorranor.belvinor.wechat.model.WeChatOAuthBindPhoneModel;
import com.lorranor.db.UserDataCacheHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import login.SmsCodeObserver;
import login.UserInfoLoginObserver;
import login.WeChatBindLoginObserver;

/**
 * 微信授权登录；未绑定手机号时（服务器返回 bindId）绑定手机号后登录
 */
public class WeChatOAuthBindPhonePresenter extends BasePresenter<WeChatOAuthBindPhoneActivity, WeChatOAuthBindPhoneModel> {
    /**
     * The SMS type argument that sendSmsCode passes to sendCode.
     */
    public static final int SMS_TYPE_BIND_PHONE = 4;

    public UserDataCacheHandler userInfoStore;
    public String bindId;

    public WeChatOAuthBindPhonePresenter(WeChatOAuthBindPhoneActivity activity) {
        this.activity = activity;
        // Each presenter owns its own model, and with it its own API client.
        this.model = new WeChatOAuthBindPhoneModel();
    }

    /**
     * 用微信授权返回的 code 登录，结果由 WeChatBindLoginObserver 处理
     */
    public final void weChatLogin(String code) {
        model.userApiService.weChatOAuthLogin(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeChatBindLoginObserver(this));
    }

    /**
     * 先取游客 token，再用图片验证码发送短信验证码
     */
    public final void sendSmsCode(String phone, String imgCode, String verifyKey) {
        // flatMapObservable runs sendCode only after the visitor-token Single succeeds, passing
        // that response's data as the last argument. A token error skips sendCode and goes to the
        // observer.
        model.userApiService.getVisitorTokenSingle("000000")
                .flatMapObservable(response -> model.userApiService.sendCode("000000", "ANDROID", verifyKey, imgCode,
                        phone, SMS_TYPE_BIND_PHONE, response.getData()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmsCodeObserver(this));
    }

    /**
     * 绑定手机号并登录，结果由 UserInfoLoginObserver 处理
     */
    public final void bindPhone(String phone, String smsCode) {
        // bindId comes from the presenter's field, not from the activity; the last argument is
        // always null.
        model.userApiService.bindWeChatAndPhone(phone, smsCode, bindId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoLoginObserver(this));
    }
}
