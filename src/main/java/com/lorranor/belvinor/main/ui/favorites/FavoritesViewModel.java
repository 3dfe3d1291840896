/*
 * ViewModel for the favorites screen that only supplies a plain BaseRepository and adds no state
 * or requests of its own.
 */
package com.lorranor.belvinor.main.ui.favorites;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

/**
 * 收藏页面的 ViewModel
 */
public class FavoritesViewModel extends BaseViewModel<BaseRepository> {

    public FavoritesViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new BaseRepository();
    }
}
