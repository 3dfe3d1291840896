/*
 * Wraps each layout set on it in activity_base_toolbar: the toolbar is set up first, then the
 * given layout is inflated into that layout's ViewStub.
 */
package com.lorranor.belvinor.base;

import android.view.ViewStub;

import com.lorranor.belvinor.R;

@Deprecated
public abstract class BaseToolbarActivity extends BaseActivity {

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_base_toolbar);

        this.initToolbar();

        ViewStub viewStub = this.findViewById(R.id.content_viewStub);
        viewStub.setLayoutResource(layoutResID);
        viewStub.inflate();
    }

}
