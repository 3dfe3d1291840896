/*
 * View model whose createRepository supplies a plain BaseRepository, with no screen-specific data
 * source added.
 */
package com.lorranor.belvinor.main.ui.search;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

public class SearchPoiViewModel extends BaseViewModel<BaseRepository> {
    public SearchPoiViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new BaseRepository();
    }
}
