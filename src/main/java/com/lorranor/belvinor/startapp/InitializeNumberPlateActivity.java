/*
 * Lets the user enter, edit or skip a default license plate and related vehicle options, then goes
 * to the home screen. initView finds the views, puts single-character filters and focus-advancing
 * watchers on the code and plate fields, and routes taps to onDebouncedClick. initData fills those
 * views from the cached plate info when its stored plate matches a city record. Binding looks up
 * the city record from the chosen city name and code, assembles the full plate text, saves it
 * under "numberPlateInfo" and logs an event. Both the bind and skip buttons end in
 * goHomeAfterSetup, which clears the first-run flag.
 */
package com.lorranor.belvinor.startapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.listeners.AutoFocusWatcher;
import app.listeners.CityAliasListener;
import app.listeners.EditorActionHandler;
import app.listeners.FocusNextWatcher;
import app.listeners.LetterInputFilter;
import app.listeners.PlateTabListener;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.db.belvinor.BelviNorDataHolder;
import com.lorranor.db.belvinor.model.CityLicensePlateModel;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.plate.CityAliasBottomDialog;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.BaseActivity;
import com.belvinor.base.action.ClickAction;

import app.db.UserDataHolder;

import java.util.ArrayList;

/**
 * 车牌绑定窗口:用来初始化/修改默认车牌号码
 * 其中城市号牌从 DB 进行查询
 */
public class InitializeNumberPlateActivity extends BaseActivity {

    public View cityNameLayout;
    public TextView cityNameText;

    public TextView gasolineText;
    public TextView electricText;
    public TextView hybridText;

    public TextView automaticText;
    public TextView manualText;
    public TextView semiAutomaticText;

    public Button bindingButton;
    public EditText cityCodeEdit;

    public EditText plateChar1Edit;
    public EditText plateChar2Edit;
    public EditText plateChar3Edit;
    public EditText plateChar4Edit;
    public EditText plateChar5Edit;

    public EditText displacementEdit;
    public View infoContentLayout;

    /**
     * 车牌颜色: 1-黄牌; 2-蓝牌; 默认 1
     */
    public int plateColor = 1;

    /**
     * The five plate-character fields in order, filled by initView; field i maps to character i
     * after the first two characters of the stored plate text.
     */
    public final ArrayList<EditText> plateEdits = new ArrayList<>();

    /**
     * One shared filter instance, placed in the filter array of the city code field and of every
     * plate field.
     */
    public final LetterInputFilter plateCharFilter = new LetterInputFilter(0);

    //是否是第一次安装启动、进入首页
    public boolean firstIn = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_initialize_number_plate;
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public final void initData() {
        // Reads the cached plate; nothing is filled when none is cached or when its plateNumber
        // matches no city record.
        final UserLicensePlateInfo numberPlateInfo = (UserLicensePlateInfo) UserDataHolder.userDataCache.getLicensePlateInfo();
        if (null != numberPlateInfo) {
            // plateNumber holds the city code plus code letter written at bind time, so it is
            // looked up by code. This needs initView to have run first, since the views used below
            // are set there and would still be null.
            CityLicensePlateModel licensePlateModel = BelviNorDataHolder.handler.findCityPlateByCode(this, numberPlateInfo.plateNumber);
            if (null != licensePlateModel) {
                cityNameText.setText(licensePlateModel.provinceCode);
                cityCodeEdit.setText(licensePlateModel.code);
                final String plateColor = numberPlateInfo.plateColor;
                // The stored plateColor string holds the full plate text; with fewer than two
                // characters there are no plate characters to show, so every field is cleared.
                if (TextUtils.isEmpty(plateColor) || plateColor.length() < 2) {
                    for (EditText editText : plateEdits) {
                        editText.setText("");
                    }
                } else {
                    // Skips the city name and code characters; e.g. stored "XA12C45" gives
                    // "12C45", and field i gets character i, or "" when the text is shorter than
                    // the number of fields.
                    String codes = plateColor.substring(2);
                    for (int i = 0; i < plateEdits.size(); i++) {
                        if (null == plateEdits.get(i)) continue;
                        String code = i < codes.length() ? codes.substring(i, i + 1) : "";
                        plateEdits.get(i).setText(code);
                    }
                }
                // plateStatus carries the color: 2 sets the blue background, 1 the yellow one, and
                // any other value leaves the background as it is.
                this.plateColor = numberPlateInfo.plateStatus;
                if (this.plateColor == 2) {
                    cityNameLayout.setBackgroundResource(R.drawable.shape_corner_plate_blue);
                } else if (this.plateColor == 1) {
                    cityNameLayout.setBackgroundResource(R.drawable.shape_corner_plate_yellow);
                }
                if (!TextUtils.isEmpty(numberPlateInfo.vinCode)) {
                    displacementEdit.setText(numberPlateInfo.vinCode);
                }
                // A value of 0 or less keeps the defaults set in initView; 1, 2 and 3 select
                // gasoline, electric and hybrid, and any other positive value clears all three.
                if (numberPlateInfo.isDefault > 0) {
                    gasolineText.setSelected(1 == numberPlateInfo.isDefault);
                    electricText.setSelected(2 == numberPlateInfo.isDefault);
                    hybridText.setSelected(3 == numberPlateInfo.isDefault);
                }
                // Same scheme for the transmission group: 1 automatic, 2 manual, 3 semi-automatic.
                if (numberPlateInfo.sortOrder > 0) {
                    automaticText.setSelected(1 == numberPlateInfo.sortOrder);
                    manualText.setSelected(2 == numberPlateInfo.sortOrder);
                    semiAutomaticText.setSelected(3 == numberPlateInfo.sortOrder);
                }
            }
        }
    }

