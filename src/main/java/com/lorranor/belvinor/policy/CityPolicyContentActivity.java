/*
 * Screen that shows one city's driving restriction policy. initData takes the city id and name
 * from the intent and closes with a toast when the id is empty. Otherwise it loads the policy off
 * the main thread with CityPolicyLoader kind 0 and hands the result or error to CityPolicyConsumer
 * on the main thread. The loader and consumer both read this activity's public fields. onDestroy
 * disposes the pending load and tears down the WebView.
 */
package com.lorranor.belvinor.policy;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CityPolicyContentActivity extends BaseActivity {

    /**
     * Holds the load subscription so onDestroy can dispose it and no callback reaches a finished
     * activity.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public WebView webView;
    public String cityId;
    public String cityName;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_policy_city_content;
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // cityId must be set before the load is subscribed, because the loader reads it on the
            // io thread.
            cityId = intent.getStringExtra("extra_city_id");
            cityName = intent.getStringExtra("extra_city_name");
        }
        if (TextUtils.isEmpty(cityId)) {
            ToastUtil.showErrorToast("当前城市无限行政策信息");
            finish();
            return;
        }
        if (!TextUtils.isEmpty(cityName)) {
            setTitle(cityName);
        }
        Disposable disposable =
                Single.fromCallable(new CityPolicyLoader(0, this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CityPolicyConsumer(this, 0), new CityPolicyConsumer(this, 1));
        disposables.add(disposable);
    }

    @Override
    public final void initView() {
        webView = findViewById(R.id.webview_page);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear() disposes the pending load, so a late result cannot reach the WebView after it is
        // destroyed.
        disposables.clear();
        if (webView != null) {
            // The WebView is stopped, its history cleared and then destroyed, and the field is
            // nulled so nothing touches it afterwards.
            webView.stopLoading();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

    public static final  int defaultCode=0;
}
