/*
 * Opens a confirmation bottom sheet on a long press, for deleting one history row. Both buttons
 * get a DeleteHistoryClickListener for the same position. Delete uses mode 0; cancel uses mode 1,
 * which only redraws the row and closes the dialog.
 */
package com.lorranor.belvinor.main.ui.search.history;

import android.view.View;
import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.databinding.DialogDefaultDeleteClearBinding;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class TipToGoItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    @NonNull
    public final TipHistoryToGoListFragment fragment;

    public TipToGoItemLongClickListener(@NonNull TipHistoryToGoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(BaseQuickAdapter adapter, View view, int position) {
        DialogDefaultDeleteClearBinding clearBinding = DialogDefaultDeleteClearBinding.inflate(fragment.getLayoutInflater());
        CommonResBottomSheetDialogFragment dialog = CommonResBottomSheetDialogFragment.newInstanceWithView(clearBinding.getRoot(), "清空历史记录");
        dialog.show(fragment.getChildFragmentManager(), "DeleteSearchPoiHistoryConfirmDialog");
        clearBinding.messageText.setText("是否确认删除记录？该操作无法恢复！");
        clearBinding.cancelButton.setOnClickListener(new DeleteHistoryClickListener(fragment, position, dialog, 1));
        clearBinding.deleteButton.setOnClickListener(new DeleteHistoryClickListener(fragment, position, dialog, 0));
        // Returning true marks the long press as handled.
        return true;
    }
}
