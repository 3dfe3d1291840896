/*
 * Handles taps on the camera photo grid. A tap one position past the last image opens the gallery,
 * limited to the slots that are left, with Luban compression and
 * ReportCameraPermissionResultCallback for both the permission notice and the result. A tap on any
 * other position shows that image's path full screen in a dialog on the fragment's child fragment
 * manager.
 */
package app.poi.picker;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lorranor.belvinor.dialog.FullScreenImageDialogFragment;
import com.lorranor.belvinor.belviNor.poi.add.ui.ReportCameraFragment;
import com.lorranor.belvinor.utils.GlideEngineHolder;

public final class ReportCameraPhotoClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ReportCameraFragment fragment;

    public ReportCameraPhotoClickListener(ReportCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (position == baseQuickAdapter.getItems().size()) {  //点击添加按钮,打开相册选择图片.
            // For example, with maxCount 5 and getItemCount 3, the gallery allows 5 - 3 + 1 = 3
            // more images.
            int canSelectCount = fragment.imageAdapter.maxCount - fragment.imageAdapter.getItemCount() + 1;
            PictureSelector.create(fragment.requireContext())
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(canSelectCount)
                    .setImageEngine(GlideEngineHolder.glideEngine)
                    .setPermissionDescriptionListener(new ReportCameraPermissionResultCallback(this))
                    .setCompressEngine(new LubanCompressEngine())
                    .forResult(new ReportCameraPermissionResultCallback(this));

        } else {
            // Positions below the add slot hold image path strings.
            String item = (String) baseQuickAdapter.getItem(position);
            FullScreenImageDialogFragment.newInstance(item, false).show(fragment.getChildFragmentManager(), "ShowReportCameraPhoto");
        }
    }
}
