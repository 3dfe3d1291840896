/*
 * Bound, sticky Android service that, when created, builds the database-backed storage and a
 * repository and starts one background catch-up thread for that repository. When destroyed it
 * clears its disposables and sets the released flag on the AMapLocationManager instance.
 */
package com.lorranor.belvinor.track.session;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.view.inputmethod.a_2;

import com.elvishew.xlog.XLog;
import com.lorranor.db.AppDatabase;
import com.lorranor.belvinor.amap.AMapLocationManager;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Service不再直接处理定位，而是作“会话指挥中心”。
 * 创建时触发一次后台补发检查，销毁时解除后台定位。
 */
public class TrackSessionService extends Service {
    // CompositeDisposable 用于管理所有订阅，防止内存泄漏
    public final CompositeDisposable disposables = new CompositeDisposable();

    public class LocalBinder extends Binder {
    }

    public final LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        XLog.e("迹服务-TrackSessionService--------->>onCreate: 轨迹会话服务正在创建...");

        // 位置数据流
        AMapLocationManager locationManager = AMapLocationManager.getInstance(getApplicationContext());
        Flowable.create(new a_2(9, locationManager), BackpressureStrategy.LATEST).share();
        AppDatabase database = AppDatabase.getDatabase(getApplicationContext());
        TrackStorage storage = new TrackStorage(database);
        getApplicationContext();
        TrackSessionRepository repository = new TrackSessionRepository(storage);
        // 创建时启动一次后台补发任务
        XLog.e("迹服务-TrackSessionRepository--------->>App启动, 触发一次初始化的后台补发检查。");
        // The repository is new on each onCreate; compareAndSet flips its flag from false to true
        // before the thread starts, so any code holding this repository sees a run in progress.
        if (repository.catchUpRunning.compareAndSet(false, true)) {
            XLog.e("迹服务-TrackSessionRepository--------->>检测到需要补发数据, 正在唤醒【智能补发】线程...");
            // The repository is handed to this task, which runs on its own plain thread rather
            // than on an Rx scheduler.
            androidx.constraintlayout.helper.widget.a_2 catchUpTask = new androidx.constraintlayout.helper.widget.a_2(15,
                    repository);
            new Thread(catchUpTask).start();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        XLog.i("迹服务-TrackSessionService--------->>onStartCommand: 服务被启动或重启。");
        // START_STICKY asks the system to recreate the service after it is killed; the intent,
        // which may then be null, is not used here.
        return START_STICKY;//就算我被“反复鞭刑直到断气”，系统也会在身体养好后尝试把我复活，并继续干活。
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes the subscriptions held by the container but leaves it usable for new
        // ones.
        disposables.clear();
        // 在销毁前标记释放，关闭后台定位
        AMapLocationManager.getInstance(getApplicationContext()).keepRunning.set(false);
        XLog.w("迹服务-TrackSessionService--------->>onDestroy: 轨迹会话服务已销毁, 所有任务已取消, 后台定位已解除。");
    }
}
