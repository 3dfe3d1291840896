package com.lorranor.belvinor.favorites.ui.checkpoint;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentCollectCheckpointListBinding;
import com.belvinor.base.mvvm.BaseMvvmFragment;

import checkpointlist.ActivityResultListener;
import checkpointlist.CheckPointItemListener;
import checkpointlist.DeleteRecordCallback;
import checkpointlist.DeleteRecordClickListener;
import checkpointlist.HomeFragmentListener;
import checkpointlist.TipGeocodeListener;

public class CheckPointCollectListFragment extends BaseMvvmFragment<FragmentCollectCheckpointListBinding, CheckPointCollectListViewModel> {

    public HomeFragmentListener adapter;
    public int pageIndex;

    @Override
    public final void onVisible() {
        super.onVisible();
        binding.refreshLayout.k();
        binding.refreshLayout.i();
    }

    @Override
    public final void observeData() {
        viewModel.pointList.observe(this, new TipGeocodeListener(this, 0));
        viewModel.finishState.observe(this, new TipGeocodeListener(this, 1));
    }

    @Override
    public final void onRefresh() {
        binding.refreshLayout.h();
        viewModel.page = 1;
        viewModel.loadPoints();
    }

    @Override
    public final void setupList() {
        adapter = new HomeFragmentListener();
        adapter.q();
        adapter.r(requireContext(), R.layout.layout_item_route_empty);
        binding.checkpointList.setAdapter(adapter);

        adapter.d = new DeleteRecordClickListener(this);
        adapter.e(R.id.img_btn_more, new DeleteRecordCallback(this));
        adapter.e = new CheckPointItemListener();
        binding.refreshLayout.W = new ActivityResultListener(this);
        binding.refreshLayout.u(new ActivityResultListener(this));
    }
}
