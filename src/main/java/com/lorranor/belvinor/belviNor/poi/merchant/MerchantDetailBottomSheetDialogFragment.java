/*
 * Bottom sheet that shows one shop's photo, name, address, hours and details from a parcelable
 * read from its arguments, with buttons to navigate, dial the shop and close. The host context
 * becomes the listener in onAttach, but only if it implements the nested interface. Navigation and
 * dismissal are reported back through that listener, which onDetach and onDismiss clear. The view
 * binding exists only between onCreateView and onDestroyView, so onViewCreated checks it and the
 * shop data before filling any view.
 */
package com.lorranor.belvinor.belviNor.poi.merchant;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorranor.api.base.entity.CoordinateEntity;
import com.lorranor.belvinor.databinding.DialogBottomFragmentMerchantPoiDetailBinding;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.belviNor.poi.entity.PoiShopDetailBean;
import com.lorranor.res.R;

/**
 * 门店详情
 */
public class MerchantDetailBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Key under which onCreate reads the shop parcelable; if nothing is stored under it, poiDetail
     * stays null and onViewCreated fills nothing.
     */
    private static final String ARG_PARAM_GAS_STATION_DETAIL = "ARG_PARAM_GAS_STATION_DETAIL";

    /**
     * Callbacks for the host: onNavigate gets the shop name and coordinate when the user asks for
     * directions, and onDismiss runs whenever the sheet closes.
     */
    public interface OnPoiDetailFragmentInteractionListener {
        void onNavigate(String destinationName, CoordinateEntity coordinate);
        void onDismiss();
    }

    /**
     * Set in onAttach, cleared in onDetach and after onDismiss; every use checks it for null
     * first.
     */
    public OnPoiDetailFragmentInteractionListener interactionListener;


    public DialogBottomFragmentMerchantPoiDetailBinding binding;

    public PoiShopDetailBean poiDetail;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnPoiDetailFragmentInteractionListener) {
            interactionListener = (OnPoiDetailFragmentInteractionListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a dialog style only takes effect if it is set before the dialog
        // is created.
        setStyle(STYLE_NORMAL, R.style.res_CommonBottomSheetDialogTheme);

        if (getArguments() != null) {
            poiDetail = getArguments().getParcelable(ARG_PARAM_GAS_STATION_DETAIL);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomFragmentMerchantPoiDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment holds no destroyed views; onCreateView binds a fresh one.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (interactionListener != null) {
            interactionListener.onDismiss();
        }
        // Cleared after the callback, so a later navigate tap on this instance reaches no host.
        interactionListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returning here leaves the layout defaults in place and attaches no click handlers, not
        // even for the close button.
        if (poiDetail == null || binding == null) return;

        // 照片
        if (!TextUtils.isEmpty(poiDetail.shopDetail.getFrontDoorPhoto())) {
            ((GlideRequests) Glide.with(requireContext()))
                    .load(poiDetail.shopDetail.getFrontDoorPhoto())
                    .into(binding.photoImage);
        }

        // 标题
        binding.titleText.setText(poiDetail.shopDetail.getName());

        // 地址
        binding.positionValueText.setText(poiDetail.shopDetail.getAddress());

        // 详情
        if (TextUtils.isEmpty(poiDetail.shopDetail.getDetail())
                && TextUtils.isEmpty(poiDetail.shopDetail.getWorkTime())){
            // With neither details nor hours, the details text and divider are hidden; the hours
            // text keeps its layout visibility.
            binding.detailValueText.setVisibility(View.GONE);
            binding.dividerLineView.setVisibility(View.GONE);
        } else {
            // The divider shows if either value exists, but each text is shown only for its own
            // value; for example, hours without details shows the divider and the hours only.
            binding.dividerLineView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(poiDetail.shopDetail.getWorkTime())){
                binding.workTimeText.setVisibility(View.VISIBLE);
                binding.workTimeText.setText(poiDetail.shopDetail.getWorkTime());
            }

            if (!TextUtils.isEmpty(poiDetail.shopDetail.getDetail())){
                binding.detailValueText.setVisibility(View.VISIBLE);
                binding.detailValueText.setText(poiDetail.shopDetail.getDetail());
            }
        }

        // 导航
        binding.goNaviLayout
                .setOnClickListener(v -> {
                    // The tap navigates and closes only when a host listener is present.
                    if (interactionListener != null) {
                        interactionListener.onNavigate(poiDetail.shopDetail.getName(), poiDetail.coordinate);
                        dismiss();
                    }
                });

        // 电话
        binding.phoneLayout.setOnClickListener(v -> permissionCall());

        // 关闭
        binding.closeButton.setOnClickListener(v -> dismiss());
    }

    /**
     * 拨打电话
     */
    private void permissionCall() {
        // Uses ACTION_DIAL, which opens the dialer with the number filled in and needs no call
        // permission; a tap is ignored when there is no data or no phone number.
        if (poiDetail == null) {
            return;
        }
        if (TextUtils.isEmpty(poiDetail.shopDetail.getPhone())) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + poiDetail.shopDetail.getPhone())));
    }

}
