/*
 * Exposes one user API client, built from the shared ServiceLocator client, for sign-in view
 * models.
 */
package com.lorranor.belvinor.user.signIn;

import com.lorranor.api.service.IUserApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

/**
 * 登录相关接口（短信验证码、密码、一键登录）
 */
public class SignInRepository extends BaseRepository {
    public final IUserApiService api = ServiceLocator.client.createApi(IUserApiService.class);
}
