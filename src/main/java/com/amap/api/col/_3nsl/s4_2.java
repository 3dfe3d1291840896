package com.amap.api.col._3nsl;

import android.view.View;

import com.lorranor.api.service.IUserApiService;

import app.ui.action.ResponseCallback;
import network.ServiceLocator;
import retrofit2.Call;

/**
 * The "refresh" button of the picture-code sheet: asks the server for a new picture code of the
 * screen's business type; ResponseCallback shows it in the sheet ({@link #b}) and keeps its verify
 * key in the screen ({@link #c}). Tags: 0 change phone, 1 forgotten password, 2 register, 3 bind
 * WeChat to a phone.
 */
public final class s4_2 implements View.OnClickListener {

    public final int a;
    public final Object c;
    public final Object b;

    public s4_2(int tag, Object screen, Object sheetBinding) {
        this.a = tag;
        this.c = screen;
        this.b = sheetBinding;
    }

    @Override
    public void onClick(View v) {
        String bizType;
        int mode;
        switch (a) {
            case 0:
                bizType = IUserApiService.BIZ_TYPE_UPDATE_PHONE;
                mode = 7;
                break;
            case 1:
                bizType = IUserApiService.BIZ_TYPE_FORGET_PWD;
                mode = 0;
                break;
            case 2:
                bizType = IUserApiService.BIZ_TYPE_REGISTER;
                mode = 3;
                break;
            default:
                bizType = IUserApiService.BIZ_TYPE_BIND_WX_PHONE;
                mode = 10;
                break;
        }
        Call call = ServiceLocator.client.createApi(IUserApiService.class).getCodeImg(bizType);
        call.enqueue(new ResponseCallback(mode, this));
    }
}
