/*
 * Shows the account unregistration screen and passes taps on its unregister item to ClickHandler
 * with tag 10.
 */
package com.lorranor.belvinor.me;

import android.os.Bundle;

import com.lorranor.module.dialog.LoadingFragmentDialog;
import com.lorranor.belvinor.base.BaseToolbarActivity;
import com.lorranor.belvinor.Base.ClickHandler;
import com.lorranor.belvinor.R;

public class UnRegisterAccountActivity extends BaseToolbarActivity {

    public LoadingFragmentDialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_unregister_account);
        findViewById(R.id.txt_item_unregister).setOnClickListener(new ClickHandler(10,this));
    }

}
