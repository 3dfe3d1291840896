/*
 * Builds one row of the navigation-parameter list: it keeps the row binding, the listener that
 * hears focus changes, and a text watcher over the shared entity list. It then attaches both the
 * watcher and a focus listener to the row's edit field, so typing and focusing are reported by
 * position.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemNaviParamsPoiBinding;
import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity;

import java.util.List;

public final class NaviParamsViewHolder extends RecyclerView.ViewHolder {

    public final ItemNaviParamsPoiBinding binding;
    public final NaviParamsAdapter.OnNaviParamFocusListener focusListener;
    public final PoiSearchTextWatcher textWatcher;

    public NaviParamsViewHolder(ItemNaviParamsPoiBinding b, List<NaviPointParamsEntity> entities, NaviPointResultListener l) {
        super(b.getRoot());
        this.binding = b;
        this.focusListener = l;
        // The watcher keeps this list reference and writes edited text into its entries by the
        // row's position.
        this.textWatcher = new PoiSearchTextWatcher(this, entities);

        EditText editParams = b.editParams;
        editParams.addTextChangedListener(textWatcher);
        editParams.setOnFocusChangeListener(new NaviParamFocusListener(this));
    }
}
