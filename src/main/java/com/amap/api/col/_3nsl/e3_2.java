package com.amap.api.col._3nsl;

import android.view.animation.Interpolator;

/** The jump of the picked-point marker: up during the first half, back down in the second. */
public final class e3_2 implements Interpolator {

    public final int tag;

    public e3_2(int tag) {
        this.tag = tag;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0.5f) {
            return (float) (0.5f - 2 * (0.5f - input) * (0.5f - input));
        }
        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
    }
}
