/*
 * View model for the customer service list, whose repository comes from createRepository.
 * serviceList is the LiveData the list activity observes.
 */
package com.lorranor.belvinor.other.cs;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

public class CustomerServiceViewModel extends BaseViewModel<CustomerServiceRepository> {

    public final MutableLiveData serviceList = new MutableLiveData<>();

    public CustomerServiceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The list activity casts the repository to CustomerServiceRepository, so this must keep
     * returning that type.
     */
    @Override
    public final BaseRepository createRepository() {
        return new CustomerServiceRepository();
    }


}
