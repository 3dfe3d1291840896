/*
 * Finishes SearchWayActivity with the tapped history tip, turned into a PoiItem built from its id,
 * point, name and address.
 */
package com.lorranor.belvinor.search;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter4.BaseQuickAdapter;

public final class TipItemClickListener2 implements BaseQuickAdapter.OnItemClickListener
{
    public final SearchWayActivity activity;
    
    public TipItemClickListener2(SearchWayActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position)
    {
        if (activity.historyAdapter != null)
        {
            final Tip tip = (Tip) activity.historyAdapter.getItem(position);
            // A null item at the position, or a missing adapter, makes the click a no-op.
            if (tip != null)
                SearchWayActivity.finishWithPoiItem(activity, new PoiItem(tip.getPoiID(), tip.getPoint(), tip.getName(), tip.getAddress()));
        }
    }
}
