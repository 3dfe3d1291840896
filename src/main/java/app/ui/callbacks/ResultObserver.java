/*
 * Dispatches on a fixed id and casts the held object to the page it serves. Id 1 closes a
 * CameraErrorCorrectionActivity after a successful submit. Id 0 maps an int load state onto a
 * BaseMvvmFragment's loading indicator. Any other id feeds a list of explore points into an
 * ExplorePointListPageFragment's adapter. The object must match the id, or the cast throws.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorranor.belvinor.main.ui.explore.ExplorePointListPageFragment;
import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;
import com.lorranor.belvinor.belviNor.poi.camera.correction.CameraErrorCorrectionActivity;
import com.belvinor.base.mvvm.BaseMvvmFragment;

import java.util.List;

import app.db.UserDataHolder;

/**
 * 按 id 分发：0 为 Fragment 的加载状态，1 为纠错提交结果，其他为探索点列表数据
 */
public final class ResultObserver implements Observer<Object> {
    public final Object object;
    public final int id;

    public ResultObserver(int id, Object object) {
        this.id = id;
        this.object = object;
    }

    @Override
    public void onChanged(Object obj) {
        switch (id) {
            case 1: {
                CameraErrorCorrectionActivity activity = (CameraErrorCorrectionActivity) object;
                // A null Boolean throws when unboxed in the if; a false value leaves the page
                // open.
                Boolean isSuccess = (Boolean) obj;
                if (isSuccess) {
                    // 提交成功，关闭当前页面
                    activity.finish();
                }
            }
            break;
            default: {
                ExplorePointListPageFragment fragment = (ExplorePointListPageFragment) object;
                List points = (List) obj;
                // A null list is ignored and the adapter is left as it is.
                if (points != null) {
                    Long labelId = fragment.labelId;
                    ExplorePointViewModel vm = (ExplorePointViewModel) fragment.viewModel;

                    if (labelId != null) {
                        // The page number for this label defaults to 1 when the view model's map
                        // has no entry. For example, an entry of 3 takes the append branch, and a
                        // missing entry takes the replace branch.
                        int page = (Integer) vm.pageMap.getOrDefault(labelId, 1);
                        if (page > 1) {
                            // 上拉加载：追加
                            fragment.adapter.addAll(points);
                        } else {
                            // 第一页或下拉刷新：替换
                            fragment.adapter.submitList(points);
                        }
                    } else {
                        // 未选标签：直接替换
                        fragment.adapter.submitList(points);
                    }
                }
            }
            break;
            case 0: {
                BaseMvvmFragment fragment = (BaseMvvmFragment) object;
                int state = (Integer) obj;
                // This is the same state mapping as the activity observer: 1 or 2 show loading,
                // and -1, 0 or 3 hide it. -2 hides loading and opens the login page, and other
                // values do nothing.
                switch (state) {
                    case 1:
                    case 2:
                        fragment.showLoading();
                        break;
                    case -2:
                        fragment.hideLoading();
                        UserDataHolder.userDataCache.clearUserData();
                        ARouter.getInstance().build("/motu/LoginActivity").navigation();
                        break;
                    case -1:
                    case 0:
                    case 3:
                        fragment.hideLoading();
                        break;
                    default:
                        break;
                }
            }
            break;
        }

    }
}
