package com.amap.api.col._3nsl;

import com.lorranor.belvinor.belviNor.cruise.MapMotuCruiseActivity;

import java.util.TimerTask;

/** Some seconds after the user last moved the cruise map, the camera follows the rider again. */
public final class v5_2 extends TimerTask {

    public final int tag;
    public final MapMotuCruiseActivity activity;

    public v5_2(int tag, MapMotuCruiseActivity activity) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.followCamera = true;
    }
}
