/*
 * Bottom sheet that renders a GasStationDetailBean passed in its arguments. It shows the title and
 * address, a three-state fuel label, a service label, an image carousel built from the tags, an
 * optional contact block with avatar, and a navigate button. If the host context implements
 * OnGasStationDetailFragmentInteractionListener, onAttach captures it, and onDismiss or onDetach
 * clears it. NavigateClickListener reads the public detail and listener fields, calls navigateTo,
 * then dismisses the sheet. The sheet also closes itself whenever it pauses.
 */
package com.lorranor.belvinor.belviNor.poi.gas;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.click2.DetailActionClickListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorranor.api.base.entity.CoordinateEntity;
import com.lorranor.belvinor.databinding.DialogBottomFragmentGasStationPoiDetailBinding;
import com.lorranor.belvinor.glide.GlideRequest;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.belviNor.poi.entity.GasStationDetailBean;
import com.lorranor.res.R;

import app.gas.images.GasImageAdapter;
import app.gas.images.GasImageClickListener;

public class GasStationDetailBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Bundle key under which the caller must store the Parcelable GasStationDetailBean before the
     * fragment is created.
     */
    private static final String ARG_PARAM_GAS_STATION_DETAIL = "ARG_PARAM_GAS_STATION_DETAIL";

    public GasStationDetailBean detail;

    public DialogBottomFragmentGasStationPoiDetailBinding binding;

    /**
     * Stays null when the host does not implement the interface; in that case the navigate and
     * dismiss callbacks are skipped.
     */
    public OnGasStationDetailFragmentInteractionListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnGasStationDetailFragmentInteractionListener) {
            listener = (OnGasStationDetailFragmentInteractionListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than onViewCreated.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.res_CommonBottomSheetDialogTheme);
        if (getArguments() != null) {
            detail = getArguments().getParcelable(ARG_PARAM_GAS_STATION_DETAIL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogBottomFragmentGasStationPoiDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a detail nothing is bound, not even the close button's listener. binding is
        // checked because onDestroyView clears it.
        if (null != detail && null != binding) {

            binding.txtTitle.setText(detail.name);
            binding.txtPositionValue.setText(detail.address);

            // hasFuel has three states: null hides both labels, TRUE shows txtIsGas, and FALSE
            // shows txtNoGas.
            if(null == detail.hasFuel ){
                binding.txtIsGas.setVisibility(View.GONE);
                binding.txtNoGas.setVisibility(View.GONE);
            }
            else{
                if(Boolean.TRUE.equals(detail.hasFuel)){
                    binding.txtIsGas.setVisibility(View.VISIBLE);
                    binding.txtNoGas.setVisibility(View.GONE);

                    // The label text is replaced only when fuelInfo is non-empty. For example,
                    // fuelInfo "X" yields the fixed label followed by "(X)"; otherwise the
                    // layout's own text stays.
                    if(!TextUtils.isEmpty(detail.fuelInfo)){
                        binding.txtIsGas.setText("可加油("+detail.fuelInfo+")");
                    }
                }
                else{
                    binding.txtIsGas.setVisibility(View.GONE);
                    binding.txtNoGas.setVisibility(View.VISIBLE);
                }
            }

            binding.txtIsCharge.setVisibility(Boolean.TRUE.equals(detail.hasService) ? View.VISIBLE :View.GONE);




            // The click listener is attached either way, but the button is hidden when there is no
            // coordinate to navigate to.
            binding.layoutGoNavi.setVisibility(detail.coordinate != null ? View.VISIBLE : View.GONE);
            binding.layoutGoNavi.setOnClickListener(new NavigateClickListener(GasStationDetailBottomSheetDialogFragment.this));



            // With no tags, the image card is hidden and no adapter is created.
            if (detail.tags == null || detail.tags.isEmpty()) {
                binding.cardImg.setVisibility(View.GONE);
            } else {
                binding.cardImg.setVisibility(View.VISIBLE);

                BaseQuickAdapter gasImageAdapter = new GasImageAdapter();

                binding.viewpagerImg.setAdapter(gasImageAdapter); // 设置Adapter
                // The adapter is set on the pager before the list is submitted, and the tags are
                // passed unchanged as the item list.
                gasImageAdapter.submitList(detail.tags);

                //设置点击事件
                gasImageAdapter.setOnItemClickListener(new GasImageClickListener(GasStationDetailBottomSheetDialogFragment.this));
            }


            //联系人
            if (TextUtils.isEmpty(detail.contactName)) {
                // The whole contact block depends on contactName. contactPhone is shown only
                // alongside it, in txtNickName.
                binding.layoutDetailContent.setVisibility(View.GONE);
            } else {
                binding.layoutDetailContent.setVisibility(View.VISIBLE);
                binding.txtDetailValue.setText(detail.contactName);
                binding.txtNickName.setText(detail.contactPhone);

                // An empty avatar URL uses the default photo directly. Otherwise Glide loads the
                // URL circle-cropped, showing the same default photo while loading and if loading
                // fails.
                if (TextUtils.isEmpty(detail.avatarUrl)) {
                    binding.imgMotuFriendPhoto.setImageResource(com.lorranor.belvinor.R.drawable.ic_default_user_photo);
                } else {
                    ((GlideRequest) ((GlideRequests) Glide.with(requireContext()))
                            .load(detail.avatarUrl)
                            .circleCrop())
                            .placeholder(com.lorranor.belvinor.R.drawable.ic_default_user_photo)
                            .error(com.lorranor.belvinor.R.drawable.ic_default_user_photo)
                            .into(binding.imgMotuFriendPhoto);
                }
            }


            binding.imgBtnClose.setOnClickListener(new DetailActionClickListener(7,GasStationDetailBottomSheetDialogFragment.this));


        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so that the destroyed view hierarchy is not held while the
        // fragment instance lives on.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on every pause means the sheet never survives the host going to the
        // background or another screen covering it.
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
        // Cleared after notifying, so any later onDismiss call does not notify the host again.
        listener = null;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnGasStationDetailFragmentInteractionListener {

        void onDismiss();

        void navigateTo(String name, CoordinateEntity coordinate);
    }
}
