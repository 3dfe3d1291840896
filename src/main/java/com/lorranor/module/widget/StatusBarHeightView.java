/*
 * Reserves space for the system status bar in one of two modes read from XML. Mode 0 makes the
 * view itself one status bar tall, and mode 1 measures normally but pads its content down by that
 * height.
 */
package com.lorranor.module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorranor.module.R;

/**
 * 1.全屏模式且状态栏固定颜色；2.沉浸式
 */
public class StatusBarHeightView extends LinearLayout {
    public int useType;//0为全屏 1为沉浸式
    public int statusBarHeight;//statusBar的高度

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // If the platform dimension is missing, statusBarHeight stays 0 and the view collapses to
        // nothing in mode 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            useType = typedArray.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            typedArray.recycle();
        }
        if (useType == 1) {
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height ignores the spec: with a 63px status bar the view is 63px tall whatever the
        // parent asks. Width still follows the parent's spec.
        if (useType == 0) {
            widthMeasureSpec = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            setMeasuredDimension(widthMeasureSpec, statusBarHeight);
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
