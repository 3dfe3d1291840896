/*
 * A Umeng splash message activity that turns on in-app message debug mode, then runs the
 * superclass custom pretreatment and returns its result.
 */
package com.lorranor.push;

import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.message.inapp.UmengSplashMessageActivity;

public class SplashUmengPushActivity extends UmengSplashMessageActivity {

    @Override
    public final boolean onCustomPretreatment() {
        InAppMessageManager.getInstance(this).setInAppMsgDebugMode(true);
        return super.onCustomPretreatment();
    }
}
