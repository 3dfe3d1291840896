/*
 * Runs the GdtSdkInitializer with a context and slot settings, then reports the init status under
 * this class's name. All three inputs are fixed at construction, so the task can be run later as a
 * Runnable.
 */
package callbacks;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.velvolor.nativead.adapter.GdtSdkInitializer;
import com.velvolor.nativead.adapter.InitStatusReporter;

import java.util.HashMap;

public final class SlotInitTask implements Runnable
{
    public final GdtSdkInitializer initializer;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    public SlotInitTask(GdtSdkInitializer gdtSdkInitializer, Context context, MediationAdSlotValueSet mediationAdSlotValueSet)
    {
        initializer = gdtSdkInitializer;
        this.context = context;
        slotValueSet = mediationAdSlotValueSet;
    }

    @Override
    public final void run()
    {
        GdtSdkInitializer impl = initializer;
        HashMap unused = GdtSdkInitializer.cache;
        Context context = this.context;
        // Initialization runs before the report; if initialize throws, no report is sent.
        impl.initialize(context, slotValueSet);
        InitStatusReporter.report(SlotInitTask.class.getName(), context);
    }
}
