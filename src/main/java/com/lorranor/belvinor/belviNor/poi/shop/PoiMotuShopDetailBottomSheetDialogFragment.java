/*
 * Shows a shop point of interest in a bottom sheet. The bean is read from the arguments in
 * onCreate, the binding is inflated in onCreateView, and onViewCreated fills in the name, phone,
 * address and detail and wires the navigate and call taps. A host context that implements the
 * listener interface is captured in onAttach and told on dismissal. Every pause dismisses the
 * sheet.
 */
package com.lorranor.belvinor.belviNor.poi.shop;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorranor.api.base.entity.CoordinateEntity;
import com.lorranor.belvinor.databinding.DialogBottomFragmentShopPoiDetailBinding;
import com.lorranor.belvinor.belviNor.poi.entity.PoiShopDetailBean;

public class PoiMotuShopDetailBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Implemented by the host activity to receive interactions from this
     * fragment.
     */
    public interface OnPoiDetailFragmentInteractionListener {
        void onNavigate(String positionName, CoordinateEntity toCoordinateEntity);

        void onDismiss();
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public PoiMotuShopDetailBottomSheetDialogFragment() {
    }

    /**
     * Valid only between onCreateView and onDestroyView, and null outside that window.
     */
    public DialogBottomFragmentShopPoiDetailBinding binding;
    /**
     * Null when the host context does not implement the interface, so callers must check it before
     * use.
     */
    public OnPoiDetailFragmentInteractionListener listener;
    public PoiShopDetailBean detailBean;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnPoiDetailFragmentInteractionListener) {
            listener = (OnPoiDetailFragmentInteractionListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Reads the same argument key as the gas-station sheet, so callers must store the shop
            // bean under ARG_PARAM_GAS_STATION_DETAIL.
            detailBean = getArguments().getParcelable("ARG_PARAM_GAS_STATION_DETAIL");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogBottomFragmentShopPoiDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the inflated views once the fragment's view is destroyed.
        binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The sheet closes whenever the fragment pauses. That dismissal also triggers the
        // listener's onDismiss.
        dismiss();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (detailBean == null || binding == null) {
            return;
        }

        // All four text fields come from the nested shop detail result rather than from the bean
        // itself.
        binding.title.setText(detailBean.getShopDetailResult().getName());
        binding.phone.setText(detailBean.getShopDetailResult().getPhone());
        binding.positionValue.setText(detailBean.getShopDetailResult().getAddress());
        binding.detailValue.setText(detailBean.getShopDetailResult().getDetail());

        binding.goNaviLayout.setOnClickListener(new ShopNavigateClickListener(this));
        // The phone text doubles as the tap target for the call action. Both handlers are built
        // from this fragment.
        binding.phone.setOnClickListener(new ShopCallClickListener(this));
    }
}
