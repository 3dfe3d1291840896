/*
 * Handles the two buttons of the delete-one-entry dialog. Mode 0 removes the pressed row from the
 * adapter and from the persisted search history. Any other mode only redraws that row. The stored
 * history is read as JSON, filtered and written back, so the list on screen and the cache both
 * change before the dialog closes.
 */
package com.lorranor.belvinor.main.ui.search.history;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.services.help.Tip;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.utils.JsonUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeleteHistoryClickListener implements View.OnClickListener {
    @NonNull
    public final TipHistoryToGoListFragment fragment;
    public final int position;
    @NonNull
    public final CommonResBottomSheetDialogFragment dialog;
    /**
     * 0 means delete. Any other value, such as the 1 the cancel button passes, means redraw and
     * close.
     */
    public final int mode;

    public DeleteHistoryClickListener(@NonNull TipHistoryToGoListFragment fragment, int position, @NonNull CommonResBottomSheetDialogFragment dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // Read the tip before removeAt, because after removal this position holds the next
                // row.
                Tip tip = this.fragment.adapter.getItem(position);
                this.fragment.adapter.removeAt(position);
                if (tip != null) {
                    String tipListJson = GeneralCacheHolder.getSearchHistory();
                    List<Tip> list;
                    if (!TextUtils.isEmpty(tipListJson)) {
                        Type type = new TipListDeleteTypeToken().getType();
                        list = JsonUtil.getGson().fromJson(tipListJson, type);
                    } else {
                        list = new ArrayList<>();
                    }
                    if (!list.isEmpty()) {
                        Iterator<Tip> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Tip oldTip = iterator.next();
                            // Equal non-empty POI ids remove the stored entry. When either id is
                            // empty, equal names remove it instead. Example: deleting a tip with
                            // an empty id and the name "Cafe" drops every stored "Cafe", whatever
                            // its id.
                            if (!TextUtils.isEmpty(tip.getPoiID()) && !TextUtils.isEmpty(oldTip.getPoiID())
                                    && oldTip.getPoiID().equals(tip.getPoiID())) {
                                iterator.remove();
                                continue;
                            }
                            if ((TextUtils.isEmpty(tip.getPoiID()) || TextUtils.isEmpty(oldTip.getPoiID()))
                                    && tip.getName().equals(oldTip.getName())) {
                                iterator.remove();
                            }
                        }
                    }
                    // The cache is rewritten even when nothing matched, and the dialog is
                    // dismissed inside this branch after saving.
                    GeneralCacheHolder.setSearchHistory(JsonUtil.toJson(new ArrayList<>(list)));
                    this.dialog.dismiss();
                }
                break;
            }
            default: {
                // Redraws the row without touching the adapter data or the cache.
                this.fragment.adapter.notifyItemChanged(this.position);
                this.dialog.dismiss();
                break;
            }
        }
    }
}
