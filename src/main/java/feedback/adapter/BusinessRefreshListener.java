/*
 * Connects the business fragment's pull-to-refresh and load-more gestures to
 * FeedBackMainViewModel, read through the fragment's viewModel field on every call. Refresh clears
 * businessUserId and then calls loadBusinessList. Load-more calls the same loader without that
 * reset, so the two paths differ only in the cleared field.
 */
package feedback.adapter;

import com.lorranor.belvinor.belviNor.feedback.FeedBackMainViewModel;
import com.lorranor.belvinor.belviNor.feedback.ui.main.BusinessFragment;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class BusinessRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final BusinessFragment fragment;

    public BusinessRefreshListener(BusinessFragment fragment) {
        this.fragment = fragment;
    }

    // 清空分页游标后重新加载
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The cast throws ClassCastException if the fragment holds a view model of another type.
        // The reset comes first so that anything loadBusinessList reads sees the cleared value.
        FeedBackMainViewModel viewModel = (FeedBackMainViewModel) this.fragment.viewModel;
        viewModel.businessUserId = "";
        viewModel.loadBusinessList();
    }

    // 上拉加载更多
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((FeedBackMainViewModel) this.fragment.viewModel).loadBusinessList();
    }
}
