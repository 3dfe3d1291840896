/*
 * Handles taps on the business photo grid. A tap one position past the last image opens the
 * gallery, limited to the slots that are left, and registers ShopPhotoCallback for both the
 * permission notice and the result, with ShopCompressEngine doing the compression. A tap on any
 * other position shows that image's path full screen.
 */
package app.poi.picker;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lorranor.belvinor.dialog.FullScreenImageDialogFragment;
import com.lorranor.belvinor.belviNor.poi.add.ui.ReportBusinessFragment;
import com.lorranor.belvinor.utils.GlideEngineHolder;

public final class ReportBusinessPhotoClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ReportBusinessFragment fragment;

    public ReportBusinessPhotoClickListener(ReportBusinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (position == baseQuickAdapter.getItems().size()) {  //点击添加按钮,打开相册选择图片.
            // The limit comes from the adapter counts: with maxCount 9 and getItemCount 4, the
            // user can pick 9 - 4 + 1 = 6 images.
            int canSelectCount = fragment.imageAdapter.maxCount - fragment.imageAdapter.getItemCount() + 1;
            PictureSelector.create(fragment.requireContext())
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(canSelectCount)
                    .setImageEngine(GlideEngineHolder.glideEngine)
                    .setPermissionDescriptionListener(new ShopPhotoCallback(this))
                    .setCompressEngine(new ShopCompressEngine())
                    .forResult(new ShopPhotoCallback(this));

        } else {
            // Positions below the add slot hold image path strings, so the cast matches what the
            // adapter stores.
            String item = (String) baseQuickAdapter.getItem(position);
            FullScreenImageDialogFragment.newInstance(item, false).show(fragment.getChildFragmentManager(), "ShowReportCameraPhoto");
        }
    }
}
