/*
 * Model base holding the user API service that BasePresenter clears on destroy.
 */
package com.lorranor.belvinor.base;

import com.lorranor.api.service.IUserApiService;

public class BaseModel<S> implements IModel {
    public IUserApiService userApiService;
}
