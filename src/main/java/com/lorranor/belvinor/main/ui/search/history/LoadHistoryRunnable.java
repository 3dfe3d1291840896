/*
 * Loads the persisted search history, drops invalid tips and publishes the list to the view model;
 * both history fragments post it from loadData with a 200 ms delay.
 */
package com.lorranor.belvinor.main.ui.search.history;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.amap.api.services.help.Tip;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.utils.JsonUtil;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class LoadHistoryRunnable implements Runnable {
    @NonNull
    public final TipHistoryListViewModel viewModel;

    public LoadHistoryRunnable(@NonNull TipHistoryListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        String tipListJson = GeneralCacheHolder.getSearchHistory();
        List<Tip> tipHistoryList;
        if (!TextUtils.isEmpty(tipListJson)) {
            Type type = new TipListLoadTypeToken().getType();
            tipHistoryList = JsonUtil.getGson().fromJson(tipListJson, type);
        } else {
            // An empty cache gives an empty list rather than null.
            tipHistoryList = Collections.emptyList();
        }
        // Gson returns null for the JSON text null, and in that case null is published as the
        // list.
        if (tipHistoryList != null) {
            tipHistoryList.removeIf(new InvalidTipPredicate(0));
        }
        this.viewModel.tipsLiveData.setValue(tipHistoryList);
        // The load state returns to 0 after the data is set; loadData set it to 2 beforehand.
        this.viewModel.loadState.setValue(0);
    }
}
