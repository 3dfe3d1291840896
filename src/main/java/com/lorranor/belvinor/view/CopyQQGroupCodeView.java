/*
 * A LinearLayout whose direct TextView children each get, after inflation, a
 * DetailActionClickListener built with 15 and this view.
 */
package com.lorranor.belvinor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.click2.DetailActionClickListener;

/**
 * 显示群号等文字的容器：点击其中的文字复制到剪贴板（DetailActionClickListener 15）
 */
public class CopyQQGroupCodeView extends LinearLayout {

    public CopyQQGroupCodeView(Context context) {
        super(context);
    }

    public CopyQQGroupCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CopyQQGroupCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation, so children declared in XML exist. Only direct children are
        // checked, and views added later get no listener.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                child.setOnClickListener(new DetailActionClickListener(15, this));
            }
        }
    }
}
