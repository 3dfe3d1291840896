/*
 * Keeps the service's activeNetworks set in step with connectivity. Each network reported
 * available is added and each lost one is removed, then the network description and the new count
 * are logged. The set is a ConcurrentHashMap key view, so these callbacks need no extra locking.
 */
package app.track.upload;

import android.net.ConnectivityManager;
import android.net.Network;

import com.elvishew.xlog.XLog;
import com.lorranor.belvinor.track.service.TrackService;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 轨迹服务的网络状态回调，维护 {@link TrackService#activeNetworks} 中的可用网络集合。
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final TrackService service;

    public NetworkStateCallback(TrackService service) {
        this.service = service;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        ConcurrentHashMap.KeySetView keySetView = service.activeNetworks;

        // Adding a network that is already present changes nothing, so repeated onAvailable calls
        // do not raise the count.
        keySetView.add(network);
        XLog.e("轨迹服务---> 网络连接可用 : " + TrackService.describeNetwork(service, network) + " " + network + " , 当前可用网络数: " + keySetView.size());
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        ConcurrentHashMap.KeySetView keySetView = service.activeNetworks;

        // Removing a network that was never added is a no-op and leaves the count as it was.
        keySetView.remove(network);
        XLog.w("轨迹服务---> 网络连接丢失 : " + TrackService.describeNetwork(service, network) + " " + network + ", 当前可用网络数: " + keySetView.size());
    }
}
