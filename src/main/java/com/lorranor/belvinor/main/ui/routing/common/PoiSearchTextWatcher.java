/*
 * Turns each edit of a navigation-point field into an update of the matching entity and, when a
 * tips listener is attached, into an AMap input-tips search or a reset of the tip list.
 * afterTextChanged finds the entity by the holder's adapter position and clears its coordinates
 * when the text really changed. It then drives the hosting RoutingPoiResultActivity through the
 * listener. Non-blank text other than "我的位置" records the editing position, swaps the content list
 * for the tip list and starts an async query scoped to the last located city; blank text or that
 * label hides the tips again.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity;
import com.lorranor.belvinor.search.TipAdapter;

import java.util.List;

public final class PoiSearchTextWatcher implements TextWatcher {

    public final NaviParamsViewHolder holder;
    /**
     * While false, afterTextChanged returns at once and no entity or tip state changes.
     */
    public boolean enabled = true;
    public final List<NaviPointParamsEntity> entities;
    /**
     * May be null; then the entity text still updates but no search or tip reset happens.
     */
    public ItemNameChangeListener tipsListener;

    public PoiSearchTextWatcher(NaviParamsViewHolder holder, List<NaviPointParamsEntity> entities) {
        this.holder = holder;
        this.entities = entities;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (!this.enabled) {
            return;
        }
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        List<NaviPointParamsEntity> entities = this.entities;
        // Guards against a stale position, e.g. position 3 with a 3-item list returns instead of
        // throwing.
        if (entities == null || position >= entities.size()) {
            return;
        }
        NaviPointParamsEntity entity = entities.get(position);
        if ((entity == null)) {
            return;
        }
        String keyword = s.toString();
        // Equal text changes nothing, so setting a row to its stored name keeps its coordinates.
        if (!keyword.equals(entity.text)) {
            entity.text = keyword;
            // Any real text change drops the chosen coordinates; a point must be picked again.
            entity.point = null;
            ItemNameChangeListener tipsListener = this.tipsListener;
            if (tipsListener != null) {
                RoutingPoiResultActivity a = tipsListener.activity;
                // Trimming makes whitespace-only input count as empty, so "  " resets the tips
                // instead of querying.
                if (!TextUtils.isEmpty(keyword.trim()) && !"我的位置".equals(keyword.trim())) {
                    // 获取输入参数，并发起Poi搜索
                    a.editingPosition = position;
                    a.binding.listContentLayout.setVisibility(View.GONE);
                    a.binding.tipRecycler.setVisibility(View.VISIBLE);

                    // 获取AMapLocationManager中的lastLocation
                    AMapLocation lastLocation = AMapLocationManager.getInstance(a.getApplication()).getLastLocation();
                    // A null fix or a non-zero error code gives an empty city string for the
                    // query.
                    String city = (lastLocation != null && lastLocation.getErrorCode() == 0) ? lastLocation.getCity() : "";
                    InputtipsQuery inputQuery = new InputtipsQuery(keyword, city);
                    Inputtips inputTips = new Inputtips(a, inputQuery);
                    inputTips.setInputtipsListener(new InputTipsListener(tipsListener, keyword));
                    inputTips.requestInputtipsAsyn();
                } else {
                    TipAdapter tipAdapter = a.tipAdapter;
                    // Clearing the keyword and submitting null empties the tip list before it is
                    // hidden.
                    tipAdapter.keyword = "";
                    tipAdapter.submitList(null);
                    a.binding.tipRecycler.setVisibility(View.GONE);
                    a.binding.listContentLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
