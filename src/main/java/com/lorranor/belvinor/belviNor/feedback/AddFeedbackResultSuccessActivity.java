/*
 * Shows a result page without the base title bar and wires its close image button and complete
 * button to listeners. Both buttons share one listener class, told apart by the integer passed
 * along with the activity.
 */
package com.lorranor.belvinor.belviNor.feedback;

import com.lorranor.belvinor.R;
import com.belvinor.base.BaseActivity;

import app.feedback.callback.ResultSuccessClickListener;

public class AddFeedbackResultSuccessActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_feedback_result_success;
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public final void initView() {
        findViewById(R.id.img_btn_close).setOnClickListener(new ResultSuccessClickListener(this, 0));
        findViewById(R.id.btn_complete).setOnClickListener(new ResultSuccessClickListener(this, 1));
    }

    @Override
    public final void initData() {

    }

}
