/*
 * Bottom sheet with 31 buttons from an included layout, all routed to one click handler. A tap on
 * any listed button passes that button's text to resultListener and closes the sheet. The caller
 * creates it with newInstance, which only sets the title argument, assigns resultListener and
 * shows it. onCreateView puts the bound layout into the base sheet, and onViewCreated wires the
 * buttons.
 */
package com.lorranor.belvinor.plate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogLayoutCityAliasBinding;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public class CityAliasBottomDialog extends CommonResBottomSheetDialogFragment implements View.OnClickListener {

    public DialogLayoutCityAliasBinding binding;

    /**
     * Only the "arg_title" argument is set, with a fixed title string, and nothing else is passed
     * in.
     */
    public static CityAliasBottomDialog newInstance() {

        CityAliasBottomDialog instance = new CityAliasBottomDialog();
        Bundle args = new Bundle();
        args.putString(
                "arg_title", "选择城市"
        );
        instance.setArguments(args);
        return instance;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DialogLayoutCityAliasBinding.inflate(inflater, container, false);
        this.content = this.binding.getRoot();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every button wired here must also appear in onClick's id list; a wired button missing
        // from that list is ignored, and a listed id that is never wired never fires.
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
    }

    /**
     * onResult receives the tapped button's visible text, not a view id or resource code.
     */
    public interface OnResultClickListener {
        void onResult(String code);
    }

    /**
     * Assigned by the caller after newInstance; while it is null, taps do nothing and the sheet
     * stays open.
     */
    public OnResultClickListener resultListener;

    @Override
    public final void onClick(View v) {
        if (this.resultListener != null) {
            int id = v.getId();
            // Each listed view must be a Button because its text is read through a cast. The
            // result is delivered before dismiss, so the listener runs while the sheet is still
            // attached.
            if (id == R.id.btn_jing
                    || id == R.id.btn_jin
                    || id == R.id.btn_hu
                    || id == R.id.btn_yu
                    || id == R.id.btn_ji
                    || id == R.id.btn_henan
                    || id == R.id.btn_yun
                    || id == R.id.btn_liao
                    || id == R.id.btn_hei
                    || id == R.id.btn_xiang
                    || id == R.id.btn_wan
                    || id == R.id.btn_lu
                    || id == R.id.btn_xin
                    || id == R.id.btn_su
                    || id == R.id.btn_zhe
                    || id == R.id.btn_gan
                    || id == R.id.btn_e
                    || id == R.id.btn_gui
                    || id == R.id.btn_gansu
                    || id == R.id.btn_shanxi
                    || id == R.id.btn_meng
                    || id == R.id.btn_shan
                    || id == R.id.btn_jilin
                    || id == R.id.btn_min
                    || id == R.id.btn_guizhou
                    || id == R.id.btn_yue
                    || id == R.id.btn_qing
                    || id == R.id.btn_zang
                    || id == R.id.btn_chuan
                    || id == R.id.btn_ning
                    || id == R.id.btn_qiong) {
                this.resultListener.onResult(((Button) v).getText().toString());
                this.dismiss();
            }
        }

    }


}
