/* Stand-in for the Baidu OAuth SDK's web sign-in page (SDK not served). Sign-in is not available here:
   the page's error view (field c_3) answers a retry by closing the page as cancelled. */
package com.baidu.oauth.sdkbqt.view;

public class WebViewActivity extends a_2 {

    /** Error view of the page; its e() is the retry the app wires to a click. */
    public final ErrorView c_3 = new ErrorView();

    public final class ErrorView {
        public void e() {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
