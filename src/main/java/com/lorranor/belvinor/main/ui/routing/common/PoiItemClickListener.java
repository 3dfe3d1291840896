/*
 * Handles a tap on a search suggestion. It saves the tip at the front of the search history and
 * hands it to the activity. The history is a Gson JSON list of Tip kept in GeneralCacheHolder and
 * rewritten in full on each tap.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.utils.JsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

public final class PoiItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RoutingPoiResultActivity activity;

    public PoiItemClickListener(RoutingPoiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops the tap if the activity reports a double click.
        if (activity.isDoubleClick()) {
            return;
        }
        Tip item = (Tip) adapter.getItem(position);
        // Tips without coordinates are neither saved nor applied.
        if (item == null || item.getPoint() == null) {
            return;
        }

        // 保存历史搜索记录
        String cacheJson = GeneralCacheHolder.getSearchHistory();
        ArrayList<Tip> cacheList;
        if (!TextUtils.isEmpty(cacheJson)) {
            // The TypeToken keeps the element type, so Gson builds Tip objects instead of generic
            // maps.
            Type type = new TipListTypeToken().getType();
            cacheList = JsonUtil.getGson().fromJson(cacheJson, type);
        } else {
            cacheList = new ArrayList<>();
        }

        // 如果缓存中有相同的 Tip（使用 poiId, name 做唯一键），则删除
        // 没有 id 时再比较 address
        if (!cacheList.isEmpty()) {
            // 使用 Iterator 删除，避免 ConcurrentModificationException
            for (Iterator<Tip> it = cacheList.iterator(); it.hasNext(); ) {
                Tip existedTip = it.next();
                // A tip with a POI id matches only saved tips with the same id; saved tips without
                // an id are never removed in that case.
                if (!TextUtils.isEmpty(item.getPoiID())) {
                    if (!TextUtils.isEmpty(existedTip.getPoiID())
                            && existedTip.getPoiID().equals(item.getPoiID())) {
                        it.remove();
                    }
                } else if (item.getName().equals(existedTip.getName())) {
                    // 再加上 address
                    if (!TextUtils.isEmpty(item.getAddress()) && item.getAddress().equals(existedTip.getAddress())) {
                        it.remove();
                    } else if (TextUtils.isEmpty(item.getAddress()) && TextUtils.isEmpty(existedTip.getAddress())) {
                        it.remove();
                    }
                }
            }
        }
        // 添加到缓存列表
        cacheList.add(0, item);
        GeneralCacheHolder.setSearchHistory(JsonUtil.toJson(cacheList));
        activity.applyTip(item);
    }
}
