/*
 * Click handler for SearchWayActivity whose behaviour depends on the mode: 0 acts as back, and any
 * other value finishes with the first item of the way adapter.
 */
package com.lorranor.belvinor.search;

import com.amap.api.services.core.PoiItem;
import android.view.View;

public final class SearchWayClickListener implements View.OnClickListener
{
    public final int mode;
    public final SearchWayActivity activity;
    
    public SearchWayClickListener(SearchWayActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        switch (mode)
        {
            case 0 ->
            {
                activity.onBackPressed();
            }
            default ->
            {
                // Index 0 is the address entry that RegeocodeListener inserts; the adapter must
                // hold at least one item, or get(0) throws.
                SearchWayActivity.finishWithPoiItem(activity, (PoiItem) activity.wayAdapter.items.get(0));
            }
        }
    }
}
