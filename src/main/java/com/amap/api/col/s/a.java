/*
 * Moves the brand list to the first brand whose index letter equals the touched letter, scanning
 * the activity's brand list from the top.
 */
package com.amap.api.col.s;

import com.lorranor.belvinor.me.MotorBrandActivity;
import com.lorranor.belvinor.me.adapter.BrandListAdapter;
import com.lorranor.belvinor.poi.entity.BrandBean;
import com.lorranor.belvinor.view.SideBar;

/** The brand list's letter index (case 11): scrolls to the first brand under the touched letter. */
public final class a implements SideBar.OnTouchingLetterChangedListener {
    public final int tag;
    public final Object host;

    public a(int tag, Object host) {
        this.tag = tag;
        this.host = host;
    }

    @Override
    public final void onTouchingLetterChanged(String letter) {
        MotorBrandActivity activity = (MotorBrandActivity) host;
        // The first match wins: with letters A, B, B at positions 0 to 2, touching B selects 1;
        // with no match, the list stays where it is.
        for (int i = 0; i < activity.brandList.size(); i++) {
            if (BrandListAdapter.letterOf((BrandBean) activity.brandList.get(i)).equals(letter)) {
                activity.listView.setSelection(i);
                return;
            }
        }
    }
}
