/* Stand-in for Umeng push in-app messages (push service, not reachable here): splash-message activity base; with no message it only asks the subclass's pre-treatment and finishes. */
package com.umeng.message.inapp;

import android.app.Activity;
import android.os.Bundle;

public class UmengSplashMessageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCustomPretreatment();
        finish();
    }

    public boolean onCustomPretreatment() {
        return false;
    }
}
