/* Stand-in for the Baidu OAuth SDK's base page of its web sign-in screens (R8-short name a_2, SDK not served): only the Activity it is; the app opens the system settings from it. */
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;

public class a_2 extends Activity {
}
