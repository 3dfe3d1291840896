/*
 * Handles list item clicks in one of two ways, chosen by the mode given at construction. Mode 0
 * treats the host as a SearchWayActivity and returns the tapped POI from its way adapter. Any
 * other mode treats the host as a ReportActivity and manages its image slots, with up to nine
 * images. In that case it either previews an existing image or opens the gallery to add more.
 */
package com.lorranor.belvinor.search;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.services.core.PoiItem;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lorranor.belvinor.base.BaseActivity;
import com.lorranor.belvinor.me.ReportActivity;
import com.lorranor.belvinor.utils.GlideEngineHolder;

import java.util.ArrayList;

public final class PoiOrReportItemClickListener implements AdapterView.OnItemClickListener
{
    /**
     * Selects the branch in onItemClick, and so also the activity subclass that field activity
     * must be: 0 expects a SearchWayActivity, and any other value a ReportActivity.
     */
    public final int mode;
    public final BaseActivity activity;
    
    public PoiOrReportItemClickListener(BaseActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Arrow-form cases do not fall through, so exactly one branch runs per click.
        switch (mode)
        {
            case 0 ->
            {
                // The cast fails with a ClassCastException if the listener was built with mode 0
                // for an activity that is not a SearchWayActivity.
                final SearchWayActivity activity = (SearchWayActivity) this.activity;
                // With no adapter yet, the click is ignored.
                if (activity.wayAdapter != null)
                {
                    PoiItem item = (PoiItem) activity.wayAdapter.items.get(position);
                    SearchWayActivity.finishWithPoiItem(activity, item);
                }
            }
            default ->
            {
                final ReportActivity activity = (ReportActivity) this.activity;
                final ArrayList imagePaths = activity.imagePaths;
                // A position equal to the image count is the slot just past the last image, which
                // is treated as the add button; for example, with 3 images, position 3 takes this
                // path.
                if (position == imagePaths.size())
                {
                    // When nine images are already chosen, the extra slot opens the image screen
                    // instead of the gallery.
                    if (imagePaths.size() == 9)
                    {
                        ReportActivity.startPlusImage(activity, position);
                    }
                    else
                    {
                        // The gallery may return only as many images as remain free: with 3 images
                        // held, MAX_NUM is 9 - 3 = 6.
                        int MAX_NUM = 9 - imagePaths.size();
                        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(MAX_NUM)
                                        .setImageEngine(GlideEngineHolder.glideEngine)
                                        .forResult(new com.baidu.oauth.sdkbqt.auth.f_2(5, activity));
                    }
                }
                else
                {
                    // Tapping an existing image opens it at its own index.
                    ReportActivity.startPlusImage(activity, position);
                }
            }
        }
    }
}
