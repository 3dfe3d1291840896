/*
 * Edits the user's saved licence plate. The province alias and city letter sit on two buttons, the
 * remaining characters in a text field, and a blue or yellow colour choice in plateStatus.
 * initData fills these by splitting the cached plate string. The city button opens
 * CityAliasBottomDialog through CityAliasResultListener. The top save action checks the alias and
 * code against the city plate table, stores the plate under numberPlateInfo and posts a
 * MyPlateEvent.
 */
package com.lorranor.belvinor.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.MoActivityMyplateBinding;
import com.lorranor.belvinor.events.MyPlateEvent;
import com.lorranor.belvinor.plate.CityAliasBottomDialog;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.db.belvinor.BelviNorDataHolder;
import com.lorranor.db.belvinor.model.CityLicensePlateModel;
import com.belvinor.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import app.db.UserDataHolder;
import ui2.CityAliasResultListener;

/**
 * 我的车牌：省份简称、城市代码、号码与车牌颜色，保存后通知地图页
 */
public class MyPlateActivity extends BaseActivity {
    // 车牌颜色：1 黄牌，2 蓝牌
    public static final int PLATE_YELLOW = 1;
    public static final int PLATE_BLUE = 2;

    public MoActivityMyplateBinding binding;
    public Button btnPlateCity;
    public Button btnPlateCode;
    public EditText editNumberPlate;
    public LinearLayout layoutPlateColorBlue;
    public LinearLayout layoutPlateColorYellow;
    /**
     * Defaults to blue; in this file only selectPlateColor writes it, and onSingleClick saves
     * whatever it holds.
     */
    public int plateStatus = PLATE_BLUE;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean needsRightButton() {
        return true;
    }

    @Override
    public String getRightText() {
        return "保存";
    }

    @Override
    public void initView() {
        binding = MoActivityMyplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("我的车牌");
        View root = binding.getRoot();
        btnPlateCity = root.findViewById(R.id.btn_plate_city);
        btnPlateCode = root.findViewById(R.id.btn_plate_code);
        editNumberPlate = root.findViewById(R.id.edit_numberPlate);
        layoutPlateColorBlue = root.findViewById(R.id.layout_plate_color_blue);
        layoutPlateColorYellow = root.findViewById(R.id.layout_plate_color_yellow);

        // The dialog gets a CityAliasResultListener holding this activity, which is how the chosen
        // alias comes back.
        btnPlateCity.setOnClickListener(v -> {
            CityAliasBottomDialog dialog = CityAliasBottomDialog.newInstance();
            dialog.resultListener = new CityAliasResultListener(this);
            dialog.show(getSupportFragmentManager(), "CityAliasBottomDialog");
        });
        layoutPlateColorBlue.setOnClickListener(v -> selectPlateColor(PLATE_BLUE));
        layoutPlateColorYellow.setOnClickListener(v -> selectPlateColor(PLATE_YELLOW));
    }

    @Override
    public void initData() {
        UserLicensePlateInfo plateInfo = (UserLicensePlateInfo) UserDataHolder.userDataCache.getLicensePlateInfo();
        // plateColor 保存完整车牌，例如“京A12345”
        if (plateInfo != null && !TextUtils.isEmpty(plateInfo.plateColor) && plateInfo.plateColor.length() > 2) {
            btnPlateCity.setText(plateInfo.plateColor.substring(0, 1));
            btnPlateCode.setText(plateInfo.plateColor.substring(1, 2));
            editNumberPlate.setText(plateInfo.plateColor.substring(2));
            // The stored status is passed on unchecked; a value other than 1 or 2 selects neither
            // layout but still becomes plateStatus.
            selectPlateColor(plateInfo.plateStatus);
        } else {
            selectPlateColor(PLATE_BLUE);
        }
    }

    /**
     * Keeps the two layouts' selected states exclusive and records the status that saving will
     * store.
     */
    public final void selectPlateColor(int status) {
        plateStatus = status;
        layoutPlateColorBlue.setSelected(status == PLATE_BLUE);
        layoutPlateColorYellow.setSelected(status == PLATE_YELLOW);
    }

    /**
     * 顶部“保存”按钮
     */
    public void onSingleClick() {
        String alias = btnPlateCity.getText().toString();
        String code = btnPlateCode.getText().toString();
        // Spaces are stripped only from the typed number; alias and code are taken from the button
        // text as shown.
        String number = editNumberPlate.getText().toString().replace(" ", "");
        // The alias and code must match a known city plate entry. If none matches or the number is
        // empty, nothing is saved and the page stays open.
        CityLicensePlateModel model = BelviNorDataHolder.handler.findCityPlate(this, alias, code);
        if (model == null || TextUtils.isEmpty(number)) {
            ToastUtil.showToast("错误,请核实车牌是否正确");
            return;
        }
        UserLicensePlateInfo plateInfo = new UserLicensePlateInfo();
        // plateNumber holds the matched city code joined with its letter code, not the typed
        // number.
        plateInfo.plateNumber = model.cityCode + model.code;
        // The full plate is upper-cased, so 京, a and 12345 become 京A12345, the form initData
        // splits again.
        plateInfo.plateColor = (alias + code + number).toUpperCase();
        plateInfo.plateStatus = plateStatus;
        UserDataHolder.userDataCache.preferences.encode("numberPlateInfo", plateInfo);
        MyPlateEvent event = new MyPlateEvent();
        event.valid = true;
        // Posted after the plate is written, so a subscriber reading the cache gets the new value.
        EventBus.getDefault().post(event);
        ToastUtil.showSuccessToast("保存成功");
        finish();
    }
}
