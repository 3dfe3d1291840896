/*
 * View model for the track detail screen. searchTrack reads the service and terminal ids from the
 * cached user preferences and requests the track's points on the io scheduler. It passes the
 * response, together with the track id, to TrackResponseObserver on the main thread. The detail
 * activity observes the live data fields below to show the results.
 */
package com.lorranor.belvinor.track.amapTrack;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.db.UserDataCacheHandler;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.trackdetail.TrackResponseObserver;

import app.db.UserDataHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class AmapTrackViewModel extends BaseViewModel<AmapTrackRepository> {

    @Override
    public final BaseRepository createRepository() {
        return new AmapTrackRepository();
    }

    public AmapTrackViewModel(@NonNull Application application) {
        super(application);
    }

    /* 远程数据源 */

    // 创建一个数组用于缓存轨迹原始点列表
    public final ArrayList points = new ArrayList<>();

    // 行程公用实体
    public final MutableLiveData resultData = new MutableLiveData<>();

    /**
     * Each field feeds one observer in the detail activity: titleData feeds the polyline observer,
     * and the start, end, distance and duration fields feed the four text observers.
     */
    public final MutableLiveData titleData = new MutableLiveData<>();
    public final MutableLiveData startData = new MutableLiveData<>();
    public final MutableLiveData endData = new MutableLiveData<>();
    public final MutableLiveData distanceData = new MutableLiveData<>();
    public final MutableLiveData durationData = new MutableLiveData<>();

    /**
     * 个人轨迹
     *
     * @param tid 轨迹列表传入的行程ID
     */
    public final void searchTrack(String tid) {
        // 构造请求参数
        final String key = "YOUR_AMAP_WEB_KEY";
        final UserDataCacheHandler userDataCache = UserDataHolder.userDataCache;
        // Missing ids decode as empty strings and are sent as they are. The track id passed in is
        // used both in the request and by the response observer.
        final String service = userDataCache.preferences.decodeString("serviceId", "");
        final String terminal = userDataCache.preferences.decodeString("terminalId", "");

        // 根据行程id 获取服务器端轨迹点数据
        repository.amapTsApiService.trsearch(key, service, terminal, tid, 1, 999)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrackResponseObserver(this, tid));

    }

}
