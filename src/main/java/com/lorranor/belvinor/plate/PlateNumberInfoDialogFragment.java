/*
 * Bottom sheet summarising the saved license plate from UserDataHolder, resolved to province and
 * city codes through BelviNorDataHolder. Edit, or a tap on the plate text, closes it and opens
 * UpdatePlateNumberBindingDialogFragment with the same listener. Delete closes it and opens a
 * confirmation sheet. All three views share this fragment as their click listener, and onClick
 * tells them apart by view identity.
 */
package com.lorranor.belvinor.plate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.db.UserDataHolder;

import com.lorranor.db.belvinor.BelviNorDataHolder;
import com.lorranor.db.belvinor.model.CityLicensePlateModel;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogDefaultDeleteClearBinding;
import com.lorranor.belvinor.databinding.DialogPlateNumberBinding;
import com.lorranor.belvinor.favorites.ui.route.BottomSheetDismissListener;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.ument.UmengHelper;

public class PlateNumberInfoDialogFragment extends CommonResBottomSheetDialogFragment implements View.OnClickListener {

    public DialogPlateNumberBinding binding;
    /**
     * Not used by this sheet itself, only handed on to the update dialog so its result reaches the
     * original caller.
     */
    public UpdatePlateNumberBindingDialogFragment.OnPlateNumberListener listener;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DialogPlateNumberBinding.inflate(inflater, container, false);
        this.content = this.binding.getRoot();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final UserLicensePlateInfo plateInfo = (UserLicensePlateInfo) UserDataHolder.userDataCache.getLicensePlateInfo();
        if (plateInfo != null) {

            CityLicensePlateModel cityLicensePlateModel = BelviNorDataHolder.handler.findCityPlateByCode(requireContext(), plateInfo.plateNumber);

            if (cityLicensePlateModel != null) {
                StringBuilder plateBuilder = new StringBuilder();
                // The text is province code, city code, " · ", then plateColor from index 2; codes
                // "P" and "C" with plateColor "XY123" give "PC · 123".
                plateBuilder.append(cityLicensePlateModel.provinceCode).append(cityLicensePlateModel.code).append(" · ");

                String plateColor = plateInfo.plateColor;
                // A plateColor of exactly two characters yields an empty suffix, and only a null
                // or empty one shows "-----".
                if (!TextUtils.isEmpty(plateColor) && plateColor.length() >= 2) {
                    plateBuilder.append(plateColor.substring(2));
                } else {
                    plateBuilder.append("-----");
                }
                binding.plateNumberText.setText(plateBuilder.toString());

                // A status other than 1 or 2 leaves plateColorText as the layout defines it.
                if (plateInfo.plateStatus == 2) {
                    binding.plateColorText.setText("蓝牌");
                    binding.plateColorText.setBackgroundResource(R.drawable.shape_corner_plate_blue);
                }
                if (plateInfo.plateStatus == 1) {
                    binding.plateColorText.setText("黄牌");
                    binding.plateColorText.setBackgroundResource(R.drawable.shape_corner_plate_yellow);
                }
            }
        }

        binding.btnEdit.setOnClickListener(this);
        binding.plateNumberText.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (v == binding.btnEdit || v == binding.plateNumberText) {
            this.dismiss();
            // The edit sheet goes through the parent fragment manager, so it is not a child of
            // this sheet, which is being dismissed, and it is tracked as a settings-click event.
            UpdatePlateNumberBindingDialogFragment.newInstance("修改车辆信息", listener).show(getParentFragmentManager(), "UpdatePlateNumberBindingDialogFragment");
            UmengHelper.trackEvent(requireContext(), "Map_ClickSettingPlate");
            return;
        }
        if (v == binding.btnDelete) {
            this.dismiss();

            // The confirmation view is inflated here and wrapped in a titled bottom sheet. Its
            // buttons are wired after show on the same view objects. Cancel dismisses the sheet
            // through BottomSheetDismissListener with 12, and the delete handler receives this
            // fragment and the confirmation sheet.
            final DialogDefaultDeleteClearBinding deleteClearBinding=DialogDefaultDeleteClearBinding.inflate(getLayoutInflater());
            final CommonResBottomSheetDialogFragment dialogFragment=CommonResBottomSheetDialogFragment.newInstanceWithView(deleteClearBinding.getRoot(),"删除车辆信息");
            dialogFragment.show(getParentFragmentManager(),"DeleteConfirmDialogFragment");

            deleteClearBinding.messageText.setText("删除后将影响避开限行服务");
            deleteClearBinding.cancelButton.setOnClickListener(new BottomSheetDismissListener(dialogFragment, 12));
            deleteClearBinding.deleteButton.setOnClickListener(new com.google.android.material.snackbar.a_2(7, this, dialogFragment));

        }

    }

}
