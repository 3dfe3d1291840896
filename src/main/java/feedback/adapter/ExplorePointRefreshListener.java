/*
 * Connects the explore-point fragment's refresh and load-more gestures to FeedBackMainViewModel,
 * read from the fragment's viewModel field. Refresh sets explorePointPage back to 1 and publishes
 * a new empty list before calling loadExplorePoints. Load-more calls the loader with the page
 * counter and list left as they are.
 */
package feedback.adapter;

import com.lorranor.belvinor.belviNor.feedback.FeedBackMainViewModel;
import com.lorranor.belvinor.belviNor.feedback.ui.main.ExplorePointFragment;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public final class ExplorePointRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final ExplorePointFragment fragment;

    public ExplorePointRefreshListener(ExplorePointFragment fragment) {
        this.fragment = fragment;
    }

    // 回到第一页并清空列表后重新加载
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The cast throws ClassCastException if the fragment holds another view model type.
        FeedBackMainViewModel viewModel = (FeedBackMainViewModel) this.fragment.viewModel;
        viewModel.explorePointPage = 1;
        // Publishing an empty list before the load lets observers drop the old rows before new
        // ones arrive. LiveData.setValue has to run on the main thread.
        viewModel.explorePointList.setValue(new ArrayList<>());
        viewModel.loadExplorePoints();
    }

    // 上拉加载更多
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((FeedBackMainViewModel) this.fragment.viewModel).loadExplorePoints();
    }
}
