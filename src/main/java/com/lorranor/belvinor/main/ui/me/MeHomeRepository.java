/*
 * Repository for the Me screen: it holds one user API service obtained from ServiceLocator when
 * the repository is built.
 */
package com.lorranor.belvinor.main.ui.me;

import com.lorranor.api.service.IUserApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class MeHomeRepository extends BaseRepository {
    // 在这里可以注入任何需要的 API Service 或 DAO
    public final IUserApiService userApiService = (IUserApiService) ServiceLocator.instance.create(IUserApiService.class);

}