    @Override
    public final boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public final void initView() {
        cityNameLayout = findViewById(R.id.layout_cityName);
        cityNameText = findViewById(R.id.txt_cityName);
        gasolineText = findViewById(R.id.txt_power_gasoline);
        electricText = findViewById(R.id.txt_power_electric);
        hybridText = findViewById(R.id.txt_power_hybrid);

        automaticText = findViewById(R.id.txt_clutch_automatic);
        manualText = findViewById(R.id.txt_clutch_manual);
        semiAutomaticText = findViewById(R.id.txt_clutch_semi_automatic);

        displacementEdit = findViewById(R.id.edt_displacement);

        infoContentLayout = findViewById(R.id.layout_info_content);

        //默认选中 燃油、手动
        gasolineText.setSelected(true);
        electricText.setSelected(false);
        hybridText.setSelected(false);

        automaticText.setSelected(false);
        manualText.setSelected(true);
        semiAutomaticText.setSelected(false);

        // Each option goes to onDebouncedClick, which selects the tapped option and clears the
        // other two in its group.
        gasolineText.setOnClickListener(this);
        electricText.setOnClickListener(this);
        hybridText.setOnClickListener(this);

        automaticText.setOnClickListener(this);
        manualText.setOnClickListener(this);
        semiAutomaticText.setOnClickListener(this);

        bindingButton = findViewById(R.id.btn_binding);

        cityCodeEdit = findViewById(R.id.edit_cityCode);

        plateChar1Edit = findViewById(R.id.edit_plate_char1);
        plateChar2Edit = findViewById(R.id.edit_plate_char2);
        plateChar3Edit = findViewById(R.id.edit_plate_char3);
        plateChar4Edit = findViewById(R.id.edit_plate_char4);
        plateChar5Edit = findViewById(R.id.edit_plate_char5);

        // TextView applies filters in array order, each working on the previous one's result, so
        // the shared filter runs first, then the one-character limit, then LetterInputFilter(1).
        InputFilter[] inputFilters = new InputFilter[]{
                plateCharFilter,
                new InputFilter.LengthFilter(1),
                new LetterInputFilter(1),
        };
        cityCodeEdit.setFilters(inputFilters);
        // The code field gets this watcher, built with index 0 and this activity, in place of the
        // focus chain that bindFocusChain gives the plate fields.
        cityCodeEdit.addTextChangedListener(new AutoFocusWatcher(0, this));

        plateEdits.add(plateChar1Edit);
        plateEdits.add(plateChar2Edit);
        plateEdits.add(plateChar3Edit);
        plateEdits.add(plateChar4Edit);
        plateEdits.add(plateChar5Edit);

        // Chains focus from field to field in plate order; the last plate field passes on to the
        // displacement field.
        bindFocusChain(plateChar1Edit, plateChar2Edit);
        bindFocusChain(plateChar2Edit, plateChar3Edit);
        bindFocusChain(plateChar3Edit, plateChar4Edit);
        bindFocusChain(plateChar4Edit, plateChar5Edit);
        bindFocusChain(plateChar5Edit, displacementEdit);

        // The last plate field also gets an editor action handler bound to this activity.
        plateChar5Edit.setOnEditorActionListener(new EditorActionHandler(0, this));

        final TabLayout tabLayout = findViewById(R.id.tablayout_plate_color);
        tabLayout.addOnTabSelectedListener(new PlateTabListener(this));

        // Both the bind and the skip button go to onDebouncedClick through this activity.
        ClickAction.setOnClickListeners(this, bindingButton, findViewById(R.id.btn_next));
        cityNameLayout.setOnClickListener(this);
        // Puts the starting focus on the button instead of on an input field.
        bindingButton.requestFocus();

        // Read here rather than in initData; goHomeAfterSetup forwards it to the home screen.
        firstIn = getIntent().getBooleanExtra("isFirstIn", false);
    }

    /**
     * setFilters replaces any filters already on currentEdit, so each plate field ends up with its
     * own length-1 filter followed by the shared plateCharFilter, plus a watcher pointed at
     * nextEdit.
     */
    public final void bindFocusChain(EditText currentEdit, EditText nextEdit) {
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(1);
        InputFilter[] inputFilters = new InputFilter[]{
                lengthFilter,
                plateCharFilter,
        };
        currentEdit.setFilters(inputFilters);
        currentEdit.addTextChangedListener(new FocusNextWatcher(nextEdit, 0));
    }

