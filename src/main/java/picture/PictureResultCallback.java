/*
 * Picture-selector callback for the camera correction screen. It takes the first picked item and
 * prefers its compressed path. It stores that path in the activity's first or second photo field,
 * depending on which button opened the picker. It then shows the matching remove icon and loads
 * the picture into the button through Glide.
 */
package picture;

import android.view.View;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;
import com.lorranor.belvinor.belviNor.poi.camera.correction.CameraErrorCorrectionActivity;
import com.lorranor.belvinor.databinding.ActivityCameraErrorCorrectionBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * 电子眼纠错页选图结果：规则图片或拍摄类型图片，显示在对应按钮上并记下本地路径
 */
public final class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final CameraErrorCorrectionActivity activity;
    public final ImageButton button;
    public final int requestCode;
    public final boolean multiple;

    public PictureResultCallback(CameraErrorCorrectionActivity activity, ImageButton button, int requestCode, boolean multiple) {
        this.activity = activity;
        this.button = button;
        this.requestCode = requestCode;
        this.multiple = multiple;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        // A null or empty result, such as the picker closing with nothing chosen, keeps the
        // earlier selection and view.
        if (result == null || result.isEmpty()) {
            return;
        }
        // Only the first item is used, even when the picker returns several.
        LocalMedia media = result.get(0);
        // The compressed file is used when the selector made one; otherwise the real path is used.
        String path = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
        ActivityCameraErrorCorrectionBinding binding = (ActivityCameraErrorCorrectionBinding) activity.binding;
        // Compares object references with the binding's rule button; any other button is treated
        // as the type-image button.
        if (button == binding.addRuleImgButton) {
            activity.firstPhotoUrl = path;
            binding.removeRuleImg.setVisibility(View.VISIBLE);
        } else {
            activity.secondPhotoUrl = path;
            binding.removeTypeImg.setVisibility(View.VISIBLE);
        }
        // centerCrop scales the picture to fill the button, cutting off whatever falls outside.
        Glide.with(activity).load(path).centerCrop().into(button);
    }

    @Override
    public final void onCancel() {
    }
}
