/*
 * Handles taps on the check-point image list. A tap on the slot after the last image opens the
 * gallery picker for more images, and a tap on an image shows it full screen.
 */
package ui;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lorranor.belvinor.adapter.ImageSelectionAdapter;
import com.lorranor.belvinor.dialog.FullScreenImageDialogFragment;
import com.lorranor.belvinor.explore.add.AddExploreCheckPointActivity;
import com.lorranor.belvinor.utils.GlideEngineHolder;

public final class CheckPointItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AddExploreCheckPointActivity activity;

    public CheckPointItemClickListener(AddExploreCheckPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        int itemCount = adapter.getItems().size();
        AddExploreCheckPointActivity activity = this.activity;
        // A position equal to the data size is the slot after the last item; any smaller position
        // refers to a stored image.
        if (position == itemCount) {
            PictureSelectionModel model = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setSelectionMode(2);
            ImageSelectionAdapter imageSelectionAdapter = activity.imageAdapter;
            // The allowed pick count is maxCount minus the adapter's item count plus one: maxCount
            // 9 with 4 items allows 6. Picked files go through LubanCompressEngine, and separate
            // ImagePickerCallback instances handle the permission notes and the result.
            model.setMaxSelectNum((imageSelectionAdapter.maxCount - imageSelectionAdapter.getItemCount()) + 1).setImageEngine(GlideEngineHolder.glideEngine).setPermissionDescriptionListener(new ImagePickerCallback(this)).setCompressEngine(new LubanCompressEngine()).forResult(new ImagePickerCallback(this));
            return;
        }
        // The item is cast to String and shown in a dialog tagged "ShowExploreCheckPointImage".
        FullScreenImageDialogFragment n = FullScreenImageDialogFragment.newInstance((String) adapter.getItem(position), false);
        n.show(activity.getSupportFragmentManager(), "ShowExploreCheckPointImage");
    }
}
