package com.lorranor.belvinor.belviNor;

import android.view.View;
import android.widget.Checkable;

/**
 * 无联动的单个勾选项：0 地图加油站图层的“未知”选项，点击切换自身勾选状态
 */
public final class EmptyClickListener implements View.OnClickListener {
    public final int type;

    public EmptyClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0 && v instanceof Checkable) {
            ((Checkable) v).toggle();
        }
    }
}
