/*
 * Handles input-tip results for one typed keyword. It pushes the tips that have coordinates into
 * the activity's tip adapter, or clears the list on failure.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class InputTipsListener implements Inputtips.InputtipsListener {
    /**
     * The text these tips answer; the adapter keeps it alongside the list.
     */
    public final String keyword;
    /**
     * Used only to reach the activity and its tip adapter.
     */
    public final ItemNameChangeListener owner;

    public InputTipsListener(ItemNameChangeListener owner, String keyword) {
        this.owner = owner;
        this.keyword = keyword;
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // 过滤掉没有坐标的 Tip
            List<Tip> validTips = new ArrayList<>();
            // A tip without a point cannot become a route point, so it is dropped; if none has a
            // point, an empty list is submitted.
            for (Tip tip : list) {
                if (tip.getPoint() != null) {
                    validTips.add(tip);
                }
            }
            // 将高德开放平台返回的结果取代底层的 Results 直接给 Adapter
            owner.activity.tipAdapter.keyword = keyword;
            owner.activity.tipAdapter.submitList(validTips);
        } else {
            // On an error code the adapter's keyword and list are cleared, and the code is shown
            // in the toast.
            owner.activity.tipAdapter.keyword = "";
            owner.activity.tipAdapter.submitList(null);
            ToastUtil.showErrorToast("搜索联想词失败：" + rCode);
        }
    }
}
