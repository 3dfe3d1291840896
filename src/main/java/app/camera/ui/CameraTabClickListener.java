/*
 * Toggles a camera category on tap. The tapped item's ID is added to or removed from the
 * fragment's cacheSet. The adapter is then given that set and only the tapped row is redrawn.
 * Last, the whole set is saved to the default MMKV store under "cityTabTypes", so the choice is
 * kept across sessions.
 */
package app.camera.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.poi.response.CameraTabTypeItemResult;
import com.lorranor.belvinor.belviNor.poi.camera.MotuCameraTabBottomSheetDialogFragment;
import com.tencent.mmkv.MMKV;

/**
 * 摄像头分类标签ID列表Item点击监听
 */
public final class CameraTabClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final MotuCameraTabBottomSheetDialogFragment fragment;

    public CameraTabClickListener(MotuCameraTabBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        CameraTabTypeItemResult item = fragment.tabAdapter.getItem(position);
        //item为空时，不处理
        if (item == null) {
            return;
        }
        //获取摄像头分类ID
        String typeId = String.valueOf(item.getId());
        //缓存的摄像头分类ID，存在typeId则移除，否则添加
        if (fragment.cacheSet.contains(typeId)) {
            fragment.cacheSet.remove(typeId);
        } else {
            fragment.cacheSet.add(typeId);
        }
        //更新Adapter集合
        fragment.tabAdapter.selectedTypeIds = fragment.cacheSet;
        //更新Item布局
        fragment.tabAdapter.notifyItemChanged(position);
        /*
         * 更新已选则的摄像头分类ID
         */
        MMKV.defaultMMKV().encode("cityTabTypes", fragment.cacheSet);
    }
}
