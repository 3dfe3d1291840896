/*
 * Handles a tap on a point row. It publishes the tapped point as a fragment result on the
 * activity's fragment manager under a fixed request key, where any listener registered for that
 * key can receive it. It then logs a view event.
 */
package app.favorites.point;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListFragment;
import com.lorranor.ument.UmengHelper;

public final class PointItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PointCollectListFragment fragment;

    public PointItemClickListener(PointCollectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        PointCollectListFragment fragment = this.fragment;

        if (fragment.isDoubleClick()) {
            return;
        }
        // A null item skips publishing, but the event below is still logged.
        CollectPointItemResult item = (CollectPointItemResult) adapter.getItem(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            // The receiver must read the point with this same key, and the item type must stay
            // Parcelable to be stored in the bundle.
            bundle.putParcelable("PointFavoriteItemResult", item);
            // 获取当前Activity的FragmentManager, 因为是 Activity和Fragment通信
            if (fragment.requireActivity() != null) {
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.setFragmentResult("key_request_favorite_point_item_result", bundle);
                }
            }
        }
        UmengHelper.onEvent(fragment.requireContext(), "Check_FavoriteLocation");
    }
}
