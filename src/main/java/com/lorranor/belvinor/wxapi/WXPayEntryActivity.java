/*
 * Receives WeChat SDK payment callbacks and finishes when handleIntent returns false and after
 * each request or response. A response whose type equals COMMAND_PAY_BY_WX posts a
 * PayWXResultEvent carrying whether errCode is ERR_OK, then a PayResultEvent with no data, to the
 * default EventBus. Other response types post nothing.
 */
package com.lorranor.belvinor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorranor.belvinor.events.PayResultEvent;
import com.lorranor.belvinor.events.PayWXResultEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收微信支付结果并通知支付页（PayWXResultEvent）和会员页（PayResultEvent）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    // 微信支付结果的类型
    public static final int COMMAND_PAY_BY_WX = 5;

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
        if (resp.getType() == COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PayWXResultEvent(resp.errCode == BaseResp.ERR_OK));
            // Posted for both success and failure, after the result event.
            EventBus.getDefault().post(new PayResultEvent());
        }
        finish();
    }
}
