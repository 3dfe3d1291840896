/*
 * Runnable that acts on a type code; only type 7 does anything, and every other type is a no-op.
 */
package runnables;

import valteza.SheetPageCallback;

/**
 * 延后执行：7 分页切换后让底部面板重新查找当前页的滚动列表
 */
public final class DelayedActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DelayedActionRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // For type 7, target must be a SheetPageCallback, or the cast below throws
        // ClassCastException.
        if (type == 7) {
            ((SheetPageCallback) target).behavior.refreshScrollingChild();
        }
    }
}
