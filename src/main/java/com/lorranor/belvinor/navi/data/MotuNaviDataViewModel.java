/*
 * ViewModel for navigation data that holds no state yet. On construction it only logs its own hash
 * code, the application's hash code and the creating thread's id. When cleared, it logs its hash
 * code.
 */
package com.lorranor.belvinor.navi.data;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.orhanobut.logger.Logger;

/**
 * 导航功能所需数据
 */
public class MotuNaviDataViewModel extends AndroidViewModel {
    public MotuNaviDataViewModel(@NonNull Application application) {
        super(application);
        Logger.d("MotuNaviDataViewModel: Created, hashCode = " + hashCode() + " | " + application.hashCode() + " ID:" + Thread.currentThread().getId());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Logger.d("onCleared: Destroyed, hashCode = " + hashCode());
    }
}
