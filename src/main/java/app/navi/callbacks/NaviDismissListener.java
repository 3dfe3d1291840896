/*
 * Handles dismissal of the bottom sheet. It cancels the activity view model's track request
 * through the stored disposable, if that request is still running. It then sets trackLiveData to
 * null so that observers see a reset state and not a late result.
 */
package app.navi.callbacks;

import com.lorranor.belvinor.navi.NaviViewModel;
import com.lorranor.belvinor.navi.NormalNaviActivity;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

/**
     * 底部弹窗关闭监听器
     * <p>
     * 用于处理弹窗被用户关闭时的回调，
     * 负责取消轨迹请求和重置状态。
     */
    public final class NaviDismissListener implements CommonResBottomSheetDialogFragment.OnDismissListener {

        public final NormalNaviActivity activity; // 导航活动实例

        /**
         * 构造函数
         *
         * @param activity 导航活动实例
         */
        public NaviDismissListener(NormalNaviActivity activity) {
            this.activity = activity;
        }

        /**
         * 关闭回调
         * <p>
         * 当弹窗被用户关闭时调用，
         * 取消正在进行的请求并重置轨迹数据状态。
         */
        @Override
        public void onDismiss() {
            // 取消正在进行的轨迹数据请求
            NaviViewModel naviViewModel = activity.naviViewModel;
            // The disposable is null until a request has subscribed, and it is skipped if it has
            // already been disposed.
            if (naviViewModel.disposable != null && !naviViewModel.disposable.isDisposed()) {
                naviViewModel.disposable.dispose();
            }

            // 重置轨迹数据状态
            naviViewModel.trackLiveData.setValue(null);
        }
    }
