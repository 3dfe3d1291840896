/*
 * Runs one of two deferred jobs, chosen by the constructor that built it, and target and payload
 * change type with kind. The listener constructor sets kind 0 and later reports a response code
 * with a header map to a ParcelableNetworkListener. The bottom-sheet constructor sets kind 1 and
 * later settles a ViewPagerBottomSheetBehavior to a state for a view.
 */
package network.listener;

import android.os.RemoteException;
import android.view.View;

import anetwork.channel.aidl.ParcelableHeader;
import anetwork.channel.aidl.ParcelableNetworkListener;

import com.lorranor.ui.widget.bottomsheet.ViewPagerBottomSheetBehavior;

import java.util.Map;

/**
 * 延后执行的回调：kind 0 向网络监听器回传响应码与响应头，其他 kind 设置底部面板状态
 */
public final class DeferredCallback implements Runnable {
    public final int arg;
    public final Object payload;
    public final Object target;
    public final int kind;

    public DeferredCallback(ViewPagerBottomSheetBehavior payload, View target, int arg) {
        this.kind = 1;
        this.payload = payload;
        this.target = target;
        this.arg = arg;
    }

    public DeferredCallback(ParcelableNetworkListener target, int arg, Map payload) {
        this.kind = 0;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                try {
                    ParcelableHeader responseHeaders;
                    ParcelableNetworkListener parcelableNetworkListener = (ParcelableNetworkListener) target;
                    int i = arg;
                    Map map = (Map) payload;
                    // The map and code are wrapped together in one ParcelableHeader so the remote
                    // listener receives them in a single call.
                    responseHeaders = new ParcelableHeader();
                    responseHeaders.b = map;
                    responseHeaders.a = i;
                    parcelableNetworkListener.h(i,  responseHeaders);
                } catch (RemoteException ignored) {}
                break;
            default:
                ViewPagerBottomSheetBehavior behavior = (ViewPagerBottomSheetBehavior) payload;
                // Here arg is the sheet state, which is applied to the stored view.
                behavior.settleToState((View) target, arg);
                break;
        }

    }
}
