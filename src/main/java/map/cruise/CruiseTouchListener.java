/*
 * Pauses camera following while the user touches the map and schedules a delayed task once the
 * finger lifts. A press cancels any pending timer and turns following off. A release replaces any
 * pending timer with a new one that runs a v5_2 task after 6000 ms. The timer is stored on the
 * activity and shared across touches.
 */
package map.cruise;

import android.view.MotionEvent;

import com.amap.api.col._3nsl.v5_2;
import com.amap.api.maps.AMap;
import com.lorranor.belvinor.belviNor.cruise.MapMotuCruiseActivity;

import java.util.Timer;

public final class CruiseTouchListener implements AMap.OnMapTouchListener {

    public final MapMotuCruiseActivity activity;

    public CruiseTouchListener(MapMotuCruiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouch(MotionEvent event) {
        switch (event.getAction()) {
            //手指放到地图上
            case MotionEvent.ACTION_DOWN:
                if (activity.timer != null) {
                    activity.timer.cancel();
                    activity.timer = null;
                }
                //移动地图时将跟随设置为false
                activity.followCamera = false;
                break;
            //手指离开地图
            case MotionEvent.ACTION_UP:
                // Cancelling first keeps at most one task pending, so repeated releases restart
                // the 6-second wait instead of stacking tasks.
                if (activity.timer != null) {
                    activity.timer.cancel();
                    activity.timer = null;
                }
                activity.timer = new Timer();    //这里面是一个定时器
                //6秒后执行
                activity.timer.schedule(new v5_2(1, activity), 6000);
                break;
        }
    }
}
