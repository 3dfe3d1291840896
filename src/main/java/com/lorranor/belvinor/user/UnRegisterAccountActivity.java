/*
 * Account deletion screen: the cancel button closes it, and the unregister button asks again in a
 * confirm dialog. LogoutConfirmListener, attached to that dialog, receives the user's answer.
 */
package com.lorranor.belvinor.user;

import android.view.View;

import app.ui.action.LogoutConfirmListener;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.belvinor.base.BaseActivity;
import com.belvinor.base.mvvm.DefaultLoadingFragmentDialog;

public class UnRegisterAccountActivity extends BaseActivity {
    public DefaultLoadingFragmentDialog loadingDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_unregister_account;
    }

    @Override
    public final void initView() {
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_unregister).setOnClickListener(this);
    }

    @Override
    public void onDebouncedClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.btn_unregister) {
            // This is a second confirmation step; the listener is set on the builder's dialog
            // before show, so it is in place when the user answers.
            ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder("再次提醒", "确认注销账号操作吗？", "确认注销");
            builder.dialog.onDialogFragmentInteractionListener = new LogoutConfirmListener(this);
            builder.show(getSupportFragmentManager(), "UnregisterConfirmDialog");
        }
    }

    @Override
    public final void initData() {
    }
}
