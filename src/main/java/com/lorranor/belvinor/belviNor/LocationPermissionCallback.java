/*
 * Handles the result of a location permission request for the fragment. On a grant it records
 * whether every permission was given and starts locating even after a partial grant. It closes the
 * guide popup only on a full grant and reports the result to the fragment's listener. On a denial
 * it clears the flag, and only when the system will no longer prompt does it report false and show
 * a confirm dialog pointing to system settings, with PermissionConfirmListener and
 * PopupDismissListener attached.
 */
package com.lorranor.belvinor.belviNor;

import com.hjq.permissions.OnPermissionCallback;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 定位权限请求的回调实现类。
 * 这是 {@link OnPermissionCallback} 接口的实现，专门用于处理定位权限的授权结果。
 */
public final class LocationPermissionCallback implements OnPermissionCallback {
    // 对 BelviNorFragment 实例的引用，用于在回调中操作 Fragment 的UI和逻辑。
    public final BelviNorFragment fragment;

    /**
     * Every callback reads and writes the fragment's public fields directly through this
     * reference.
     */
    public LocationPermissionCallback(BelviNorFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * 当权限请求被授予时调用的方法。
     * @param permissions 被授予的权限列表。
     * @param allGranted  是否所有请求的权限都已被授予。
     */
    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // 根据是否全部授予设置“定位启用”状态标志位
        fragment.locationEnabled = allGranted;
        // 开始地图定位
        fragment.startLocation();
        // 权限已全部授予时，处理引导开启定位的弹窗。
        BasePopupWindow locationPopup = fragment.locationPopup;
        // A partial grant (allGranted false) keeps the popup open, and a null popup is skipped.
        if (allGranted && locationPopup != null) {
            locationPopup.dismiss();
        }
        // 通知外部监听者定位权限的授予结果。
        if (fragment.belviNorListener != null) {
            // The listener gets the same flag that was stored in locationEnabled, so a partial
            // grant is reported as false.
            fragment.belviNorListener.onLocationPermissionChanged(allGranted);
        }
    }

    /**
     * 当权限请求被拒绝时调用的方法。
     * 如果用户永久拒绝了权限，则引导用户手动去系统设置中开启权限。
     * @param permissions   被拒绝的权限列表。
     * @param neverAskAgain 一个布尔值，为 true 表示用户勾选了“不再询问”。
     */
    @Override
    public void onDenied(List<String> permissions, boolean neverAskAgain) {
        // 将地图的“定位启用”状态标志位设置为 false
        fragment.locationEnabled = false;
        // 如果用户勾选了“不再询问”，则说明永久拒绝了权限
        if (neverAskAgain) {
            // 通知外部监听者定位权限已拒绝。
            if (fragment.belviNorListener != null) {
                // A plain denial that can still be asked again reports nothing to the listener and
                // shows no dialog; only this branch notifies the listener on denial.
                fragment.belviNorListener.onLocationPermissionChanged(false);
            }
            // 创建一个“引导去设置”的确认对话框。
            final ConfirmDialogFragment.Builder positive = new ConfirmDialogFragment.Builder(
                    "缺少定位权限", 
                    "为确保畅行App功能的完整体验，我们需要获取您的位置权限。" +
                            "若缺少此权限，地图可能无法准确显示您当前区域的限行信息，" +
                            "并可能影响其他功能的使用。请前往系统设置，为畅行App开启位置权限。”", 
                    "去开启");
            // 为对话框的“确定”按钮设置点击监听器，
            PermissionConfirmListener licenseConfirmListener = new PermissionConfirmListener(this, permissions);
            // 将监听器设置给dialog。
            positive.dialog.onDialogFragmentInteractionListener = licenseConfirmListener;
            // 为对话框设置一个消失监听器。
            positive.dialog.onDismissListener = new PopupDismissListener(this);
            // 将配置好的对话框显示出来。
            positive.show(this.fragment.getChildFragmentManager(), "MotuNaviDisclaimersConfirmDialog");
        }
    }
}
