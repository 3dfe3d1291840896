/*
 * Toggles one camera-tab type in the user's selected set when a list item is tapped. The item's
 * id, as a string, is added to the set if absent or removed if present. The whole set is then
 * written to the default MMKV store under "cityTabTypes", only the tapped row is redrawn, and an
 * event is reported using the host's context.
 */
package com.lorranor.belvinor.belviNor;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.poi.response.CameraTabTypeItemResult;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.ument.UmengHelper;
import com.tencent.mmkv.MMKV;

import java.util.Set;

public final class CameraTabItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Used only to supply a Context for the event report.
     */
    public final CameraTabGroupAdapter hostFragment;

    public CameraTabItemClickListener(CameraTabGroupAdapter hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        final CameraTabTypeItemResult item = (CameraTabTypeItemResult) adapter.getItem(position);
        // A position with no item changes nothing and is not persisted.
        if (item == null) return;

        // Ids are stored as decimal strings, so item id 7 matches the stored entry "7".
        String typeId = String.valueOf(item.getId());

        Set<String> selectedTabTypes = GeneralCacheHolder.getCityTabTypes();

        if (selectedTabTypes.contains(typeId)) {
            selectedTabTypes.remove(typeId);
        } else {
            selectedTabTypes.add(typeId);
        }

        // The set from GeneralCacheHolder is changed in place before this write, so the saved set
        // is the one just toggled.
        MMKV.defaultMMKV().encode("cityTabTypes", selectedTabTypes);

        adapter.notifyItemChanged(position);

        UmengHelper.onEvent(hostFragment.getContext(), "Map_ClickElectronicEyeType");
    }
}
