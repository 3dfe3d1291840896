/*
 * Handles a tap on a camera-type row: passes the tapped row's PoiTabResult to the dialog's
 * listener, if it has one, then dismisses the dialog in either case.
 */
package com.lorranor.belvinor.belviNor.poi.add;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.poi.response.PoiTabResult;

/**
 * 电子眼类型列表的点击回调
 */
public final class CameraTabItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final CameraTabsTypeSelectBottomSheetDialogFragment fragment;

    public CameraTabItemClickListener(CameraTabsTypeSelectBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // 选择结果回调
        CameraTabsTypeSelectBottomSheetDialogFragment.OnTabsTypeSelectFragmentInteractionListener interactionListener =
                fragment.interactionListener;
        // The listener is read at click time; when the host does not implement the interface it is
        // null and the tap only closes the dialog.
        if (interactionListener != null) {
            interactionListener.onTabResultSelected((PoiTabResult) adapter.getItem(position));
        }
        // 关闭弹窗
        fragment.dismiss();
    }
}
