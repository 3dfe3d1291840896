/*
 * Receives WeChat SDK login callbacks. Each intent, first or new, goes to handleIntent, and the
 * activity finishes when that returns false. A successful SendAuth response opens
 * WeChatOAuthBindPhoneActivity with the authorization code. A cancellation or any other error
 * shows a toast instead. Every request and response ends by finishing the activity.
 */
package com.lorranor.belvinor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.wechat.WeChatOAuthBindPhoneActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 接收微信登录授权结果：成功后带授权 code 打开微信登录/绑定手机号页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!new WeChatUtils(this).api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates the stored intent so getIntent returns the latest one.
        setIntent(intent);
        if (!new WeChatUtils(this).api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ERR_OK) {
                Intent intent = new Intent(this, WeChatOAuthBindPhoneActivity.class);
                intent.putExtra(WeChatOAuthBindPhoneActivity.EXTRA_CODE, ((SendAuth.Resp) resp).code);
                startActivity(intent);
            } else if (resp.errCode == BaseResp.ERR_USER_CANCEL) {
                ToastUtil.showToast("已取消微信登录");
            } else {
                ToastUtil.showErrorToast("微信登录失败");
            }
        }
        // Responses that are not auth responses also reach this line and close the activity.
        finish();
    }
}
