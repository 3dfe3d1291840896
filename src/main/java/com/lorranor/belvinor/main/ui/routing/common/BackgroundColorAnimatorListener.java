/*
 * Animator callback that copies each animated color value onto a dragged row's background.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖拽状态下的 ItemView 背景色变换
 */
public final class BackgroundColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects a branch in onAnimationUpdate; both branches apply the same color.
     */
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public BackgroundColorAnimatorListener(RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                // The animator must produce Integer values, for example from an ARGB evaluator;
                // any other type fails this cast.
                holder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
                return;
            default:
                holder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
                return;
        }
    }
}
