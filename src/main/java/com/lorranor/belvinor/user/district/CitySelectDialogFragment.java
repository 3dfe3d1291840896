/*
 * A bottom-sheet picker with a province tab and a city tab over two recycler lists. onCreate
 * starts one district search that asks for two levels below the root. onDistrictSearched sorts the
 * provinces and submits them to provinceAdapter, which onViewCreated creates, so the view must
 * exist before the result arrives. Tab changes, item clicks and confirm are each handled by a
 * helper listener that receives this fragment.
 */
package com.lorranor.belvinor.user.district;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.observers.TipGeocodeListener;

import com.amap.api.col._3nsl.p0;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.databinding.DialogCitySelectBinding;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.action.CitySelectListener;

import app.city.select.CityDistrictAdapter;
import app.city.select.CitySelectTabListener;
import app.city.select.DistrictLevelClickListener;
import app.city.select.DistrictSelectClickListener;

/**
 * desc   : 用于显示手机地里位置常用省份-城市选择的弹窗
 * version:默认显示省-城市
 */
public class CitySelectDialogFragment extends CommonResBottomSheetDialogFragment implements DistrictSearch.OnDistrictSearchListener {

    // 定义ViewBinding对象
    public DialogCitySelectBinding binding;

    /**
     * The two adapters differ only by the boolean passed in onViewCreated.
     */
    public CityDistrictAdapter provinceAdapter;
    public CityDistrictAdapter cityAdapter;
    /**
     * Starts at 0, the position of the province tab, which is added first.
     */
    public int selectedTabIndex = 0;

    public TabLayout.Tab provinceTab;
    public TabLayout.Tab cityTab;

    public CitySelectListener callback;

    // 定义接口
    public interface OnDialogFragmentInteractionListener {
    }

    // 接口回调
    public interface OnCitySelectResultListener {
        /**
         * Receives the chosen province name and city name.
         */
        void onCitySelected(String province, String city);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On failure this only toasts; the sheet still opens with an empty list.
        try {
            DistrictSearch districtSearch = new DistrictSearch(requireContext());
            DistrictSearchQuery query = new DistrictSearchQuery();
            query.setKeywords("100000");
            query.setShowBoundary(false);
            // A depth of 2 should bring each province's cities in the same response, so no
            // per-province queries are needed here.
            query.setSubDistrict(2);
            districtSearch.setQuery(query);
            districtSearch.setOnDistrictSearchListener(this);
            districtSearch.searchDistrictAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
            ToastUtil.showToast("获取城市列表失败,请稍后重试");
        }
    }

    /**
     * The binding root is stored in the inherited content field before super.onCreateView runs, so
     * it is in place when the parent builds the view.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 使用ViewBinding替换findViewById
        binding = DialogCitySelectBinding.inflate(getLayoutInflater());
        // 将根布局传递给父类
        content = binding.getRoot();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding keeps no view references after the view is destroyed.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onDistrictSearched(DistrictResult districtResult) {
        AMapException error = districtResult.getAMapException();

        if (error.getErrorCode() == AMapException.CODE_AMAP_SUCCESS) { //如果error.getErrorCode()返回值为1000，则为成功，其他未成功
            DistrictItem provinceCityDistrict = districtResult.getDistrict().get(0);
            // The provinces are copied before sorting so the result's own list stays unchanged.
            List<DistrictItem> provinceList = new ArrayList<>(provinceCityDistrict.getSubDistrict());
            provinceList.sort(new p0(11));

            provinceAdapter.submitList(provinceList);
        } else {
            ToastUtil.showToast("1获取城市列表失败,请稍后重试");
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both tabs are added, but the city tab's view is hidden, so at first only the province
        // tab shows.
        provinceTab = binding.districtTitleTabLayout.newTab();
        provinceTab.setText("省份");
        // 将 Tab 添加到 TabLayout 中
        binding.districtTitleTabLayout.addTab(provinceTab);

        cityTab = binding.districtTitleTabLayout.newTab();
        cityTab.setText("城市");
        // 将 Tab 添加到 TabLayout 中
        binding.districtTitleTabLayout.addTab(cityTab);

        //默认隐藏Tab
        cityTab.view.setVisibility(View.GONE);

        // 给 TabLayout 添加 Tab 选择事件监听器监听器
        binding.districtTitleTabLayout.addOnTabSelectedListener(new CitySelectTabListener(this));

        provinceAdapter = new CityDistrictAdapter(false);
        cityAdapter = new CityDistrictAdapter(true);
        binding.provinceRecycler.setAdapter(provinceAdapter);
        binding.cityRecycler.setAdapter(cityAdapter);

        // Province clicks and city clicks go to different listener classes, each bound to this
        // fragment.
        provinceAdapter.setOnItemClickListener(new DistrictSelectClickListener(this));

        cityAdapter.setOnItemClickListener(new DistrictLevelClickListener(this));

        // 设置事件监听
        binding.confirmButton.setOnClickListener(new CitySelectConfirmListener(this));
        // 添加布局变换监听
        binding.contentListLayout.getViewTreeObserver().addOnGlobalLayoutListener(new TipGeocodeListener(2, this));
    }
}
