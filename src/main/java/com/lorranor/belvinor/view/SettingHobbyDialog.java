/*
 * Shows a full-width dialog fragment at the bottom of the screen. It offers four route preferences
 * and, when the "navi" argument is true, a two-way headstock option and a three-way display
 * option. onCreate reads that argument. onCreateView finds the views, loads the saved choices from
 * the "home_pref" preferences into hobbySet, headstockSet and nightSet, highlights them and
 * attaches click listeners. The same four listener classes plus ButtonClickListener serve both
 * groups: they get 0 for the preference row and 1 for the navi items. onStart makes the dialog
 * non-cancelable and pins it to the bottom.
 */
package com.lorranor.belvinor.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorranor.belvinor.R;

/**
 * 设置偏好的Dialog
 */
public class SettingHobbyDialog extends DialogFragment {
    // 偏好设置选中 0 1 2 3
    public int hobbySet;
    // 车头设置选中 0 1
    public int headstockSet;
    // 显示效果 0 1 2
    public int nightSet;
    // 偏好选项
    public LinearLayout systemLayout, speedLayout, timeLayout, moneyLayout;
    /**
     * Each icon switches between an icon1 drawable with grey text when unselected and an icon2
     * drawable with black text when selected.
     */
    public ImageView systemIcon, speedIcon, timeIcon, moneyIcon;
    public TextView systemText, speedText, timeText, moneyText;
    public Button confirmButton;

    /**
     * Decides whether the navi section is shown and whether naviItem1 to naviItem5 get click
     * listeners.
     */
    public boolean showNavi;
    public View root;
    /**
     * Items 1 and 2 show the headstock choice and items 3 to 5 show the display choice. A selected
     * item gets the bg_layout_gr_item background.
     */
    public TextView naviItem1, naviItem2, naviItem3, naviItem4, naviItem5;
    public HobbySelectionListener listener;
    /**
     * Passed to setStyle together with a fullscreen, no-title theme.
     */
    public static final int DEFAULT_STYLE = STYLE_NORMAL;

    public SharedPreferences prefs;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, or it has no effect.
        setStyle(DEFAULT_STYLE, android.R.style.Theme_NoTitleBar_Fullscreen);
        // getArguments() must not be null. If the bundle has no "navi" key, getBoolean returns
        // false and the navi section is hidden.
        showNavi = getArguments().getBoolean("navi");
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the DialogFragment attaches the returned view
        // itself.
        root = inflater.inflate(R.layout.dialog_layout_setting_hobby, container, false);

        naviItem1 = root.findViewById(R.id.setting_navi_1);
        naviItem2 = root.findViewById(R.id.setting_navi_2);
        naviItem3 = root.findViewById(R.id.setting_navi_3);
        naviItem4 = root.findViewById(R.id.setting_navi_4);
        naviItem5 = root.findViewById(R.id.setting_navi_5);
        confirmButton = root.findViewById(R.id.setting_btn);

        systemLayout = root.findViewById(R.id.system_layout);
        systemIcon = root.findViewById(R.id.system_img);
        systemText = root.findViewById(R.id.system_tv);

        speedLayout = root.findViewById(R.id.speend_layout);
        speedIcon = root.findViewById(R.id.speend_img);
        speedText = root.findViewById(R.id.speend_tv);

        timeLayout = root.findViewById(R.id.time_layout);
        timeIcon = root.findViewById(R.id.time_img);
        timeText = root.findViewById(R.id.time_tv);

        moneyLayout = root.findViewById(R.id.money_layout);
        moneyIcon = root.findViewById(R.id.money_img);
        moneyText = root.findViewById(R.id.money_tv);

        // Needs an attached activity. A missing "hobby_set" value defaults to 0, the first option.
        prefs = getActivity().getSharedPreferences("home_pref", Context.MODE_PRIVATE);
        hobbySet = prefs.getInt("hobby_set", 0);

        // highlightHobby only paints the chosen option, so everything is reset to grey first. A
        // stored value outside 0 to 3 leaves all four grey.
        resetHobbyColors();
        highlightHobby(hobbySet);

        // 偏好设置
        systemLayout.setOnClickListener(new SystemClickListener(this, 0));
        speedLayout.setOnClickListener(new SpeedClickListener(this, 0));
        timeLayout.setOnClickListener(new TimeClickListener(this, 0));
        moneyLayout.setOnClickListener(new MoneyClickListener(this, 0));
        confirmButton.setOnClickListener(new ButtonClickListener(this, 0));

