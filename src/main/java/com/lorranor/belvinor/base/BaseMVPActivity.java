/*
 * Base activity for a presenter-driven screen. onCreate sets the subclass layout, which also binds
 * the toolbar, then creates the presenter, attaches this activity as its view and registers it as
 * a lifecycle observer, and finally calls initView and initData in that order. The title, toolbar
 * setup and loading methods are final, so subclasses only supply the layout id, the presenter and
 * the two init hooks. One loading dialog is created lazily and reused across show and hide calls.
 */
package com.lorranor.belvinor.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import app.click2.DetailActionClickListener;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.wechat.presenter.WeChatOAuthBindPhonePresenter;
import com.belvinor.base.mvvm.DefaultLoadingFragmentDialog;

import activity.AppCompatBaseActivity;

@Deprecated
public abstract class BaseMVPActivity<P extends IPresenter> extends AppCompatBaseActivity implements IView {

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract WeChatOAuthBindPhonePresenter createPresenter();

    public IPresenter presenter;
    public Toolbar toolbar;
    public TextView titleView;
    public DefaultLoadingFragmentDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so the views and toolbar exist before initView and initData use them.
        setContentView(getLayoutId());

        presenter = createPresenter();
        Lifecycle lifecycle = getLifecycle();
        // createPresenter must return non-null, since attachView and addObserver are called on its
        // result unconditionally.
        presenter.attachView(this);
        lifecycle.addObserver(presenter);
        initView();
        initData();
    }

    public abstract void initView();

    @Override
    public final void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleView != null && TextUtils.isEmpty(titleView.getText()) && !TextUtils.isEmpty(title)) {
            String titleStr = title.toString();
            if (toolbar == null) {
                return;
            }
            if (!TextUtils.isEmpty(titleStr)) {
                // Titles longer than ten characters keep the first ten and gain an ellipsis;
                // nothing is set when the layout has no toolbar.
                if (titleStr.length() > 10) {
                    titleStr = titleStr.substring(0, 10) + "...";
                }
                if (titleView != null) {
                    titleView.setText(titleStr);
                }
            }
        }
    }

    @Override
    public final void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        this.toolbar = this.findViewById(R.id.toolbar);
        if (this.toolbar == null) {
            return;
        }
        this.setSupportActionBar(this.toolbar);
        this.titleView = findViewById(R.id.txt_toolbar_title);
        AppCompatTextView rightButton = findViewById(R.id.right_button);

        //设置去除默认标题才可以显示自定义标题
        if (titleView != null) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }

        toolbar.setNavigationOnClickListener(new DetailActionClickListener(9, this));
    }

    @Override
    public final void showLoading() {
        if (loadingDialog == null) {
            this.loadingDialog = new DefaultLoadingFragmentDialog();
        }
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadBaseMvpDialog");
            // Runs the add at once so isAdded is already true on return, and a second showLoading
            // or an immediate hideLoading sees the dialog as shown.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public final void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            // Allowing state loss lets the dialog close even after the activity state is saved,
            // where a plain dismiss would throw.
            loadingDialog.dismissAllowingStateLoss();
        }
    }
}
