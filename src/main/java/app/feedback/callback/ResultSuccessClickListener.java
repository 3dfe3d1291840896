/*
 * Click handler that closes AddFeedbackResultSuccessActivity. The mode 0 branch and the default
 * branch both call finish, so every mode value gives the same result.
 */
package app.feedback.callback;

import android.view.View;

import com.lorranor.belvinor.belviNor.feedback.AddFeedbackResultSuccessActivity;

public final class ResultSuccessClickListener implements View.OnClickListener {
    public final int mode;
    public final AddFeedbackResultSuccessActivity activity;

    public ResultSuccessClickListener(AddFeedbackResultSuccessActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
