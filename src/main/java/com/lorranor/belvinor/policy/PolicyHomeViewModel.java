/*
 * View model tied to the application that exposes no state; its constructor only forwards the
 * application to AndroidViewModel.
 */
package com.lorranor.belvinor.policy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class PolicyHomeViewModel extends AndroidViewModel {

    public PolicyHomeViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
