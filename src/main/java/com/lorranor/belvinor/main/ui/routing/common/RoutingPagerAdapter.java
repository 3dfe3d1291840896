package com.lorranor.belvinor.main.ui.routing.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorranor.api.explore.response.ExploreLabelResult;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListFragment;
import com.lorranor.belvinor.main.ui.explore.ExplorePointListPageFragment;
import com.lorranor.belvinor.main.ui.search.history.SearchPoiHistoryTipListFragment;
import com.lorranor.belvinor.belviNor.poi.add.AddReportInfoActivity;
import com.lorranor.belvinor.belviNor.poi.add.ui.ReportBusinessFragment;
import com.lorranor.belvinor.belviNor.poi.add.ui.ReportCameraFragment;
import com.lorranor.belvinor.order.list.OrderListFragment;
import com.lorranor.belvinor.order.list.OrderMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个界面共用的页面适配器，按 type 决定页面来源
 */
public final class RoutingPagerAdapter extends FragmentStateAdapter {

    public final int type;
    public final Object source;

    public RoutingPagerAdapter(RoutingPoiResultActivity a) {
        super(a);
        this.type = 0;
        this.source = new Fragment[]{new SearchPoiHistoryTipListFragment(), new PointCollectListFragment()};
    }

    public RoutingPagerAdapter(FragmentManager f, Lifecycle l) {
        super(f, l);
        this.type = 3;
        this.source = new ArrayList();
    }

    public RoutingPagerAdapter(OrderMainActivity a, FragmentManager f, Lifecycle l) {
        super(f, l);
        this.type = 2;
        this.source = a;
    }

    public RoutingPagerAdapter(AddReportInfoActivity a, AddReportInfoActivity activity) {
        super(activity);
        this.type = 1;
        this.source = a;
    }

    @Override
    public final Fragment createFragment(int position) {
        int i = this.type;
        Object fromSource = this.source;
        switch (i) {
            case 2:
                OrderMainActivity a = (OrderMainActivity) fromSource;
                int count = OrderMainActivity.tabCount;
                String orderType = a.viewModel.orderTypes[position];
                Fragment fm = new OrderListFragment();
                Bundle args = new Bundle();
                args.putString("orderType", orderType);
                fm.setArguments(args);
                return fm;
            case 0:
                Fragment[] pages = (Fragment[]) fromSource;
                pages[position] = position == 0 ? new SearchPoiHistoryTipListFragment() : new PointCollectListFragment();
                return pages[position];
            case 1:
                Fragment page = position == 0 ? new ReportCameraFragment() : new ReportBusinessFragment();
                page.setArguments(new Bundle());
                ((AddReportInfoActivity) fromSource).pages.set(position, page);
                return page;
            default:
                List<ExploreLabelResult> resultList = (List<ExploreLabelResult>) fromSource;
                ExploreLabelResult result = resultList.get(position);
                Long labelId = result.getId();
                Fragment mf = new ExplorePointListPageFragment();

                Bundle bundle = new Bundle();
                bundle.putLong("arg_label_id", labelId);
                mf.setArguments(bundle);
                return mf;
        }
    }

    @Override
    public final int getItemCount() {
        int i = this.type;
        Object fromSource = this.source;
        switch (i) {
            case 2:
                OrderMainActivity a = (OrderMainActivity) fromSource;
                int count = OrderMainActivity.tabCount;
                return a.viewModel.tabTitles.length;
            case 0:
                return ((Fragment[]) fromSource).length;
            case 1:
                return ((AddReportInfoActivity) fromSource).pages.size();
            default:
                return ((List) fromSource).size();
        }
    }
}
