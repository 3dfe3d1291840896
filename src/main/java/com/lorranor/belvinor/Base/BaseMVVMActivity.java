/*
 * Base activity for view-model screens. onCreate sets the subclass layout and asks createViewModel
 * for a view model. The overridden setContentView wires the toolbar and title view when the layout
 * has them. onTitleChanged copies the activity title into an empty title view, cut to 10
 * characters plus an ellipsis.
 */
package com.lorranor.belvinor.Base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;

import com.lorranor.module.R;

import kotlinx.coroutines.z;

abstract public class BaseMVVMActivity<VM extends BaseViewModel> extends ActivityBase {
    public Toolbar toolbar;
    public TextView titleView;
    public View titleLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());

        createViewModel();
    }

    @Override
    public final void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleView == null) {
            return;
        }
        if (TextUtils.isEmpty(titleView.getText())) {
            if (!TextUtils.isEmpty(title)) {
                String text = title.toString();
                // Truncation applies only when a toolbar exists; a 15-character title shows its
                // first 10 characters plus an ellipsis.
                if (toolbar != null && !TextUtils.isEmpty(text)) {
                    if (text.length() > 10) {
                        text = text.substring(0, 10) + "...";
                    }
                    titleView.setText(text);
                }
            }
        }
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = findViewById(R.id.toolbar);
        // Toolbar wiring is skipped for layouts without R.id.toolbar, which leaves titleView null
        // so onTitleChanged returns early.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            titleLayout = findViewById(R.id.layout_title);
            titleView = findViewById(R.id.txt_toolbar_title);
            Button rightButton = findViewById(R.id.right_button);
            if (titleView != null && getSupportActionBar() != null)
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(2, this));
        }
        // These two calls run for every layout, with or without a toolbar.
        z.h0(this, true);
        z.i0(this, false);
    }

    public abstract BaseViewModel createViewModel();

    @LayoutRes
    public abstract int getLayoutId();

}
