/*
 * Runs a task on a DeviceId when executed and afterwards calls e() on that DeviceId's b_3 object,
 * whether the task returns normally or throws.
 */
package app.device;

import com.baidu.android.common.util.DeviceId;
import com.baidu.cesium.h_2;

public final class DeviceIdRunnable implements Runnable {
    public final h_2.a_2 task;
    public final DeviceId deviceId;

    public DeviceIdRunnable(DeviceId deviceId, h_2.a_2 task) {
        this.deviceId = deviceId;
        this.task = task;
    }

    @Override
    public final void run() {
        DeviceId deviceId = this.deviceId;
        h_2 h = deviceId.b_3;
        // e() is called on both paths; a throwable from the task still reaches the caller
        // unchanged after it.
        try {
            DeviceId.c(deviceId, task);
            h.e();
        } catch (Throwable th) {
            h.e();
            throw th;
        }
    }
}
