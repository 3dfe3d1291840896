/*
 * Holds the history list shown by both history fragments and updates the cache when a tip is
 * chosen. addToHistory reads the JSON cache, removes older copies of the chosen tip and puts it
 * first. It then saves the list and publishes it, without invalid tips, through tipsLiveData.
 */
package com.lorranor.belvinor.main.ui.search.history;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.services.help.Tip;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.utils.JsonUtil;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TipHistoryListViewModel extends BaseViewModel<TipHistoryListRepository> {
    public final MutableLiveData<List<Tip>> tipsLiveData = new MutableLiveData<>();

    public TipHistoryListViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    @Override
    public BaseRepository createRepository() {
        return new TipHistoryListRepository();
    }

    /**
     * A tip with a POI id replaces stored entries with the same id and keeps entries that have no
     * id. A tip without an id replaces entries with an equal name and an equal address, where an
     * empty address matches only another empty one. Example: choosing an id-less "Cafe" with an
     * empty address removes a stored "Cafe" with an empty address but keeps one at "Main St".
     */
    public void addToHistory(@NonNull Tip tip) {
        String tipListJson = GeneralCacheHolder.getSearchHistory();
        List<Tip> list;
        if (!TextUtils.isEmpty(tipListJson)) {
            final Type type = new TipListAddTypeToken().getType();
            list = JsonUtil.getGson().fromJson(tipListJson, type);
        } else {
            list = new ArrayList<>();
        }
        Iterator<Tip> iterator;
        Tip oldTip;
        if (!list.isEmpty()) {
            iterator = list.iterator();
            while (iterator.hasNext()) {
                oldTip = iterator.next();
                if (!TextUtils.isEmpty(tip.getPoiID())) {
                    if (!TextUtils.isEmpty(oldTip.getPoiID())) {
                        if (oldTip.getPoiID().equals(tip.getPoiID())) {
                            iterator.remove();
                        }
                    }
                } else {
                    if (tip.getName().equals(oldTip.getName())) {
                        if (!TextUtils.isEmpty(tip.getAddress())) {
                            if (tip.getAddress().equals(oldTip.getAddress())) {
                                iterator.remove();
                            }
                        } else if (TextUtils.isEmpty(oldTip.getAddress())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        // add now
        list.add(0, tip);
        // The cache keeps every entry, invalid ones included; only the published copy is filtered,
        // so a tip without an id or point is saved but not shown.
        GeneralCacheHolder.setSearchHistory(JsonUtil.toJson(new ArrayList<>(list)));
        list.removeIf(new InvalidTipPredicate(1));
        tipsLiveData.setValue(list);
    }
}
