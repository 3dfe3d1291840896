/*
 * State for the add-check-point screen. It holds two lists that the category picker reads by a
 * shared index and a coordinate formatter. createRepository supplies the repository whose
 * exploreApi the activity calls directly, and the request results are written by consumers outside
 * this class.
 */
package com.lorranor.belvinor.explore.add;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belvinor.base.mvvm.BaseRepository;
import com.lorranor.api.explore.response.ExploreCategoryResult;
import com.belvinor.base.mvvm.BaseViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AddExploreCheckPointViewModel extends BaseViewModel<AddExploreCheckPointRepository> {

    public final MutableLiveData resultData = new MutableLiveData();

    /**
     * Category results whose getId() becomes typeName; their positions must line up with
     * typeItems.
     */
    public final ArrayList<ExploreCategoryResult> imageList;

    /**
     * Category labels shown in the picker wheel, read by the same index as imageList.
     */
    public final ArrayList<String> typeItems;

    /**
     * Keeps at most six fraction digits with no trailing zeros, for example 116.3974123 becomes
     * "116.397412" and 30.5 becomes "30.5".
     */
    public final DecimalFormat coordFormat = new DecimalFormat("#.######");

    public AddExploreCheckPointViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        imageList = new ArrayList<>();
        typeItems = new ArrayList<>();
    }

    @Override
    public final BaseRepository createRepository() {
        return new AddExploreCheckPointRepository();
    }
}
