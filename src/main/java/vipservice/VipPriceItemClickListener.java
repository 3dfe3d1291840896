/*
 * Moves the price selection to the tapped row and notifies both the old and the new row so each
 * rebinds its mark; tapping the selected row notifies that row twice.
 */
package vipservice;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * 选中一个会员价格
 */
public final class VipPriceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final VipPriceAdapter adapter;

    public VipPriceItemClickListener(VipPriceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(position);
    }
}
