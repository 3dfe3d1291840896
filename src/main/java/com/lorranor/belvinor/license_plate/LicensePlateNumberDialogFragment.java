/*
 * A dialog for choosing a licence plate: a province alias, a city code and the remaining plate
 * characters. Two bottom sheets supply the input, and the shared mode field decides which text
 * field their callbacks fill. Mode is set by whichever control opened a sheet, so the callback
 * writes to the field that was tapped. If the user has a saved plate, the fields start pre-filled
 * from the plate database.
 */
package com.lorranor.belvinor.license_plate;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorranor.db.belvinor.LicensePlateDatabase;
import com.lorranor.db.belvinor.model.CityLicensePlateModel;
import com.lorranor.belvinor.databinding.DialogLicensePlateNumberBinding;
import com.lorranor.belvinor.home.CheckedChangeListener;
import com.lorranor.belvinor.user.UserManager;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;

public class LicensePlateNumberDialogFragment extends DialogFragment {

    /**
     * Assigned in onCreateView; the sheet callbacks read it only when a sheet delivers a value,
     * which is after the view exists.
     */
    public DialogLicensePlateNumberBinding binding;

    // 0输入别名 1输入车牌号
    public int mode = 1;

    public CityAliasBottomDialog cityAliasDialog;
    public InputKeyBottomDialog inputKeyDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The window background is cleared so only the inflated layout's own background is drawn.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        cityAliasDialog = new CityAliasBottomDialog(requireContext());
        // Mode 0 sends the alias to the province field; any other mode sends it to the city-code
        // field.
        cityAliasDialog.callback = chars -> {
            if (mode == 0) {
                binding.txtProvince.setText(chars);
            } else {
                binding.txtCityCode.setText(chars);
            }
        };

        inputKeyDialog = new InputKeyBottomDialog(requireContext());
        // The key sheet returns two strings; in mode 0 only the first is used, and in mode 1 the
        // second fills the plate-number field.
        inputKeyDialog.callback = (s, s2) -> {
            if (mode == 0) {
                binding.txtProvince.setText(s);
            } else {
                binding.txtCityCode.setText(s);
                binding.editPlateNumber.setText(s2);
            }
        };

        binding = DialogLicensePlateNumberBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SpannableString hint = new SpannableString("输入车牌号");
        // The true flag means 24 is in dip; the span covers the whole hint text and resizes only
        // the hint.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(24, true);
        hint.setSpan(sizeSpan, 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.editPlateNumber.setHint(hint);

        UserLicensePlateInfo plate = UserManager.getInstance().getLicensePlateInfo();
        if (plate != null) {
            CityLicensePlateModel model = LicensePlateDatabase.INSTANCE.getCityLicensePlate(requireContext(), plate.cityLicensePlateID);
            if (model != null) {
                binding.txtProvince.setText(model.provinceCode);
                binding.txtCityCode.setText(model.code);
                // The first two characters of the saved plate are dropped; for "AB12345" the field
                // shows "12345", while a null, empty or two-character plate shows "".
                binding.editPlateNumber.setText(TextUtils.isEmpty(plate.numberPlate) || plate.numberPlate.length() <= 2 ? "" : plate.numberPlate.substring(2));
            }
        }

        binding.txtProvince.setOnClickListener(v -> {
            // Setting mode before show() tells the callback which field the selection belongs to.
            mode = 0;

            cityAliasDialog.show();
        });

        binding.txtCityCode.setOnClickListener(v -> {
            mode = 1;

            inputKeyDialog.show();
        });

        binding.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        // This button opens the key sheet rather than the alias sheet, but still in mode 0, so its
        // result goes to the province field.
        binding.btnInputProvince.setOnClickListener(v -> {
            mode = 0;

            inputKeyDialog.show();
        });

        binding.btnInputNumber.setOnClickListener(v -> {
            mode = 1;

            inputKeyDialog.show();
        });
    }
}
