/*
 * Base activity that, once a layout is set, finds a toolbar and its custom title view and button
 * by id. It installs the toolbar as the action bar and routes its navigation click to a
 * DetailActionClickListener. setContentView triggers initToolbar, so setToolbarTitle and
 * onTitleChanged only write into the title view after that lookup has run. onCreate records the
 * latest created instance in a static field and lets ARouter inject this activity's routed fields.
 */
package com.lorranor.belvinor.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.click2.DetailActionClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorranor.belvinor.R;

@Deprecated
public abstract class BaseActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public TextView titleView;
    public View titleLayout;
    public Button rightButton;
    /**
     * Most recently created instance; onDestroy clears it only when it still points to this
     * activity, so destroying an older activity leaves a newer one in place.
     */
    public static BaseActivity instance;

    /**
     * 初始化Toolbar
     */
    public final void initToolbar() {
        this.toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        this.titleLayout = findViewById(R.id.layout_title);
        this.titleView = findViewById(R.id.txt_toolbar_title);
        this.rightButton = findViewById(R.id.right_button);

        //设置去除默认标题才可以显示自定义标题
        if (titleView != null) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }

        toolbar.setNavigationOnClickListener(new DetailActionClickListener(8, this));
    }


    public void setToolbarTitle(String title) {
        if (toolbar == null) {
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            // Titles over ten characters are cut to their first ten plus an ellipsis, e.g. a
            // 14-character title is shown as 13 characters.
            if (title.length() > 10) {
                title = title.substring(0, 10) + "...";
            }
            if (title != null && titleView != null) {
                titleView.setText(title);
            }
        }
    }

    public void setRightButtonText(String text) {
        if (rightButton != null) {
            rightButton.setText(text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        ARouter.getInstance().inject(this);

    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * 设置界面标题
     */
    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Only fills an empty title view, so a title already set through setToolbarTitle is not
        // replaced by the activity title.
        if (titleView != null && TextUtils.isEmpty(titleView.getText()) && !TextUtils.isEmpty(title)) {
            setToolbarTitle(title.toString());
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.initToolbar();
    }
}
