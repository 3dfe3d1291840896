/*
 * Opens a merchant detail bottom sheet for each non-null detail bean that the observed LiveData
 * emits. The bean is passed as a Parcelable argument, and a MerchantDetailListener links the sheet
 * back to the fragment.
 */
package com.lorranor.belvinor.belviNor;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.belviNor.poi.entity.PoiShopDetailBean;
import com.lorranor.belvinor.belviNor.poi.merchant.MerchantDetailBottomSheetDialogFragment;

public final class PoiShopDetailObserver implements Observer<PoiShopDetailBean> {
    public final BelviNorFragment fragment;

    public PoiShopDetailObserver(BelviNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PoiShopDetailBean detailBean) {
        if (detailBean == null) return;

        final MerchantDetailBottomSheetDialogFragment detailFragment = new MerchantDetailBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_PARAM_GAS_STATION_DETAIL", detailBean);
        detailFragment.setArguments(args);
        detailFragment.interactionListener = new MerchantDetailListener(this);
        // The sheet is shown through the child fragment manager, so it belongs to this fragment;
        // each emission creates a new sheet.
        detailFragment.show(fragment.getChildFragmentManager(), "PoiShopDetailBottomSheetDialogFragment");
    }
}