        // 导航设置
        if (showNavi) {
            root.findViewById(R.id.setting_hobby_navi).setVisibility(View.VISIBLE);
            headstockSet = prefs.getInt("headstock_set", 0);
            // highlightHeadstock maps 0 to item 1 and any other value to item 2, so one of the two
            // is always highlighted.
            naviItem1.setBackground(null);
            naviItem2.setBackground(null);
            highlightHeadstock(headstockSet);
            // The second argument 1 sends these clicks to the navi handling of the same listener
            // classes.
            naviItem1.setOnClickListener(new SystemClickListener(this, 1));
            naviItem2.setOnClickListener(new SpeedClickListener(this, 1));

            nightSet = prefs.getInt("night_set", 0);
            // Unlike the headstock choice, a stored display value outside 0 to 2 leaves all three
            // items unhighlighted.
            clearNaviBackgrounds();
            highlightNight(nightSet);
            naviItem3.setOnClickListener(new TimeClickListener(this, 1));
            naviItem4.setOnClickListener(new MoneyClickListener(this, 1));
            naviItem5.setOnClickListener(new ButtonClickListener(this, 1));
        } else {
            // GONE also removes the section's space. Its views are still looked up but get no
            // listeners.
            root.findViewById(R.id.setting_hobby_navi).setVisibility(View.GONE);
        }
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, and then the window
        // setup is skipped.
        if (dialog != null) {
            // Back presses and outside taps cannot close the dialog, so it must be dismissed from
            // code.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            // The layout is set after the gravity, giving full width, content height and a bottom
            // position.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 偏好选择回调
     */
    public interface HobbySelectionListener {
        void onHobbySelected(int hobby);
        void onHeadstockSelected(int headstocK);
        void onNightSelected(int night);
    }

    /**
     * 重置为未选中状态
     */
    public final void resetHobbyColors() {
        // Puts all four options in the unselected look. Callers then apply highlightHobby for the
        // chosen one.
        systemIcon.setImageResource(R.drawable.setting_system_icon1);
        systemText.setTextColor(Color.parseColor("#666666"));
        speedIcon.setImageResource(R.drawable.setting_speed_icon1);
        speedText.setTextColor(Color.parseColor("#666666"));
        timeIcon.setImageResource(R.drawable.setting_time_icon1);
        timeText.setTextColor(Color.parseColor("#666666"));
        moneyIcon.setImageResource(R.drawable.setting_money_icon1);
        moneyText.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * Values outside 0 to 3 match no case and change nothing.
     */
    public final void highlightHobby(int hobby) {
        switch (hobby) {
            case 0 :
                systemIcon.setImageResource(R.drawable.setting_system_icon2);
                systemText.setTextColor(Color.parseColor("#000000"));
                break;
            case 1 :
                speedIcon.setImageResource(R.drawable.setting_speed_icon2);
                speedText.setTextColor(Color.parseColor("#000000"));
                break;
            case 2 :
                timeIcon.setImageResource(R.drawable.setting_time_icon2);
                timeText.setTextColor(Color.parseColor("#000000"));
                break;
            case 3 :
                moneyIcon.setImageResource(R.drawable.setting_money_icon2);
                moneyText.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }

    /**
     * Clears only the display items. Items 1 and 2 are cleared separately in onCreateView.
     */
    public final void clearNaviBackgrounds() {
        naviItem3.setBackground(null);
        naviItem4.setBackground(null);
        naviItem5.setBackground(null);
    }
    /**
     * Values outside 0 to 2 highlight nothing. Callers clear first with clearNaviBackgrounds.
     */
    public final void highlightNight(int night) {
        switch (night) {
            case 0 :
                naviItem3.setBackgroundResource(R.drawable.bg_layout_gr_item);
                break;
            case 1 :
                naviItem4.setBackgroundResource(R.drawable.bg_layout_gr_item);
                break;
            case 2 :
                naviItem5.setBackgroundResource(R.drawable.bg_layout_gr_item);
                break;
        }
    }
    /**
     * Any value other than 0 falls to the default branch and highlights item 2.
     */
    public final void highlightHeadstock(int headstock) {
        switch (headstock) {
            case 0 :
                naviItem1.setBackgroundResource(R.drawable.bg_layout_gr_item);
                break;
            default :
                naviItem2.setBackgroundResource(R.drawable.bg_layout_gr_item);
                break;
        }
    }
}
