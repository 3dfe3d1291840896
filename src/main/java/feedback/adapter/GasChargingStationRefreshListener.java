/*
 * Connects the gas and charging station fragment's refresh and load-more gestures to
 * FeedBackMainViewModel, read from the fragment's viewModel field on every call. Refresh clears
 * gasUserId and then calls loadGasList. Load-more calls loadGasList with gasUserId left unchanged.
 */
package feedback.adapter;

import com.lorranor.belvinor.belviNor.feedback.FeedBackMainViewModel;
import com.lorranor.belvinor.belviNor.feedback.ui.main.GasChargingStationFragment;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class GasChargingStationRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final GasChargingStationFragment fragment;

    public GasChargingStationRefreshListener(GasChargingStationFragment fragment) {
        this.fragment = fragment;
    }

    // 清空分页游标后重新加载
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The cast throws ClassCastException for any other view model type. Clearing gasUserId
        // first means loadGasList sees the reset value.
        FeedBackMainViewModel viewModel = (FeedBackMainViewModel) this.fragment.viewModel;
        viewModel.gasUserId = "";
        viewModel.loadGasList();
    }

    // 上拉加载更多
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((FeedBackMainViewModel) this.fragment.viewModel).loadGasList();
    }
}
