/*
 * Creates its IUserApiService from the shared ServiceLocator client and stores it in
 * userApiService for the presenter to call.
 */
package com.lorranor.belvinor.wechat.model;

import com.lorranor.api.service.IUserApiService;
import com.lorranor.belvinor.base.BaseModel;

import network.ServiceLocator;

public class WeChatOAuthBindPhoneModel extends BaseModel<IUserApiService> {
    public WeChatOAuthBindPhoneModel() {
        userApiService = ServiceLocator.client.createApi(IUserApiService.class);
    }
}
