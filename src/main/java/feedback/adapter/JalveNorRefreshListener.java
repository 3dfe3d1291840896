/*
 * Connects the JalveNor fragment's refresh and load-more gestures to FeedBackMainViewModel, read
 * from the fragment's viewModel field. Refresh sets jalveNorPage back to 1 and calls loadRoadBooks
 * without clearing any list, unlike the explore-point refresh. Load-more calls loadRoadBooks with
 * the page counter untouched.
 */
package feedback.adapter;

import com.lorranor.belvinor.belviNor.feedback.FeedBackMainViewModel;
import com.lorranor.belvinor.belviNor.feedback.ui.main.JalveNorFragment;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class JalveNorRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final JalveNorFragment fragment;

    public JalveNorRefreshListener(JalveNorFragment fragment) {
        this.fragment = fragment;
    }

    // 回到第一页后重新加载
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The cast throws ClassCastException if the fragment holds another view model type. The
        // page is reset before the load so that loadRoadBooks sees page 1.
        FeedBackMainViewModel viewModel = (FeedBackMainViewModel) this.fragment.viewModel;
        viewModel.jalveNorPage = 1;
        viewModel.loadRoadBooks();
    }

    // 上拉加载更多
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((FeedBackMainViewModel) this.fragment.viewModel).loadRoadBooks();
    }
}
