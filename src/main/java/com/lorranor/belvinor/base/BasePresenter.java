/*
 * Default IPresenter whose lifecycle callbacks are final and do nothing, except onDestroy. When
 * the owner is destroyed, onDestroy clears the model's API service and drops this presenter's
 * references to the model and the activity.
 */
package com.lorranor.belvinor.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lorranor.belvinor.wechat.WeChatOAuthBindPhoneActivity;
import com.lorranor.belvinor.wechat.model.WeChatOAuthBindPhoneModel;

public class BasePresenter<V extends IView, M extends IModel> implements IPresenter {
    public WeChatOAuthBindPhoneActivity activity;
    public WeChatOAuthBindPhoneModel model;

    @Override
    public final void attachView(BaseMVPActivity view) {

    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {

    }

    @Override
    public final void onPause(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {

    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The model's service is cleared only when a model is set; the activity reference is
        // cleared either way.
        if (model != null) {
            model.userApiService = null;
            this.model = null;
        }
        activity = null;
    }

    @Override
    public final void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {

    }

}
