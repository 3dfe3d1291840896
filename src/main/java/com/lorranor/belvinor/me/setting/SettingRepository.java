/*
 * Gives the settings view model a WeChat API and a user API, each created once per repository from
 * the shared ServiceLocator client.
 */
package com.lorranor.belvinor.me.setting;

import com.lorranor.api.service.IUserApiService;
import com.lorranor.api.service.IWeChatApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class SettingRepository extends BaseRepository {
    public final IWeChatApiService api = ServiceLocator.client.createApi(IWeChatApiService.class);
    public final IUserApiService userApi = ServiceLocator.client.createApi(IUserApiService.class);
}
