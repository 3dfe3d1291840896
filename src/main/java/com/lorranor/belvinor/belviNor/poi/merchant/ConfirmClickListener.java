/*
 * Click handler for the merchant detail sheet: if the sheet has a host listener, a tap passes the
 * shop name and coordinate to its onNavigate callback and then dismisses the sheet. With no
 * listener the tap does nothing and the sheet stays open.
 */
package com.lorranor.belvinor.belviNor.poi.merchant;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    public final MerchantDetailBottomSheetDialogFragment fragment;
    public ConfirmClickListener(MerchantDetailBottomSheetDialogFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View it) {
        MerchantDetailBottomSheetDialogFragment.OnPoiDetailFragmentInteractionListener interactionListener = fragment.interactionListener;
        if (interactionListener != null) {
            interactionListener.onNavigate(fragment.poiDetail.shopDetail.getName(), fragment.poiDetail.coordinate);
            fragment.dismiss();
        }
    }
}
