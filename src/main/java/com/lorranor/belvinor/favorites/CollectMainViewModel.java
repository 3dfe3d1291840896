/*
 * Supplies the favorites host screen's view model, which keeps no state of its own and is backed
 * by a plain base repository.
 */
package com.lorranor.belvinor.favorites;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

public class CollectMainViewModel extends BaseViewModel<BaseRepository> {

    public CollectMainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new BaseRepository();
    }

}
