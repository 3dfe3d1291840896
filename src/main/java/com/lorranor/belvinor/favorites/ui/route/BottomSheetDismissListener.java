/*
 * A click listener that closes the bottom sheet dialog it was built with. The type code picks a
 * switch branch, but every branch, including the default for codes outside 0 to 11, ends by
 * calling dismiss on that same dialog, so a click has the same visible result whatever the type.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.view.View;

import com.lorranor.belvinor.navi.NormalNaviActivity;
import com.lorranor.belvinor.order.detail.OrderDetailActivity;
import com.lorranor.belvinor.search.SearchPoiResultActivity;
import com.lorranor.belvinor.track.detail.TrackDetailActivity;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

/**
 * BottomSheet弹框关闭接口
 */
@SuppressWarnings("Convert2Lambda")
public final class BottomSheetDismissListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; any int is accepted, since values without a case fall to the
     * default branch.
     */
    public final int type;
    public final CommonResBottomSheetDialogFragment dialog;

    public BottomSheetDismissListener(CommonResBottomSheetDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
        case 0:
            dialog.dismiss();
            break;
        case 1:
            dialog.dismiss();
            break;
        case 2:
            dialog.dismiss();
            break;
        case 3:
            int orderIndex = OrderDetailActivity.DEFAULT_INDEX;
            dialog.dismiss();
            break;
        case 4:
            int searchCode = SearchPoiResultActivity.DEFAULT_CODE;
            dialog.dismiss();
            break;
        case 5:
            int trackIndex = TrackDetailActivity.DEFAULT_INDEX;
            dialog.dismiss();
            break;
        case 6:
            int naviMode = NormalNaviActivity.DEFAULT_MODE;
            dialog.dismiss();
            break;
        case 7:
            dialog.dismiss();
            break;
        case 8:
            dialog.dismiss();
            break;
        case 9:
            dialog.dismiss();
            break;
        case 10:
            dialog.dismiss();
            break;
        case 11:
            dialog.dismiss();
            break;
        default:
            dialog.dismiss();
            break;
        }
    }

}
