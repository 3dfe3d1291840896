/*
 * Turns the outcome of a correction submit into the view model's correctionResult value: type 0 is
 * the success handler and any other type is the failure handler. It implements both the JDK and
 * the RxJava Consumer so one object fits either API. The received value is never read.
 */
package correctionui;

import com.lorranor.belvinor.belviNor.poi.camera.correction.CameraErrorCorrectionViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

/**
 * 纠错提交结果：0 成功，1 失败
 */
public final class CorrectionResultListener implements java.util.function.Consumer<Object>, io.reactivex.rxjava3.functions.Consumer<Object> {
    public final CameraErrorCorrectionViewModel viewModel;
    public final int type;

    public CorrectionResultListener(CameraErrorCorrectionViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final void accept(Object o) {
        if (type == 0) {
            ToastUtil.showSuccessToast("提交成功，感谢您的反馈");
            // LiveData.setValue must run on the main thread, so the delivering stream has to call
            // back there.
            viewModel.correctionResult.setValue(true);
        } else {
            viewModel.correctionResult.setValue(false);
        }
    }
}
