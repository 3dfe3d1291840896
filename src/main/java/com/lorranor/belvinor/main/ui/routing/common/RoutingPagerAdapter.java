/*
 * Serves ViewPager2 pages for four screens, chosen by which constructor ran. Type 0 is the routing
 * POI result screen's history and favourites pair, 1 the report screen's camera and business
 * pages, 2 one order list per order type, and 3 a list of explore labels. The type fixes how
 * source is cast in both createFragment and getItemCount, so the two switches must stay in step
 * with the constructors. Type 3 starts with an empty list and so has no pages until entries are
 * added to source.
 */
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

    /**
     * Set only by the constructors; selects the branch in both switch statements.
     */
    public final int type;
    /**
     * A Fragment array for type 0, the report activity for 1, the order activity for 2, and an
     * ExploreLabelResult list for 3.
     */
    public final Object source;

    public RoutingPagerAdapter(RoutingPoiResultActivity activity) {
        super(activity);
        this.type = 0;
        // The two-slot array fixes the page count at 2; these instances are replaced as pages are
        // created.
        this.source = new Fragment[]{new SearchPoiHistoryTipListFragment(), new PointCollectListFragment()};
    }

    public RoutingPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.type = 3;
        this.source = new ArrayList();
    }

    public RoutingPagerAdapter(OrderMainActivity activity, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.type = 2;
        this.source = activity;
    }

    /**
     * reportActivity supplies the page list and count, while hostActivity owns the fragments; the
     * same object may be passed twice.
     */
    public RoutingPagerAdapter(AddReportInfoActivity reportActivity, AddReportInfoActivity hostActivity) {
        super(hostActivity);
        this.type = 1;
        this.source = reportActivity;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (type) {
            case 2:
                OrderMainActivity activity = (OrderMainActivity) source;
                // position indexes orderTypes directly, so orderTypes needs at least as many
                // entries as tabTitles, which sets the count.
                String orderType = activity.viewModel.orderTypes[position];
                Fragment orderListFragment = new OrderListFragment();
                Bundle args = new Bundle();
                args.putString("orderType", orderType);
                orderListFragment.setArguments(args);
                return orderListFragment;
            case 0:
                Fragment[] pages = (Fragment[]) source;
                // A new fragment is built on every call, and its slot is overwritten so the array
                // holds the most recently created page.
                pages[position] = position == 0 ? new SearchPoiHistoryTipListFragment() : new PointCollectListFragment();
                return pages[position];
            case 1:
                Fragment page = position == 0 ? new ReportCameraFragment() : new ReportBusinessFragment();
                page.setArguments(new Bundle());
                ((AddReportInfoActivity) source).pages.set(position, page);
                return page;
            default:
                List<ExploreLabelResult> resultList = (List<ExploreLabelResult>) source;
                ExploreLabelResult result = resultList.get(position);
                // putLong unboxes this Long, so the label needs a non-null id.
                Long labelId = result.getId();
                Fragment pointListFragment = new ExplorePointListPageFragment();

                Bundle bundle = new Bundle();
                bundle.putLong("arg_label_id", labelId);
                pointListFragment.setArguments(bundle);
                return pointListFragment;
        }
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 2:
                return ((OrderMainActivity) source).viewModel.tabTitles.length;
            case 0:
                return ((Fragment[]) source).length;
            case 1:
                return ((AddReportInfoActivity) source).pages.size();
            default:
                return ((List) source).size();
        }
    }
}
