/*
 * RxJava consumer for the policy page's load. Mode 0 receives the loaded city policy and shows it,
 * and any other mode acts as the error handler. A missing policy, or one with empty content, shows
 * a toast and closes the activity, and so does any error. Otherwise the content is wrapped in a
 * minimal HTML page with a device-width viewport and loaded into the activity's WebView.
 */
package com.lorranor.belvinor.policy;

import android.text.TextUtils;

import com.lorranor.db.policy.model.CityPolicy;
import com.lorranor.belvinor.utils.ToastUtil;

import io.reactivex.rxjava3.functions.Consumer;

public final class CityPolicyConsumer implements Consumer{
    public final int mode;
    public final CityPolicyContentActivity activity;

    public CityPolicyConsumer(CityPolicyContentActivity activity, int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        CityPolicyContentActivity activity = this.activity;
        // The activity passes mode 0 for the result and 1 for errors; every mode other than 0
        // takes the error branch.
        switch (mode) {
            case 0:
                CityPolicy policy = (CityPolicy) obj;
                // The loader returns an empty CityPolicy instead of null, so this content check is
                // what catches a city with no stored policy.
                if (policy == null || TextUtils.isEmpty(policy.content)) {
                    ToastUtil.showErrorToast("当前城市无限行政策信息");
                    activity.finish();
                    return;
                }
                // 设置标题
                String cityName = activity.cityName;
                // The policy's name becomes the title only when the intent supplied no name;
                // activity.cityName itself is not updated.
                if (TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(policy.cityName)) {
                    cityName = policy.cityName;
                    activity.setTitle(cityName);
                }
                // Scripts stay off, and text is decoded as UTF-8 to match the encoding passed to
                // loadDataWithBaseURL.
                activity.webView.getSettings().setJavaScriptEnabled(false);
                activity.webView.getSettings().setDefaultTextEncodingName("UTF-8");
                //language=HTML
                String htmlModel =
                        "<html>" +
                                "<head>" +
                                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                                "</head>" +
                                "<body>" +
                                policy.content +
                                "</body>" +
                                "</html>";
                activity.webView.loadDataWithBaseURL(null, htmlModel, "text/html", "UTF-8", null);
                return;
            default:
                // The error object is not inspected; every failure gets the same message.
                ToastUtil.showErrorToast("加载城市限行政策失败，请稍后重试");
                activity.finish();
        }
    }
}
