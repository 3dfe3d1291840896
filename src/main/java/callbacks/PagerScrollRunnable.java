/*
 * When run with kind 1, resizes the pager to the measured height of the given page; any other
 * kind, or a null page or pager, does nothing.
 */
package callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 让 ViewPager2 的高度跟随当前页内容的高度（kind 1）
 */
public final class PagerScrollRunnable implements Runnable {
    public final View page;
    public final ViewPager2 pager;
    public final int kind;
    public final boolean animate;

    public PagerScrollRunnable(View page, ViewPager2 pager, int kind, boolean animate) {
        this.page = page;
        this.pager = pager;
        this.kind = kind;
        this.animate = animate;
    }

    @Override
    public final void run() {
        if (kind != 1 || page == null || pager == null) {
            return;
        }
        // The page is measured at its current width with no height limit, so the measured height
        // is the full height of its content.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        page.measure(widthSpec, heightSpec);
        int height = page.getMeasuredHeight();
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        // Layout params are set only when the height differs, so an unchanged page causes no new
        // layout request.
        if (params != null && params.height != height) {
            params.height = height;
            pager.setLayoutParams(params);
        }
    }
}
