/*
 * Handles the two buttons of the delete-history bottom sheet for one row position. In mode 0 it
 * removes the row from the history adapter, rewrites the stored history JSON without the matching
 * Tip, and dismisses the sheet. In any other mode it rebinds the row at that position and
 * dismisses the sheet.
 */
package com.lorranor.belvinor.main.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.help.Tip;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.utils.JsonUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

public final class SearchPoiDeleteClickListener implements View.OnClickListener {
    // 0: delete the history record; otherwise: cancel
    public final int mode;
    public final SearchPoiFragment fragment;
    public final int position;
    public final CommonResBottomSheetDialogFragment dialog;

    public SearchPoiDeleteClickListener(final SearchPoiFragment searchPoiFragment, final int position, final CommonResBottomSheetDialogFragment dialog, final int mode) {
        this.mode = mode;
        this.fragment = searchPoiFragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                // The Tip is read before removeAt. After the removal, the same position would
                // refer to the next row or run past the end.
                final Tip tip = fragment.historyTipAdapter.getItem(position);
                fragment.historyTipAdapter.removeAt(position);
                if (tip != null) {
                    final String json = GeneralCacheHolder.getSearchHistory();
                    ArrayList list;
                    // A missing or empty stored history gives an empty list, so the save below
                    // writes an empty JSON array.
                    if (!TextUtils.isEmpty(json)) {
                        final Type type = new HistoryTipListToken().getType();
                        list = (ArrayList) JsonUtil.getGson().fromJson(json, type);
                    }
                    else {
                        list = new ArrayList();
                    }
                    if (!list.isEmpty()) {
                        final Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            final Tip itTip = (Tip) iterator.next();
                            // When both Tips have a poiID, entries match by id; otherwise they
                            // match by name. For example, stored {id A, name X} and deleted {id
                            // empty, name X} match by name, while {id A} and {id B} never match
                            // even with equal names. Every matching entry is removed, not only the
                            // first.
                            if (!TextUtils.isEmpty(tip.getPoiID()) && !TextUtils.isEmpty(itTip.getPoiID())
                                    && itTip.getPoiID().equals(tip.getPoiID())) {
                                iterator.remove();
                                continue;
                            }
                            if ((TextUtils.isEmpty(tip.getPoiID()) || TextUtils.isEmpty(itTip.getPoiID()))
                                    && tip.getName().equals(itTip.getName())) {
                                iterator.remove();
                            }
                        }
                    }
                    // The filtered list is serialized and written back, replacing the whole stored
                    // history.
                    GeneralCacheHolder.setSearchHistory(JsonUtil.toJson(new ArrayList<>(list)));
                    this.dialog.dismiss();
                }
                return;
            }
            default: {
                // Rebinding the row redraws it, which restores it if it was swiped before the
                // sheet opened.
                this.fragment.historyTipAdapter.notifyItemChanged(this.position);
                this.dialog.dismiss();
                return;
            }
        }
    }
}
