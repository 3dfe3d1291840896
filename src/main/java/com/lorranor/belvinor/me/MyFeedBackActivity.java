/*
 * Shows the user's submitted feedback in a list. initView inflates the view binding and attaches a
 * FeedbackAdapter to recyclerList. initData then requests the feedback list from IPoiAPIService on
 * an IO thread and hands the result to that adapter on the main thread, so the adapter must exist
 * before a response arrives.
 */
package com.lorranor.belvinor.me;

import android.widget.ListView;

import com.lorranor.api.poi.response.FeedbackResult;
import com.lorranor.api.service.IPoiAPIService;
import com.lorranor.belvinor.databinding.ActivityFeedBackBinding;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.BaseActivity;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ServiceLocator;
import ui2.FeedbackAdapter;

/**
 * 我的反馈：提交过的反馈及其审核状态
 */
public class MyFeedBackActivity extends BaseActivity {
    public ActivityFeedBackBinding binding;
    // 旧版布局的列表（MyFeedBackActivity_ViewBinding）
    public ListView listView;
    public FeedbackAdapter adapter;
    /**
     * Kept so onDestroy can cancel the request; after dispose, neither callback runs and the
     * adapter is no longer touched.
     */
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("我的反馈");
        adapter = new FeedbackAdapter();
        binding.recyclerList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        disposable = ServiceLocator.client.createApi(IPoiAPIService.class).getFeedbackList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A reply that arrives but reports failure shows the server's message; a
                    // network or parse error goes to the second callback and shows a fixed text.
                    if (response.isSuccess()) {
                        // The data is cast without a check, so the reply must carry a list of
                        // FeedbackResult.
                        adapter.submitList((List<FeedbackResult>) response.getData());
                    } else {
                        ToastUtil.showErrorToast(response.getMessage());
                    }
                }, error -> ToastUtil.showErrorToast("加载失败"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initData never ran; the guard avoids a NullPointerException on early
        // destruction.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
