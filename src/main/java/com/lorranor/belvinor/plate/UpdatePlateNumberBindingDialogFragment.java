/*
 * Bottom sheet dialog for binding a licence plate, made of a province abbreviation picked from a
 * button panel, a one-letter city code, five single-character plate fields, and displacement, fuel
 * and gearbox choices. On creation it fills the fields from the cached plate record, but only when
 * that record still maps to a city plate in the database. It then wires input filters, focus
 * chaining and click handling. Every click goes through onClick, which branches on the view id.
 * Saving checks the province and city pair against the database, writes a new record to
 * preferences, notifies the listener and dismisses.
 */
package com.lorranor.belvinor.plate;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.listeners.AutoFocusWatcher;
import app.listeners.EditorActionHandler;
import app.listeners.FocusNextWatcher;
import app.listeners.LetterInputFilter;

import com.lorranor.db.belvinor.BelviNorDataHolder;
import com.lorranor.db.belvinor.model.CityLicensePlateModel;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogBindingPlateNumberBinding;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import app.db.UserDataHolder;

import platenumber.PlateTabListener;

import java.util.ArrayList;

/**
 * 注意：
 * （1）车牌编号，包含：省份简称、城市缩写、车牌号
 * （2）请务必包含以上3项信息
 */
public class UpdatePlateNumberBindingDialogFragment extends CommonResBottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by every other method, so views can only be reached after
     * inflation.
     */
    public DialogBindingPlateNumberBinding binding;

    /**
     * Kept only on this instance, not in the arguments bundle; onClick checks it for null before
     * calling it.
     */
    public OnPlateNumberListener listener;


    private static final String ARG_TITLE = "arg_title";


    /**
     * Puts the title into the arguments under ARG_TITLE and assigns the listener straight to the
     * new instance.
     */
    public static UpdatePlateNumberBindingDialogFragment newInstance(String title, OnPlateNumberListener listener) {
        UpdatePlateNumberBindingDialogFragment dialog = new UpdatePlateNumberBindingDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }


    /**
     * Holds the five plate character fields in order, plateChar1 to plateChar5, and is filled in
     * onViewCreated; that order decides which restored character lands in which field and the
     * order in which characters are joined on save.
     */
    public final ArrayList<EditText> editTexts = new ArrayList<>();

    /**
     * Defaults to 1. Value 2 keeps the info content GONE after an abbreviation is picked, and only
     * value 1 saves displacement, fuel and gearbox. It is saved as plateStatus, which selects tab
     * plateStatus - 1 on restore.
     */
    public int plateType = 1; //车牌性质

    /**
     * One filter instance, shared by the city code field and all five plate character fields.
     */
    public final LetterInputFilter inputFilter = new LetterInputFilter(2);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogBindingPlateNumberBinding.inflate(inflater, container, false);
        // The root goes into the inherited content field before super.onCreateView is called, and
        // the result of that call is returned instead of the root.
        content = binding.getRoot();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the restore below, which walks this list by index.
        editTexts.add(binding.includeEditPlateNumber.plateChar1);
        editTexts.add(binding.includeEditPlateNumber.plateChar2);
        editTexts.add(binding.includeEditPlateNumber.plateChar3);
        editTexts.add(binding.includeEditPlateNumber.plateChar4);
        editTexts.add(binding.includeEditPlateNumber.plateChar5);
        binding.includeEditPlateNumber.plateColorTabs.addOnTabSelectedListener(new PlateTabListener(this));

        // 检查本地缓存是否存在车牌信息
        final UserLicensePlateInfo plateInfo = (UserLicensePlateInfo) UserDataHolder.userDataCache.getLicensePlateInfo();
        // Restoring happens only when a plate record is cached and its plateNumber (city code plus
        // code on save) still finds a city plate. Otherwise the fields keep their layout defaults.
        if (plateInfo != null) {
            CityLicensePlateModel dbCityLicensePlate = BelviNorDataHolder.handler.findCityPlateByCode(requireContext(), plateInfo.plateNumber);
            if (dbCityLicensePlate != null) {
                // The province field gets the model's provinceCode and the city field gets its
                // code.
                binding.includeEditPlateNumber.cityName.setText(dbCityLicensePlate.provinceCode);
                binding.includeEditPlateNumber.cityCode.setText(dbCityLicensePlate.code);
                // plateColor holds the whole plate string built on save. For example, abbreviation
                // X, city letter B and characters 12345 give XB12345.
                String backText = plateInfo.plateColor;
                if (!TextUtils.isEmpty(backText) && backText.length() >= 2) {
                    // Dropping two characters leaves only the plate characters, so XB12345 becomes
                    // 12345. A stored value of exactly two characters leaves an empty string,
                    // which clears all five fields.
                    backText = backText.substring(2);
                    // 车牌号
                    for (int i = 0; i < editTexts.size(); i++) {
                        if (editTexts.get(i) != null) {
                            String text = "";
                            // Fields past the remaining length get an empty string, so 123 fills
                            // the first three fields and clears the last two.
                            if (i < backText.length()) {
                                text = backText.substring(i, i + 1);
                            }
                            editTexts.get(i).setText(text);
                        }
                    }
                } else {
                    // An empty or one-character plateColor clears all five fields.
                    for (EditText editText : editTexts) {
                        editText.setText("");
                    }
                }
                // 设置上一次选择车牌颜色
                if (plateInfo.plateStatus == 2) {
                    // getTabAt returns null for an index with no tab, so this check avoids a crash
                    // when fewer tabs exist.
                    if (binding.includeEditPlateNumber.plateColorTabs.getTabAt(1) != null) {
                        binding.includeEditPlateNumber.plateColorTabs.getTabAt(1).select();
                    }
                } else if (plateInfo.plateStatus == 1) {
                    if (binding.includeEditPlateNumber.plateColorTabs.getTabAt(0) != null) {
                        binding.includeEditPlateNumber.plateColorTabs.getTabAt(0).select();
                    }
                }
                // 排量是否赋值
                if (!TextUtils.isEmpty(plateInfo.vinCode)) {
                    binding.includeEditPlateNumber.displacement.setText(plateInfo.vinCode);
                }
                // 燃油类型是否赋值
                if (plateInfo.isDefault > 0) {
                    binding.includeEditPlateNumber.powerGasoline.setSelected(plateInfo.isDefault == 1);
                    binding.includeEditPlateNumber.powerElectric.setSelected(plateInfo.isDefault == 2);
                    binding.includeEditPlateNumber.powerHybrid.setSelected(plateInfo.isDefault == 3);
                }
                // 变速箱类型
                if (plateInfo.sortOrder > 0) {
                    binding.includeEditPlateNumber.clutchAutomatic.setSelected(plateInfo.sortOrder == 1);
                    binding.includeEditPlateNumber.clutchManual.setSelected(plateInfo.sortOrder == 2);
                    binding.includeEditPlateNumber.clutchSemiAutomatic.setSelected(plateInfo.sortOrder == 3);
                }
            }
        }


        // Filters run in array order on each edit: the shared filter, then a one-character limit,
        // then a second LetterInputFilter.
        binding.includeEditPlateNumber.cityCode.setFilters(new InputFilter[]{inputFilter,
                new InputFilter.LengthFilter(1),
                new LetterInputFilter(3),
        });
        binding.includeEditPlateNumber.cityCode.addTextChangedListener(new AutoFocusWatcher(1, this));

        // Chains the plate fields so each character field points at the next one, and the fifth
        // points at displacement.
        bindFilters(binding.includeEditPlateNumber.plateChar1, binding.includeEditPlateNumber.plateChar2);//车牌号1
        bindFilters(binding.includeEditPlateNumber.plateChar2, binding.includeEditPlateNumber.plateChar3);//车牌号2
        bindFilters(binding.includeEditPlateNumber.plateChar3, binding.includeEditPlateNumber.plateChar4);//车牌号3
        bindFilters(binding.includeEditPlateNumber.plateChar4, binding.includeEditPlateNumber.plateChar5);//车牌号4
        bindFilters(binding.includeEditPlateNumber.plateChar5, binding.includeEditPlateNumber.displacement);//车牌号5
        // The last plate field also gets an editor action handler with index 4, which matches its
        // position in editTexts.
        binding.includeEditPlateNumber.plateChar5.setOnEditorActionListener(new EditorActionHandler(4, this));
        // 省份简称选择点击事件
        binding.includeEditPlateNumber.cityNameLayout.setOnClickListener(this);
        // All 31 abbreviation buttons share one branch in onClick, which reads the button's text.
        // A new button needs both a listener here and its id in that branch.
        binding.includePalateCityAlias.btnJing.setOnClickListener(this);
        binding.includePalateCityAlias.btnJin.setOnClickListener(this);
        binding.includePalateCityAlias.btnHu.setOnClickListener(this);
        binding.includePalateCityAlias.btnYu.setOnClickListener(this);
        binding.includePalateCityAlias.btnJi.setOnClickListener(this);
        binding.includePalateCityAlias.btnHenan.setOnClickListener(this);
        binding.includePalateCityAlias.btnYun.setOnClickListener(this);
        binding.includePalateCityAlias.btnLiao.setOnClickListener(this);
        binding.includePalateCityAlias.btnHei.setOnClickListener(this);
        binding.includePalateCityAlias.btnXiang.setOnClickListener(this);
        binding.includePalateCityAlias.btnWan.setOnClickListener(this);
        binding.includePalateCityAlias.btnLu.setOnClickListener(this);
        binding.includePalateCityAlias.btnXin.setOnClickListener(this);
        binding.includePalateCityAlias.btnSu.setOnClickListener(this);
        binding.includePalateCityAlias.btnZhe.setOnClickListener(this);
        binding.includePalateCityAlias.btnGan.setOnClickListener(this);
        binding.includePalateCityAlias.btnE.setOnClickListener(this);
        binding.includePalateCityAlias.btnGui.setOnClickListener(this);
        binding.includePalateCityAlias.btnGansu.setOnClickListener(this);
        binding.includePalateCityAlias.btnShanxi.setOnClickListener(this);
        binding.includePalateCityAlias.btnMeng.setOnClickListener(this);
        binding.includePalateCityAlias.btnShan.setOnClickListener(this);
        binding.includePalateCityAlias.btnJilin.setOnClickListener(this);
        binding.includePalateCityAlias.btnMin.setOnClickListener(this);
        binding.includePalateCityAlias.btnGuizhou.setOnClickListener(this);
        binding.includePalateCityAlias.btnYue.setOnClickListener(this);
        binding.includePalateCityAlias.btnQing.setOnClickListener(this);
        binding.includePalateCityAlias.btnZang.setOnClickListener(this);
        binding.includePalateCityAlias.btnChuan.setOnClickListener(this);
        binding.includePalateCityAlias.btnNing.setOnClickListener(this);
        binding.includePalateCityAlias.btnQiong.setOnClickListener(this);


        // 燃油类型
        binding.includeEditPlateNumber.powerGasoline.setOnClickListener(this);
        binding.includeEditPlateNumber.powerElectric.setOnClickListener(this);
        binding.includeEditPlateNumber.powerHybrid.setOnClickListener(this);

        // 离合器类型
        binding.includeEditPlateNumber.clutchAutomatic.setOnClickListener(this);
        binding.includeEditPlateNumber.clutchManual.setOnClickListener(this);
        binding.includeEditPlateNumber.clutchSemiAutomatic.setOnClickListener(this);

        // 绑定车牌
        binding.btnBinding.setOnClickListener(this);
    }

    /**
     * Caps the field at one character, applies the shared filter after the length limit, and
     * attaches a FocusNextWatcher aimed at nextEditText.
     */
    public final void bindFilters(EditText currentEditText, EditText nextEditText) {
        currentEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1), inputFilter});
        currentEditText.addTextChangedListener(new FocusNextWatcher(nextEditText, 1));
    }

    /**
     * Branches on the clicked view's id; each branch returns, so only one runs per click.
     */
    @Override
    public final void onClick(View v) {
        // 省份简称选择
        if (v.getId() == R.id.layout_cityName) {
            // 显示车牌简称选择
            binding.layoutPalateCityAlias.setVisibility(View.VISIBLE);
            // 隐藏输入内容
            binding.includeEditPlateNumber.infoContentLayout.setVisibility(View.INVISIBLE);
            // INVISIBLE rather than GONE keeps the input area's space in the layout while the
            // panel is shown.
            return;
        } else if (v.getId() == R.id.txt_power_gasoline) {
            // 切换按钮状态
            binding.includeEditPlateNumber.powerGasoline.setSelected(true);
            // Exclusive selection across the three fuel views is kept by hand. Save reads the
            // views back in the order gasoline, electric, hybrid.
            binding.includeEditPlateNumber.powerElectric.setSelected(false);
            binding.includeEditPlateNumber.powerHybrid.setSelected(false);
            return;
        } else if (v.getId() == R.id.txt_power_electric) {
            // 切换按钮状态
            binding.includeEditPlateNumber.powerElectric.setSelected(true);
            binding.includeEditPlateNumber.powerGasoline.setSelected(false);
            binding.includeEditPlateNumber.powerHybrid.setSelected(false);
            return;
        } else if (v.getId() == R.id.txt_power_hybrid) {
            // 切换按钮状态
            binding.includeEditPlateNumber.powerHybrid.setSelected(true);
            binding.includeEditPlateNumber.powerElectric.setSelected(false);
            binding.includeEditPlateNumber.powerGasoline.setSelected(false);
            return;
        } else if (v.getId() == R.id.txt_clutch_automatic) {
            // 切换按钮状态
            binding.includeEditPlateNumber.clutchAutomatic.setSelected(true);
            // Same hand-kept exclusive selection for the three gearbox views.
            binding.includeEditPlateNumber.clutchManual.setSelected(false);
            binding.includeEditPlateNumber.clutchSemiAutomatic.setSelected(false);
            return;
        } else if (v.getId() == R.id.txt_clutch_manual) {
            // 切换按钮状态
            binding.includeEditPlateNumber.clutchAutomatic.setSelected(false);
            binding.includeEditPlateNumber.clutchManual.setSelected(true);
            binding.includeEditPlateNumber.clutchSemiAutomatic.setSelected(false);
            return;
        } else if (v.getId() == R.id.txt_clutch_semi_automatic) {
            // 切换按钮状态
            binding.includeEditPlateNumber.clutchAutomatic.setSelected(false);
            binding.includeEditPlateNumber.clutchManual.setSelected(false);
            binding.includeEditPlateNumber.clutchSemiAutomatic.setSelected(true);
            return;
        } else if (v.getId() == R.id.btn_jing
                || v.getId() == R.id.btn_jin
                || v.getId() == R.id.btn_hu
                || v.getId() == R.id.btn_yu
                || v.getId() == R.id.btn_ji
                || v.getId() == R.id.btn_henan
                || v.getId() == R.id.btn_yun
                || v.getId() == R.id.btn_liao
                || v.getId() == R.id.btn_hei
                || v.getId() == R.id.btn_xiang
                || v.getId() == R.id.btn_wan
                || v.getId() == R.id.btn_lu
                || v.getId() == R.id.btn_xin
                || v.getId() == R.id.btn_su
                || v.getId() == R.id.btn_zhe
                || v.getId() == R.id.btn_gan
                || v.getId() == R.id.btn_e
                || v.getId() == R.id.btn_gui
                || v.getId() == R.id.btn_gansu
                || v.getId() == R.id.btn_shanxi
                || v.getId() == R.id.btn_meng
                || v.getId() == R.id.btn_shan
                || v.getId() == R.id.btn_jilin
                || v.getId() == R.id.btn_min
                || v.getId() == R.id.btn_guizhou
                || v.getId() == R.id.btn_yue
                || v.getId() == R.id.btn_qing
                || v.getId() == R.id.btn_zang
                || v.getId() == R.id.btn_chuan
                || v.getId() == R.id.btn_ning
                || v.getId() == R.id.btn_qiong) {
            // 设置选中车牌简称
            String cityAbbreviation = ((Button) v).getText().toString();
            // The button's text becomes the province abbreviation. That text is later used in the
            // database lookup and joined into the saved plate.
            binding.includeEditPlateNumber.cityName.setText(cityAbbreviation);
            binding.layoutPalateCityAlias.setVisibility(View.GONE);
            // 显示输入内容
            binding.includeEditPlateNumber.infoContentLayout.setVisibility(plateType == 2 ? View.GONE : View.VISIBLE);
            return;
        } else if (v.getId() == R.id.btn_binding) {
            // 判断车牌在数据库是否存在
            CityLicensePlateModel plateModel = BelviNorDataHolder.handler.findCityPlate(requireContext(), binding.includeEditPlateNumber.cityName.getText().toString(), binding.includeEditPlateNumber.cityCode.getText().toString().toUpperCase());
            // With no match an error is shown and the dialog stays open; nothing is saved or
            // dismissed.
            if (plateModel == null) {
                ToastUtil.showToast("错误,请核实车牌是否正确");
                return;
            }
            // 保存车牌信息到本地
            UserLicensePlateInfo userLicensePlateInfo = new UserLicensePlateInfo();
            // plateNumber stores the model's cityCode plus code, which is the value
            // findCityPlateByCode receives on restore.
            userLicensePlateInfo.plateNumber = plateModel.cityCode + plateModel.code;
            userLicensePlateInfo.plateStatus = plateType;
            // Joins the province, the upper-case city code and the five characters in editTexts
            // order. Empty fields add nothing, so a partly filled plate gives a shorter string.
            StringBuilder plateNumberBuilder = new StringBuilder();
            plateNumberBuilder.append(binding.includeEditPlateNumber.cityName.getText());
            plateNumberBuilder.append(binding.includeEditPlateNumber.cityCode.getText().toString().toUpperCase());
            for (EditText editText : editTexts) {
                plateNumberBuilder.append(editText.getText().toString());
            }
            // The whole string is upper-cased again, so letters typed into the character fields
            // are stored in upper case.
            userLicensePlateInfo.plateColor = plateNumberBuilder.toString().toUpperCase();
            // Only plateType 1 records displacement, fuel and gearbox; for other types these
            // fields stay as a new UserLicensePlateInfo has them.
            if (plateType == 1) {
                // 排量
                userLicensePlateInfo.vinCode = binding.includeEditPlateNumber.displacement.getText().toString();
                // 燃油类型
                userLicensePlateInfo.isDefault = binding.includeEditPlateNumber.powerGasoline.isSelected() ? 1
                        : binding.includeEditPlateNumber.powerElectric.isSelected() ? 2
                        : binding.includeEditPlateNumber.powerHybrid.isSelected() ? 3 : -1;
                // 变速箱类型
                userLicensePlateInfo.sortOrder = binding.includeEditPlateNumber.clutchAutomatic.isSelected() ? 1
                        : binding.includeEditPlateNumber.clutchManual.isSelected() ? 2
                        : binding.includeEditPlateNumber.clutchSemiAutomatic.isSelected() ? 3 : -1;
            }
            // The record is written under numberPlateInfo before the listener runs and the dialog
            // closes.
            UserDataHolder.userDataCache.preferences.encode("numberPlateInfo", userLicensePlateInfo);
            if (listener != null) listener.onBindingSuccess();
            dismiss();
        }
    }

    /**
     * Callback invoked after each successful validation and save, just before the dialog dismisses
     * itself.
     */
    public interface OnPlateNumberListener {

        void onBindingSuccess();
    }
}
