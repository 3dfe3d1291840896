/*
 * Connects the navigation activity to a locally bound TrackService. On connect it stores the
 * service and a bound flag on the activity and observes the service's liveData with the activity
 * as lifecycle owner. On disconnect it clears both.
 */
package app.navi.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.observers.MultiTypeObserver;

import com.lorranor.belvinor.navi.NormalNaviActivity;
import com.lorranor.belvinor.track.service.TrackService;

/**
         * TrackService服务连接管理器
         * <p>
         * 管理NormalNaviActivity与TrackService之间的绑定连接，
         * 负责在服务连接时获取服务实例并设置状态变化监听。
         */
        public final class TrackServiceConnection implements ServiceConnection {

            public final NormalNaviActivity activity; // 导航活动实例

            /**
             * 构造函数
             *
             * @param activity 导航活动实例
             */
            public TrackServiceConnection(NormalNaviActivity activity) {
                this.activity = activity;
            }

            /**
             * 服务连接建立回调
             * <p>
             * 在成功绑定到TrackService时调用，获取服务实例并设置状态监听
             */
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // 提取服务实例
                TrackService.LocalBinder binder = (TrackService.LocalBinder) service;
                // The binder cast holds only when the service runs in the same process and returns
                // its LocalBinder.
                TrackService trackService = binder.getService();
                activity.trackService = trackService;
                activity.serviceBound = true;

                // 设置实时状态变化监听
                trackService.liveData.observe(activity, new MultiTypeObserver(19, this));
            }

            /**
             * 服务连接断开回调
             */
            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Clears the flag and the reference so that the activity stops using a service
                // that is gone.
                activity.serviceBound = false;
                activity.trackService = null;
            }
        }