    @Override
    public void onDebouncedClick(@NonNull View v) {
        int vid = v.getId();
        if (vid == R.id.layout_cityName) {
            // 选择城市号牌 显示弹窗
            CityAliasBottomDialog fragment = CityAliasBottomDialog.newInstance();
            fragment.resultListener = new CityAliasListener(this);
            fragment.show(getSupportFragmentManager(), "CityAliasBottomDialog");
        } else if (vid == R.id.txt_power_gasoline) {
            //燃油
            gasolineText.setSelected(true);
            electricText.setSelected(false);
            hybridText.setSelected(false);
        } else if (vid == R.id.txt_power_electric) {
            //纯电
            electricText.setSelected(true);
            gasolineText.setSelected(false);
            hybridText.setSelected(false);
        } else if (vid == R.id.txt_power_hybrid) {
            //混动
            hybridText.setSelected(true);
            electricText.setSelected(false);
            gasolineText.setSelected(false);
        } else if (vid == R.id.txt_clutch_automatic) {
            //自动
            automaticText.setSelected(true);
            manualText.setSelected(false);
            semiAutomaticText.setSelected(false);
        } else if (vid == R.id.txt_clutch_manual) {
            //手动
            automaticText.setSelected(false);
            manualText.setSelected(true);
            semiAutomaticText.setSelected(false);
        } else if (vid == R.id.txt_clutch_semi_automatic) {
            //半自动
            automaticText.setSelected(false);
            manualText.setSelected(false);
            semiAutomaticText.setSelected(true);
        } else if (vid == R.id.btn_binding) {
            // The city record is matched from the shown city name and the upper-cased code letter;
            // when nothing matches, a toast is shown and nothing is saved.
            CityLicensePlateModel licensePlateModel = BelviNorDataHolder.handler.findCityPlate(this,
                    cityNameText.getText().toString(),
                    cityCodeEdit.getText().toString().toUpperCase());
            if (null == licensePlateModel) {
                ToastUtil.showToast("错误,请核实车牌是否正确");
                return;
            }

            // Reuses the cached object when there is one, so any field not set below keeps its
            // earlier value.
            UserLicensePlateInfo numberPlateInfo = (UserLicensePlateInfo) UserDataHolder.userDataCache.getLicensePlateInfo();
            if (null == numberPlateInfo) {
                numberPlateInfo = new UserLicensePlateInfo();
            }

            // Stored as the record's cityCode plus code, the same form that initData later passes
            // to findCityPlateByCode.
            numberPlateInfo.plateNumber = licensePlateModel.cityCode + licensePlateModel.code;
            numberPlateInfo.plateStatus = plateColor;
            StringBuilder plateNumberBuilder = new StringBuilder();
            // The plate text is the city name, the code and each plate field in order, all
            // upper-cased; e.g. "X" + "a" + "1","2","c","4","5" gives "XA12C45".
            plateNumberBuilder.append(cityNameText.getText())
                    .append(cityCodeEdit.getText().toString().toUpperCase());
            for (EditText plateEdit : plateEdits) {
                plateNumberBuilder.append(plateEdit.getText().toString());
            }
            numberPlateInfo.plateColor = plateNumberBuilder.toString().toUpperCase();

            // Displacement, power type and transmission are written only for color 1; each ternary
            // falls back to 1 when no option in its group is selected.
            if (plateColor == 1) {
                numberPlateInfo.vinCode = displacementEdit.getText().toString();
                numberPlateInfo.isDefault = gasolineText.isSelected() ? 1 : (electricText.isSelected() ? 2 : (hybridText.isSelected() ? 3 : 1));
                numberPlateInfo.sortOrder = automaticText.isSelected() ? 1 : (manualText.isSelected() ? 2 : (semiAutomaticText.isSelected() ? 3 : 1));
            }

            // Saves the plate info in the user cache preferences under the key "numberPlateInfo".
            UserDataHolder.userDataCache.preferences.encode("numberPlateInfo", numberPlateInfo);

            UmengHelper.onEvent(this, "FirstPage_Click");

            goHomeAfterSetup();

        } else if (vid == R.id.btn_next) {
            // 跳过车牌信息，直接进入首页
            goHomeAfterSetup();

        }
    }

    /**
     * 清除首次启动标记并进入首页。
     */
    public final void goHomeAfterSetup() {
        // Writes isFirstIn=false to the "first_pref" file; apply() updates the in-memory value at
        // once and writes it to disk in the background.
        SharedPreferences prefs = getSharedPreferences("first_pref", MODE_PRIVATE);
        prefs.edit().putBoolean("isFirstIn", false).apply();
        Intent homeIntent = new Intent(this, HomeMainActivity.class);
        homeIntent.putExtra("isFirstIn", firstIn);
        startActivity(homeIntent);
        // Finishing takes this screen off the back stack, so Back from home does not reopen it.
        finish();
    }
}
