/*
 * Turns a SparseArray message into a call on one of the abstract hooks, so a subclass only writes
 * the hooks and any caller that holds it as a Function can drive it. dispatch reads the message
 * through the FragmentBackStackListener from a_2.m and takes the action code. It then unpacks that
 * action's arguments by slot index. Raw Function callbacks are wrapped in sender objects before
 * they reach the hooks. Only the value-set query and actions 270020, 270024 and 271043 return
 * something; every other action, any unknown code and a null array return null.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.sender.CallbackSender;
import com.bytedance.sdk.openadsdk.mediation.bridge.sender.ListenerSender;
import com.bytedance.sdk.openadsdk.mediation.bridge.sender.SignalSender;
import com.huawei.hms.adapter.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import valueset.FragmentBackStackListener;

public abstract class MediationDispatcher implements Function {

    /**
     * Cached value set: null until getValueSet first runs, then it holds the result of
     * defaultValueSet for the life of this object.
     */
    private PluginValueSet valueSet;

    @Override
    public Object apply(Object sparseArray) {
        // The cast is unchecked, so an argument that is not a SparseArray throws
        // ClassCastException here, before dispatch runs.
        return dispatch((SparseArray) sparseArray);
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        // A null message is not unwrapped; the caller gets null, the same reply as for an unknown
        // action.
        if (sparseArray == null) {
            return null;
        }
        FragmentBackStackListener wrapper = a_2.m(sparseArray);
        // Key -99999987 carries the action code; -99999986 asks for this object's value set.
        int dName = wrapper.intValue(-99999987, 0);
        wrapper.objectValue(-99999985, Class.class);
        // Each case reads its arguments by slot index from 0 upward. A missing action code reads
        // as 0, which matches no case and ends at return null.
        switch (dName) {
            case -99999986:
                // Replies with the cached value set turned back into a SparseArray, the same shape
                // as the messages this class accepts.
                return getValueSet().sparseArray();
            case 270013:
                Activity activity = wrapper.objectValue(0, Activity.class);
                // Slot 1 holds raw Function dispatchers. Each one is wrapped in a FunctionWrapper
                // below, so loadActivityAds gets one element per entry, in the same order.
                List<Function<SparseArray<Object>, Object>> adMediationDispatchers = wrapper.objectValue(1, List.class);
                // A missing list becomes an empty one, so the loop runs zero times and
                // loadActivityAds still gets a non-null, empty list.
                if (adMediationDispatchers == null) {
                    adMediationDispatchers = new ArrayList(0);
                }
                List<FunctionWrapper> wrappers = new ArrayList<>();
                for (Function<SparseArray<Object>, Object> dispatcher : adMediationDispatchers) {
                    wrappers.add(new FunctionWrapper(dispatcher));
                }
                // Slots 2 and 3 read as 0 when absent.
                int count = wrapper.intValue(2, 0);
                int ret = wrapper.intValue(3, 0);
                Function<SparseArray<Object>, Object> loadCallback = wrapper.objectValue(4, Function.class);
                loadActivityAds(activity, wrappers, count, ret, loadCallback);
                break;
            case 270014:
                SparseArray<Object> initValues = wrapper.objectValue(0, SparseArray.class);
                // The raw SparseArray from slot 0 goes into the InitConfig constructor; the
                // subclass sees only the model object.
                setInitListener(new com.bytedance.sdk.openadsdk.mediation.init.bridge.proxy.model.InitConfig(initValues));
                break;
            case 270015:
                String tag = wrapper.objectValue(0, String.class);
                setTag(tag);
                break;
            case 270016:
                SparseArray<Object> configValues = wrapper.objectValue(0, SparseArray.class);
                setConfig(new com.bytedance.sdk.openadsdk.config.proxy.model.MediationConfig(configValues));
                break;
            case 270017:
                Context contextWeakReference = wrapper.objectValue(0, Context.class);
                startWithContext(contextWeakReference);
                break;
            case 270018:
                Context contextWeakReference1 = wrapper.objectValue(0, Context.class);
                // Slot 1 is read as an int[] and its reference is handed to setIds.
                int[] isDebug = wrapper.objectValue(1, int[].class);
                setIds(contextWeakReference1, isDebug);
                break;
            case 270019:
                int signal = wrapper.intValue(0, 0);
                handleSignal(signal);
                break;
            case 270020:
                Function<SparseArray<Object>, Object> aBoolean = wrapper.objectValue(0, Function.class);
                // The int from bindSignalSender is boxed and returned as the reply.
                return Integer.class.cast(bindSignalSender(new SignalSender(aBoolean)));
            case 270021:
                Context contextWeakReference2 = wrapper.objectValue(0, Context.class);
                SparseArray<Object> context = wrapper.objectValue(1, SparseArray.class);
                Function<SparseArray<Object>, Object> aBoolean1 = wrapper.objectValue(2, Function.class);
                Function<SparseArray<Object>, Object> callback = wrapper.objectValue(3, Function.class);
                // Slot 1's SparseArray becomes an ActivityResultListener and slot 2's Function
                // becomes a ListenerSender. Slot 3's Function is passed on unwrapped.
                attachListenerPair(contextWeakReference2, new ActivityResultListener(context), new ListenerSender(aBoolean1), callback);
                break;
            case 270022:
                Context contextWeakReference3 = wrapper.objectValue(0, Context.class);
                SparseArray<Object> context1 = wrapper.objectValue(1, SparseArray.class);
                Function<SparseArray<Object>, Object> aBoolean2 = wrapper.objectValue(2, Function.class);
                Function<SparseArray<Object>, Object> callback1 = wrapper.objectValue(3, Function.class);
                // Same slot layout as 270021, but slot 2 is wrapped in a CallbackSender and
                // everything goes to attachEventPair.
                attachEventPair(contextWeakReference3, new ActivityResultListener(context1), new CallbackSender(aBoolean2), callback1);
                break;
            case 270024:
                // The subclass's map is returned directly as the reply.
                return getStatsMap();
            case 271043:
                int code = wrapper.intValue(0, 0);
                SparseArray<Object> array = wrapper.objectValue(1, SparseArray.class);
                // Slot 1's raw array goes into the e_2 constructor. The PluginValueSet from its
                // a() is handed to invokeWithValues, and that call's result becomes the reply.
                com.bykv.e.e.e.e.e_2 builder = new com.bykv.e.e.e.e.e_2(array);
                return invokeWithValues(code, builder.a());
            case 271050:
                Map<String, Object> overrides = wrapper.objectValue(0, Map.class);
                setExtras(overrides);
                break;
        }
        // Reached by every action that only calls a void hook and by any code that no case
        // matches.
        return null;
    }


    private PluginValueSet defaultValueSet() {
        return com.bykv.e.e.e.e.e_2.b().a();
    }

    /**
     * Creates the value set on the first call and returns that same instance on later calls.
     */
    public PluginValueSet getValueSet() {
        if (valueSet != null) {
            return valueSet;
        }
        valueSet = defaultValueSet();
        return valueSet;
    }

    /**
     * Receives the activity and the wrapped dispatchers, which form an empty list, not null, when
     * none were sent. It also gets the two ints from slots 2 and 3 and the raw callback from slot
     * 4.
     */
    public abstract void loadActivityAds(Activity activity, List<FunctionWrapper> wrapperList, int count, int ret, Function<SparseArray<Object>, Object> callback);

    public abstract void setInitListener(com.bytedance.sdk.openadsdk.mediation.init.bridge.proxy.model.InitConfig callback2);

    public abstract void setTag(String str);

    public abstract void setConfig(com.bytedance.sdk.openadsdk.config.proxy.model.MediationConfig callback);

    public abstract void startWithContext(Context context);

    public abstract void setIds(Context context, int[] appId);

    public abstract void attachListenerPair(Context context, ActivityResultListener resultListener, ListenerSender listenerSender, Function<SparseArray<Object>, Object> callback);

    public abstract void attachEventPair(Context context, ActivityResultListener resultListener, CallbackSender callbackSender, Function<SparseArray<Object>, Object> callback);

    public abstract Map<String, Object> getStatsMap();

    public abstract void setExtras(Map<String, Object> objectMap);

    public abstract int bindSignalSender(SignalSender signalSender);

    public abstract void handleSignal(int e);

    public abstract Object invokeWithValues(int code, PluginValueSet valueSet);

}
