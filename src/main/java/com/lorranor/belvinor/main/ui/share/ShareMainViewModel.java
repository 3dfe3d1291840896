/*
 * Holds the shareInfo LiveData the share fragment observes. createRepository builds the repository
 * and sets its POI service from the ServiceLocator before returning it, so the fragment's request
 * can reach the API.
 */
package com.lorranor.belvinor.main.ui.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.service.IPoiAPIService;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import network.ServiceLocator;

public class ShareMainViewModel extends BaseViewModel<ShareMainRepository> {
    /**
     * The LiveData is raw-typed, so it carries no element type and whatever is posted reaches
     * ShareInfoObserver unchecked.
     */
    public final MutableLiveData shareInfo = new MutableLiveData<>();

    public ShareMainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        ShareMainRepository repository = new ShareMainRepository();
        repository.poiService = (IPoiAPIService) ServiceLocator.INSTANCE.get(IPoiAPIService.class);
        return repository;
    }
}
