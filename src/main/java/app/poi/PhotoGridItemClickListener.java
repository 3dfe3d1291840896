/*
 * Handles taps on the report photo grid. The trailing add cell opens the gallery picker, and any
 * other cell opens its photo full screen.
 */
package app.poi;

import android.view.View;

import com.baidu.oauth.sdkbqt.auth.f_2;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lorranor.belvinor.dialog.FullScreenImageDialogFragment;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportActivity;
import com.lorranor.belvinor.utils.GlideEngineHolder;

/**
 * 增加POI点位：添加照片(图片上传模块)设置点击监听事件
 */
public final class PhotoGridItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AddPoiReportActivity activity;

    public PhotoGridItemClickListener(AddPoiReportActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        final var imageAdapter = this.activity.imageAdapter;
        // 点击最后的“添加”格子时打开相册，否则全屏查看照片
        if (position == baseQuickAdapter.getItems().size()) {
            // The limit is 10 minus the adapter's cell count, which includes the add cell. With 3
            // photos there are 4 cells, so 6 more may be picked, reaching the nine photos the
            // adapter shows at most. Picked images pass through the compress engine before being
            // returned.
            PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(10 - imageAdapter.getItemCount())
                    .setImageEngine(GlideEngineHolder.glideEngine)
                    .setCompressEngine(new LubanCompressEngine())
                    .forResult(new f_2(14, this));
        } else {
            // The item at a photo position is its path string, which the dialog displays.
            FullScreenImageDialogFragment.newInstance((String) baseQuickAdapter.getItem(position), false)
                    .show(activity.getSupportFragmentManager(), "ShowTicketPhoto");
        }
    }

}
