/*
 * Activity that only supplies the activity_policy_list layout; its data and view setup hooks do
 * nothing.
 */
package com.lorranor.belvinor.policy;

import com.lorranor.belvinor.R;
import com.belvinor.base.BaseActivity;

public class PolicyActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_policy_list;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

    }
}
