package androidx.constraintlayout.helper.widget;

import com.lorranor.belvinor.belviNor.BelviNorFragment;

/**
 * 地图加载完成后在主线程执行：7 为地图页启用定位图层、按需开始定位并加载初始数据
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            BelviNorFragment fragment = (BelviNorFragment) target;
            if (!fragment.isAdded()) {
                return;
            }
            fragment.enableMyLocation();
            if (fragment.autoLocation) {
                fragment.startLocation();
            }
            fragment.loadInitialData();
        }
    }
}
