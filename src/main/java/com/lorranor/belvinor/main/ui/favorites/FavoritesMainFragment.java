/*
 * Hosts the favorites screen: a toolbar with a back action and a title, over a ViewPager2 whose
 * three pages are labelled by a TabLayout. setupViews sets the pager adapter, builds each tab's
 * icon-and-title view through TabLayoutMediator, and recolours tabs on selection through
 * updateTabStyle. Back presses pop the parent fragment back stack first, then go to the host
 * listener captured in onAttach, or else to the activity.
 */
package com.lorranor.belvinor.main.ui.favorites;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentFavoritesMainBinding;
import com.lorranor.belvinor.databinding.TabWithLeftIconBinding;
import com.lorranor.belvinor.favorites.FavoritesMainSectionsPagerAdapter;
import com.belvinor.base.mvvm.BaseMvvmFragment;

/**
 * 收藏主页面Fragment
 * 使用ViewPager2显示收藏的三个分类：路线、地点、打卡点
 * 通过TabLayout切换不同内容
 */
public class FavoritesMainFragment extends BaseMvvmFragment<FragmentFavoritesMainBinding, FavoritesViewModel> {
    
    /**
     * Both arrays are indexed by tab position, so they must match each other and cover every page
     * the adapter reports, or the mediator callback reads past an array end.
     */
    public final String[] tabTitles = new String[]{"路线", "地点", "打卡点"};
    public final int[] tabIcons = new int[]{
        R.drawable.ic_ride_track,
        R.drawable.ic_location_point,
        R.drawable.ic_home_nav_explore_selected
    };
    
    /**
     * 交互监听器
     */
    public interface OnFavoritesMainInteractionListener {
        void onBackRequested();
    }
    
    /**
     * Stays null unless the host context implements the interface, and handleBack then falls back
     * to the activity.
     */
    public OnFavoritesMainInteractionListener listener;
    
    @Override
    public final void setupViews() {
        // 设置标题，使用统一的Toolbar
        Toolbar toolbar = (Toolbar) mBinding.includeToolbar.findViewById(com.belvinor.base.R.id.res_toolbar_base);
        toolbar.setNavigationOnClickListener(v -> handleBack());
        
        TextView tvToolbarTitle = (TextView) mBinding.includeToolbar.findViewById(com.belvinor.base.R.id.res_txt_toolbar_title);
        tvToolbarTitle.setText("收藏");
        
        // 设置Pager2适配器
        FavoritesMainSectionsPagerAdapter pagerAdapter = new FavoritesMainSectionsPagerAdapter(requireActivity());
        // The adapter must be set before the mediator below calls attach(), since the mediator
        // builds one tab per adapter page.
        mBinding.viewPager.setAdapter(pagerAdapter);
        
        // 关联TabLayout和ViewPager2
        new TabLayoutMediator(mBinding.tablayoutTitle, mBinding.viewPager, 
            (tab, position) -> {
                // Each tab gets its own copy of the layout; updateTabStyle binds to that same
                // custom view later to recolour it.
                tab.setCustomView(R.layout.tab_with_left_icon);
                TabWithLeftIconBinding tabBinding =
                    TabWithLeftIconBinding.bind(tab.getCustomView());
                tabBinding.tabTitle.setText(tabTitles[position]);
                tabBinding.tabIcon.setImageResource(tabIcons[position]);
            }).attach();
        
        // 设置Tab选择监听器，动态更新图标颜色
        mBinding.tablayoutTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection and unselection are paired, so exactly the selected tab keeps its
                // original icon colours while the others are greyed.
                updateTabStyle(tab, true);
            }
            
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }
            
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 不需要处理
            }
        });
        
        // 初始化选中状态的样式
        updateTabStyle(mBinding.tablayoutTitle.getTabAt(0), true);
    }
    
    /**
     * 处理返回逻辑
     * 如果Fragment栈中还有内容，先关闭Fragment栈
     * 如果Fragment栈为空，调用宿主Activity的返回逻辑
     */
    public final void handleBack() {
        // 先检查Fragment栈
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            // Fragment栈中还有内容，弹出Fragment
            getParentFragmentManager().popBackStack();
        } else {
            // Fragment栈为空，调用宿主Activity的返回逻辑
            if (listener != null) {
                // A host that implements the listener takes priority over the activity's default
                // back handling.
                listener.onBackRequested();
            } else {
                requireActivity().onBackPressed();
            }
        }
    }
    
    /**
     * No LiveData is observed here; the pages inside the pager hold the favorites content.
     */
    @Override
    public final void onObserveData() {
    }
    
    @Override
    public final void onInitHook() {
    }
    
    /**
     * 更新Tab样式，处理图标颜色
     * @param tab 要更新样式的Tab
     * @param isSelected 是否选中
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // getTabAt returns null for an index out of range, and a tab may not yet have its custom
        // view, so both cases leave styling untouched.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        
        TabWithLeftIconBinding tabBinding = TabWithLeftIconBinding.bind(tab.getCustomView());
        
        if (isSelected) {
            // 选中状态：标题使用OnSurface色，图标使用原始颜色
            tabBinding.tabTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.res_colorOnSurface));
            // Clearing the tint restores the drawable's own colours, undoing the variant tint
            // applied while the tab was unselected.
            tabBinding.tabIcon.setImageTintList(null);
        } else {
            // 未选中状态：设置标题颜色为变体色，图标使用变体色
            tabBinding.tabTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.res_colorOnSurfaceVariant));
            tabBinding.tabIcon.setImageTintList(ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.res_colorOnSurfaceVariant)));
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The listener is captured once per attach; a host that does not implement the interface
        // leaves any earlier value in place.
        if (context instanceof OnFavoritesMainInteractionListener) {
            listener = (OnFavoritesMainInteractionListener) context;
        }
    }
}
