/*
 * A bottom sheet of region-alias buttons. Tapping any alias button passes that button's label to
 * the listener in callback and closes the sheet. The confirm button only closes the sheet. All
 * buttons are wired once, in the constructor.
 */
package com.lorranor.belvinor.license_plate;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorranor.belvinor.R;

public class CityAliasBottomDialog extends BottomSheetDialog implements View.OnClickListener {
    /**
     * Set by the owner after construction; while it is null, alias taps are ignored and only
     * confirm still closes the sheet.
     */
    public CityAliasListener callback;

    public CityAliasBottomDialog(@NonNull Context context) {
        super(context);

        // The content is inflated here, so the buttons exist and are wired before the owner can
        // call show().
        initViews();
    }

    public void initViews() {
        // Every id looked up below must exist in this layout; a missing one makes findViewById
        // return null and the listener call throw.
        setContentView(R.layout.dialog_layout_city_alias);

        findViewById(R.id.btn_jing).setOnClickListener(this);
        findViewById(R.id.btn_jin).setOnClickListener(this);
        findViewById(R.id.btn_hu).setOnClickListener(this);
        findViewById(R.id.btn_yu).setOnClickListener(this);
        findViewById(R.id.btn_ji).setOnClickListener(this);
        findViewById(R.id.btn_henan).setOnClickListener(this);
        findViewById(R.id.btn_yun).setOnClickListener(this);
        findViewById(R.id.btn_liao).setOnClickListener(this);
        findViewById(R.id.btn_hei).setOnClickListener(this);
        findViewById(R.id.btn_xiang).setOnClickListener(this);
        findViewById(R.id.btn_wan).setOnClickListener(this);
        findViewById(R.id.btn_lu).setOnClickListener(this);
        findViewById(R.id.btn_xin).setOnClickListener(this);
        findViewById(R.id.btn_su).setOnClickListener(this);
        findViewById(R.id.btn_zhe).setOnClickListener(this);
        findViewById(R.id.btn_gan).setOnClickListener(this);
        findViewById(R.id.btn_e).setOnClickListener(this);
        findViewById(R.id.btn_gui).setOnClickListener(this);
        findViewById(R.id.btn_gansu).setOnClickListener(this);
        findViewById(R.id.btn_shanxi).setOnClickListener(this);
        findViewById(R.id.btn_meng).setOnClickListener(this);
        findViewById(R.id.btn_shan).setOnClickListener(this);
        findViewById(R.id.btn_jilin).setOnClickListener(this);
        findViewById(R.id.btn_min).setOnClickListener(this);
        findViewById(R.id.btn_guizhou).setOnClickListener(this);
        findViewById(R.id.btn_yue).setOnClickListener(this);
        findViewById(R.id.btn_qing).setOnClickListener(this);
        findViewById(R.id.btn_zang).setOnClickListener(this);
        findViewById(R.id.btn_chuan).setOnClickListener(this);
        findViewById(R.id.btn_ning).setOnClickListener(this);
        findViewById(R.id.btn_qiong).setOnClickListener(this);

        // Confirm shares the same onClick as the alias buttons and is told apart by its id.
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Confirm is checked before the callback guard, so it closes the sheet even when no
        // listener is set.
        if (view.getId() == R.id.btn_confirm) {
            dismiss();
        }

        if (callback == null)
            return;

        int id = view.getId();
        // Thirty-one alias ids lead to the callback; any other id, including confirm, gets no
        // callback.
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

            // The chosen value is the button's own label text, so the cast relies on each alias
            // view being a Button.
            callback.onAliasSelected(((Button) view).getText().toString());

            // Dismissed after the callback runs, so the listener sees the selection while the
            // sheet is still open.
            dismiss();
        }
    }
}
