/*
 * Presenter contract for the motor list screen. It redeclares the IPresenter lifecycle callbacks
 * with @OnLifecycleEvent, so once an implementation is added as an observer of a Lifecycle, each
 * callback runs on its matching event.
 */
package com.lorranor.belvinor.product;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorranor.belvinor.base.IPresenter;

public interface ProductMotorListContract$Presenter  extends IPresenter {

    /**
     * ON_ANY fires for every event, so an implementation gets this call as well as the specific
     * callback: when the owner resumes, both onLifecycleChanged and onResume run.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @Override
    void onLifecycleChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    void onCreate(@NonNull LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    void onStart(@NonNull LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    void onResume(@NonNull LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    void onPause(@NonNull LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    void onStop(@NonNull LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void onDestroy(@NonNull LifecycleOwner owner);
}
