/*
 * Shows or hides the example-image cards on the camera correction screen as radio choices change.
 * Each radio group gets its own instance, and type picks which card that instance drives. The
 * binding is read from the activity on every call rather than kept.
 */
package correctionui;

import android.view.View;
import android.widget.RadioGroup;

import com.lorranor.belvinor.belviNor.poi.camera.correction.CameraErrorCorrectionActivity;
import com.lorranor.belvinor.databinding.ActivityCameraErrorCorrectionBinding;

/**
 * 纠错选项：0 “失效/规则错误”，选“规则错误”时显示规则图片；1 拍摄类型，选定后显示类型图片
 */
public final class CorrectionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final CameraErrorCorrectionActivity activity;
    public final int type;

    public CorrectionCheckListener(CameraErrorCorrectionActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ActivityCameraErrorCorrectionBinding binding = (ActivityCameraErrorCorrectionBinding) activity.binding;
        // Type 0: the rule card is visible only while the rule-error radio is checked; any other
        // choice, or a cleared group, hides it.
        if (type == 0) {
            binding.ruleImgCard.setVisibility(checkedId == binding.ruleErrorRadio.getId() ? View.VISIBLE : View.GONE);
        } else {
            // Any other type: any checked radio shows the type card, and only View.NO_ID (-1),
            // which a cleared group reports, hides it.
            binding.typeImgCard.setVisibility(checkedId != View.NO_ID ? View.VISIBLE : View.GONE);
        }
    }
}
