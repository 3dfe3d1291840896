/*
 * Runs one of four jobs picked by type, casting the four untyped fields to whatever that job
 * needs. Type 0 loads a native ad through KsNativeAdLoader and reports completion to AdTaskHelper.
 * Type 1 parses a JSON prompt message from a web page, dispatches it by action name and answers
 * the JsPromptResult. Type 2 handles a push DataMessage, and any other type initialises an ad SDK
 * through GdtAdInitializer. The four-argument constructor always builds a type 2 task, while the
 * five-argument one takes the type from the caller, who must supply objects of matching types or
 * run throws ClassCastException.
 */
package app.ad;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JsPromptResult;

import com.synovan.adapter.ks.feed.core.AdTaskHelper;
import com.synovan.adapter.ks.feed.core.KsNativeAdLoader;
import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.velvolor.nativead.adapter.GdtAdInitializer;
import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.statis.StatisticUtils;

import app.common.PictureResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object context;
    public final Object message;
    public final Object callback;

    /**
     * Fixes type to 2 so the push branch finds the DataMessage in message and the callback service
     * in callback.
     */
    public DispatchTask(com.heytap.mcssdk.f.b target, DataMessage message, Context context, IDataMessageCallBackService callback) {
        this.type = 2;
        this.target = target;
        this.message = message;
        this.context = context;
        this.callback = callback;
    }

    /**
     * For type 1 the fields are reused: context holds the prompt string, message the
     * JsPromptResult and callback a one-element String array that receives the reply.
     */
    public DispatchTask(Object target, Object context, Object message, Object callback, int type) {
        this.type = type;
        this.target = target;
        this.context = context;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                KsNativeAdLoader target = (KsNativeAdLoader) this.target;
                Context context = (Context) this.context;
                target.loadAd(context.getApplicationContext(), (MediationAdSlotValueSet) this.message, (KsNativeLoader) this.callback);
                AdTaskHelper.onTaskComplete(DispatchTask.class.getName(), context.getApplicationContext());
                break;
            }
            case 1: {
                // result is shared with the caller, and result[0] is passed to confirm even when
                // no entry was found, so it then holds whatever the caller put there.
                String[] result = (String[]) this.callback;
                com.baidu.oauth.sdkbqt.auth.i handler = (com.baidu.oauth.sdkbqt.auth.i) ((com.baidu.oauth.sdkbqt.auth.o) this.target).b;
                JsPromptResult promptResult = (JsPromptResult) this.message;
                String message = (String) this.context;
                PictureResultCallback action = null;
                // A null or empty message, or one that is not a JSON object, leaves action null
                // and the prompt is cancelled below. For example,
                // {"action":{"name":"x","params":["a","b","prompt_on_cancel"]}} gives the name "x"
                // and the list [a, b, prompt_on_cancel].
                if (!TextUtils.isEmpty(message)) {
                    try {
                        JSONObject bridgeMessage = new JSONObject(message.toString());
                        // The callback object serves as a pair: first takes the action name and
                        // second the parameters as strings.
                        action = new PictureResultCallback(4, false);
                        action.second = new ArrayList<String>();
                        JSONObject actionObj = bridgeMessage.optJSONObject("action");
                        if (actionObj != null) {
                            action.first = actionObj.optString("name");
                            JSONArray actionParams = actionObj.optJSONArray("params");
                            if (actionParams != null) {
                                for (int i = 0; i < actionParams.length(); i++) {
                                    ((ArrayList) action.second).add(actionParams.optString(i));
                                }
                            }
                        }
                        JSONObject callbackObj = bridgeMessage.optJSONObject("callback");
                        if (callbackObj != null) {
                            callbackObj.optString("name");
                        }
                    } catch (JSONException e) {
                        com.baidu.oauth.sdkbqt.a.d.a(e);
                    }
                }
                if (action != null) {
                    ArrayList params = (ArrayList) action.second;
                    String actionName = (String) action.first;
                    // For oauth_sso_hash the JsPromptResult is stored on the handler, and it is
                    // not confirmed in this method; it is cancelled only by the third-parameter
                    // rule below.
                    if ("oauth_sso_hash".equals(actionName)) {
                        handler.p = promptResult;
                    }
                    if (!TextUtils.isEmpty(actionName) && handler.a.get(actionName) != null) {
                        result[0] = ((com.baidu.oauth.sdkbqt.auth.g_2) handler.a.get(actionName)).a(action);
                    }
                    // A third parameter equal to prompt_on_cancel cancels the prompt even after a
                    // result was computed. With two or fewer parameters, or any other third value,
                    // the prompt is confirmed with result[0].
                    if (params.size() > 2 && "prompt_on_cancel".equals(params.get(2))) {
                        promptResult.cancel();
                    } else if (!"oauth_sso_hash".equals(actionName)) {
                        promptResult.confirm(result[0]);
                    }
                } else {
                    promptResult.cancel();
                }
                break;
            }
            case 2: {
                Context context = (Context) this.context;
                DataMessage message = (DataMessage) this.message;
                // Command 1 dismisses the notification whose ID the message carries and records a
                // statistics event for it; every other command goes to the callback service.
                if (message.getMsgCommand() == 1) {
                    com.heytap.mcssdk.f.b target = (com.heytap.mcssdk.f.b) this.target;
                    target.getClass();
                    // Without a context nothing is cancelled or recorded, and the message is not
                    // passed on to the callback either.
                    if (context != null) {
                        message.getStatisticsExtra();
                        message.getNotifyID();
                        message.getTaskID();
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancel(message.getNotifyID());
                        HashMap oldStatisticsMessageMap = new HashMap();
                        ArrayList<DataMessage> dataMessageArrayList = new ArrayList<DataMessage>();
                        dataMessageArrayList.add(message);
                        // The statistics map keys this message's event ID to a one-element list
                        // holding the message.
                        oldStatisticsMessageMap.put(message.getEventId(), dataMessageArrayList);
                        StatisticUtils.statisticEvent(context, oldStatisticsMessageMap);
                    }
                } else {
                    ((IDataMessageCallBackService) this.callback).processMessage(context, message);
                }
                break;
            }
            default: {
                GdtAdInitializer target = (GdtAdInitializer) this.target;
                Context context = (Context) this.context;
                GdtAdapterConfiguration adapterConfiguration = (GdtAdapterConfiguration) this.message;
                MediationInitConfig initConfig = (MediationInitConfig) this.callback;
                target.getClass();
                GdtAdInitializer.initSdk(context, adapterConfiguration, initConfig);
                break;
            }
        }
    }
}
