/*
 * Opens a full-screen dialog for a tapped gas-station image: the clicked item is cast to String,
 * passed with false to FullScreenImageDialogFragment.newInstance, and shown through the bottom
 * sheet's child fragment manager under the tag "ShowGasImageDialog".
 */
package app.gas.images;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.dialog.FullScreenImageDialogFragment;
import com.lorranor.belvinor.belviNor.poi.gas.GasStationDetailBottomSheetDialogFragment;

public final class GasImageClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final GasStationDetailBottomSheetDialogFragment fragment;

    public GasImageClickListener(GasStationDetailBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        FullScreenImageDialogFragment.newInstance((String) adapter.getItem(position),
                false)
                .show(fragment.getChildFragmentManager(), "ShowGasImageDialog");
    }
}
