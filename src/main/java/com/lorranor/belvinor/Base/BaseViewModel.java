/*
 * Abstract AndroidViewModel whose constructor calls the subclass's createBlur.
 */
package com.lorranor.belvinor.Base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

@Deprecated
abstract public class BaseViewModel<R extends razerdp.blur.a> extends AndroidViewModel{

    @Override
    public final void onCleared() {
        super.onCleared();
        // 此处总会抛出 NullPointerException
        throw new NullPointerException();
    }

    public abstract R createBlur();

    public BaseViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        // Runs during construction, before any subclass field initializers, so createBlur must not
        // depend on subclass state; its result is discarded.
        createBlur();
    }
}
