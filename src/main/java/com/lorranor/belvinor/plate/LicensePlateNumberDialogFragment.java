/*
 * Deprecated dialog for editing a license plate, prefilled from the plate stored in
 * UserDataHolder. The saved plateNumber is resolved through BelviNorDataHolder's lookup into
 * province and city codes. The number field shows plateColor without its first two characters, and
 * plateStatus picks the colour styling. The city, save and cancel actions go to
 * PlateDialogClickListener instances that share this fragment, and the city picker is a
 * CityAliasBottomDialog created in onCreateView.
 */
package com.lorranor.belvinor.plate;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.db.UserDataHolder;

import com.lorranor.db.belvinor.BelviNorDataHolder;
import com.lorranor.db.belvinor.model.CityLicensePlateModel;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogLicensePlateNumberBinding;
import com.lorranor.belvinor.belviNor.EmptyClickListener;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;

import platenumber.PlateColorListener;
import platenumber.PlateDialogClickListener;

@Deprecated
public class LicensePlateNumberDialogFragment extends DialogFragment {
    public DialogLicensePlateNumberBinding binding;
    /**
     * Defaults to 1 and is overwritten with the saved plateStatus when a stored plate resolves; 2
     * is styled blue and 1 yellow.
     */
    public int plateType = 1;
    /**
     * Recreated on each onCreateView, with a PlateResultListener bound to this fragment.
     */
    public CityAliasBottomDialog cityAliasDialog;


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is non-null only when the fragment is shown as a dialog; the transparent
        // window background lets the layout's own shape show.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        cityAliasDialog = CityAliasBottomDialog.newInstance();
        cityAliasDialog.resultListener = new PlateResultListener(this);

        this.binding = DialogLicensePlateNumberBinding.inflate(inflater);
        return this.binding.getRoot();
    }



    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpannableString spannableString = new SpannableString("输入车牌号");
        // The hint is sized at 24dp over its whole length because the absolute size span is
        // applied with dip set to true.
        spannableString.setSpan(new AbsoluteSizeSpan(24,true),0,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.plateNumberEdit.setHint(spannableString);


        final UserLicensePlateInfo plateInfo = (UserLicensePlateInfo) UserDataHolder.userDataCache.getLicensePlateInfo();
        if (plateInfo != null) {
            // Nothing is prefilled if no plate is saved or the lookup returns null.
            CityLicensePlateModel cityLicensePlateModel = BelviNorDataHolder.handler.findCityPlateByCode(requireContext(), plateInfo.plateNumber);
            if (cityLicensePlateModel != null) {
                binding.plateCityText.setText(cityLicensePlateModel.provinceCode);
                binding.plateCodeText.setText(cityLicensePlateModel.code);
                String plateNumber = "";

                // Only strings longer than 2 are cut: a seven-character plateColor such as
                // "XY12345" gives "12345", while a two-character one gives "".
                if (!TextUtils.isEmpty(plateInfo.plateColor) && plateInfo.plateColor.length() > 2) {
                    plateNumber = plateInfo.plateColor.substring(2);
                }

                binding.plateNumberEdit.setText(plateNumber);
                plateType = plateInfo.plateStatus;
                // Any status other than 1 or 2 still becomes plateType but leaves the radio
                // buttons and colours at their layout defaults.
                if (plateInfo.plateStatus == 2) {
                    binding.blueRadioButton.setChecked(true);
                    binding.plateBackground.setBackgroundResource(R.drawable.shape_corner_plate_blue);
                    binding.plateCityText.setTextColor(getResources().getColor(R.color.txt_color_white));
                    binding.plateCodeText.setTextColor(getResources().getColor(R.color.txt_color_white));
                    binding.plateNumberEdit.setTextColor(getResources().getColor(R.color.txt_color_white));
                } else if (plateInfo.plateStatus == 1) {
                    binding.yellowRadioButton.setChecked(true);
                    binding.plateBackground.setBackgroundResource(R.drawable.shape_corner_plate_yellow);
                    binding.plateCityText.setTextColor(getResources().getColor(R.color.txt_color_black_real));
                    binding.plateCodeText.setTextColor(getResources().getColor(R.color.txt_color_black_real));
                    binding.plateNumberEdit.setTextColor(getResources().getColor(R.color.txt_color_black_real));
                }
            }
        }

        // Modes 0, 1 and 2 of the shared listener separate the city, save and cancel actions, and
        // the code text gets EmptyClickListener with 3.
        binding.plateCityText.setOnClickListener(new PlateDialogClickListener(this,0));
        binding.plateCodeText.setOnClickListener(new EmptyClickListener(3));

        binding.plateColorGroup.setOnCheckedChangeListener(new PlateColorListener(this));
        binding.saveButton.setOnClickListener(new PlateDialogClickListener(this,1));
        binding.cancelButton.setOnClickListener(new PlateDialogClickListener(this,2));

    }
}
