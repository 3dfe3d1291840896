/*
 * Persists one navigation setting per click and passes it to the settings dialog and its listener.
 * The setting and value are fixed by settingType at construction. Each case writes an int under
 * one of four MMKV keys, then calls the matching dialog update method and, when the dialog's
 * listener is non-null, the matching listener method. The write comes first, so the default MMKV
 * instance already holds the new value when the dialog and listener run.
 */
package app.navi.callbacks;

import android.view.View;

import com.amap.api.navi.enums.MapStyle;
import com.lorranor.belvinor.navi.NaviSettingDialog;
import com.tencent.mmkv.MMKV;

/**
 * One instance is built per clickable option, and the value it stores is set by the case for its
 * settingType, not by the number itself.
 */
public class NaviSettingClickListener implements View.OnClickListener {
    /**
     * Picks both the key and the value written; 0 to 9 have their own cases, and any other number,
     * negatives included, behaves like the MapStyle.AUTO case.
     */
    public final int settingType;  // 被点击的设置项
    public final NaviSettingDialog dialog;

    public NaviSettingClickListener(NaviSettingDialog dialog, int settingType) {
        this.settingType = settingType;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        // Types 0, 1 and 3 store 1, 2 and -1 under the broadcast key. Types 2, 4 and 5 store 4, 1
        // and 0 under the orientation key. Types 6 and 7 store 0 and 1 under the headstock key.
        // Types 8, 9 and the default store the MapStyle DAY, NIGHT and AUTO values under the
        // day/night key.
        switch (settingType) {
            case 0: {
                String broadcastMode = "navi_broadcast_setting";
                int currentBroadcastSelectedId = 1;
                // 保存选择
                MMKV.defaultMMKV().encode(broadcastMode, currentBroadcastSelectedId);
                dialog.updateBroadcastSelection(currentBroadcastSelectedId);
                // The listener is optional; without it the choice is still saved and shown as
                // selected in the dialog.
                if (dialog.listener != null) {
                    dialog.listener.onBroadcastModeSelected(currentBroadcastSelectedId);
                }
                break;
            }
            case 1: {
                String broadcastMode = "navi_broadcast_setting";
                int currentBroadcastSelectedId = 2;
                // 保存选择
                MMKV.defaultMMKV().encode(broadcastMode, currentBroadcastSelectedId);
                dialog.updateBroadcastSelection(currentBroadcastSelectedId);
                if (dialog.listener != null) {
                    dialog.listener.onBroadcastModeSelected(currentBroadcastSelectedId);
                }
                break;
            }
            case 2: {

                String orientationCheckedKey = "navi_orientation_mode";
                // The stored orientation id here is 4, so stored ids and settingType values do not
                // match one to one.
                int currentOrientationCheckedId = 4;
                // 保存选择
                MMKV.defaultMMKV().encode(orientationCheckedKey, currentOrientationCheckedId);
                dialog.updateOrientationSelection(currentOrientationCheckedId);
                if (dialog.listener != null) {
                    dialog.listener.applyOrientation(currentOrientationCheckedId);
                }
                break;
            }
            case 3: {
                String broadcastMode = "navi_broadcast_setting";
                int currentBroadcastSelectedId = -1;
                // 保存选择
                MMKV.defaultMMKV().encode(broadcastMode, currentBroadcastSelectedId);
                dialog.updateBroadcastSelection(currentBroadcastSelectedId);
                if (dialog.listener != null) {
                    dialog.listener.onBroadcastModeSelected(currentBroadcastSelectedId);
                }
                break;
            }
            case 4: {
                String orientationCheckedKey = "navi_orientation_mode";
                int currentOrientationCheckedId = 1;
                // 保存选择
                MMKV.defaultMMKV().encode(orientationCheckedKey, currentOrientationCheckedId);
                dialog.updateOrientationSelection(currentOrientationCheckedId);
                if (dialog.listener != null) {
                    dialog.listener.applyOrientation(currentOrientationCheckedId);
                }
                break;
            }
            case 5: {
                String orientationCheckedKey = "navi_orientation_mode";
                int currentOrientationCheckedId = 0;
                // 保存选择
                MMKV.defaultMMKV().encode(orientationCheckedKey, currentOrientationCheckedId);
                dialog.updateOrientationSelection(currentOrientationCheckedId);
                if (dialog.listener != null) {
                    dialog.listener.applyOrientation(currentOrientationCheckedId);
                }
                break;
            }
            case 6: {
                String headstockStyleKey = "navi_headstock_mode";
                int newModeId = 0;
                // 保存选择
                MMKV.defaultMMKV().encode(headstockStyleKey, newModeId);
                // 调用公共方法更新选中状态
                dialog.updateHeadstockSelection(newModeId);
                // Headstock choices reach applyNaviMode with the same id that was stored.
                if (dialog.listener != null) {
                    dialog.listener.applyNaviMode(newModeId);
                }
                break;
            }
            case 7: {
                String headstockStyleKey = "navi_headstock_mode";
                int newModeId = 1;
                // 保存选择
                MMKV.defaultMMKV().encode(headstockStyleKey, newModeId);
                // 调用公共方法更新选中状态
                dialog.updateHeadstockSelection(newModeId);
                if (dialog.listener != null) {
                    dialog.listener.applyNaviMode(newModeId);
                }
                break;
            }
            case 8: {
                String dayNightMode = "navi_day_night_mode";
                // The stored id is the SDK's MapStyle value, not the case number.
                int newModeId = MapStyle.DAY.getValue();
                // 保存选择
                MMKV.defaultMMKV().encode(dayNightMode, newModeId);
                // 调用公共方法更新选中状态
                dialog.updateMapStyleSelection(newModeId);
                // applyMapStyle is called without the id, unlike the other listener methods.
                if (dialog.listener != null) {
                    dialog.listener.applyMapStyle();
                }
                break;
            }
            case 9: {
                String dayNightMode = "navi_day_night_mode";
                int newModeId = MapStyle.NIGHT.getValue();
                // 保存选择
                MMKV.defaultMMKV().encode(dayNightMode, newModeId);
                // 调用公共方法更新选中状态
                dialog.updateMapStyleSelection(newModeId);
                if (dialog.listener != null) {
                    dialog.listener.applyMapStyle();
                }
                break;
            }
            // Reached for any settingType outside 0 to 9.
            default: {
                String dayNightMode = "navi_day_night_mode";

                int newModeId = MapStyle.AUTO.getValue();
                // 保存选择
                MMKV.defaultMMKV().encode(dayNightMode, newModeId);
                // 调用公共方法更新选中状态
                dialog.updateMapStyleSelection(newModeId);
                if (dialog.listener != null) {
                    dialog.listener.applyMapStyle();
                }
            }
            break;
        }
    }
}
