/*
 * Live search for both city lists. On every text change it filters the fragment's full list by
 * city name and submits the matches to the adapter, or restores the full list when the text is
 * empty. Mode 0 targets CityPolicyListFragment and also toggles its clear icon; any other mode
 * targets oldPolicyCityListFragment. The fragment's full list itself is left unchanged; only the
 * adapter's submitted list changes.
 */
package com.lorranor.belvinor.policy;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lorranor.db.policy.model.CityPolicy;
import com.lorranor.belvinor.adapter.TextWatcherAdapter;
import com.lorranor.belvinor.me.bean.CityLimitBean;
import com.lorranor.ument.UmengHelper;

import java.util.ArrayList;
import java.util.List;

// 搜索框文本监听器（实时搜索）
public final class SearchTextWatcher extends TextWatcherAdapter {
    public final int mode; // 模式标志（区分新版和旧版城市列表）
    public final Fragment fragment; // 对应的 Fragment 实例（新版和旧版）

    public SearchTextWatcher(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The fragment field is cast according to mode, so the mode given to the constructor must
        // match the fragment type or a ClassCastException follows.
        switch (this.mode) {
            case 0:
                // 新版城市列表搜索逻辑（CityPolicyListFragment）
                CityPolicyListFragment cityPolicyListFragment = (CityPolicyListFragment) this.fragment;

                // 8 is View.GONE and 0 is View.VISIBLE. This runs before the list checks, so the
                // icon updates even when there is nothing to filter.
                cityPolicyListFragment.binding.clearSearchImage.setVisibility(TextUtils.isEmpty(charSequence) ? 8 : 0);

                String keyword = charSequence.toString();
                ArrayList allPolicies = cityPolicyListFragment.policies;

                // If the policy list is unloaded or empty, or the adapter is missing, the adapter
                // is left untouched.
                if (allPolicies != null && !allPolicies.isEmpty()) {
                    if (cityPolicyListFragment.adapter == null)
                        return;

                    // Empty text resubmits the full list without logging a search event.
                    if (TextUtils.isEmpty(keyword)) {
                        cityPolicyListFragment.adapter.submitList(cityPolicyListFragment.policies);
                        return;
                    }

                    ArrayList matchedPolicies = new ArrayList();
                    for (CityPolicy cityPolicy : (ArrayList<CityPolicy>) cityPolicyListFragment.policies) {
                        // Matching works both ways: the keyword "Shang" matches "Shanghai" through
                        // the first test, and the keyword "Shanghai City" matches it through the
                        // second.
                        if (cityPolicy.cityName.contains(keyword)
                                || keyword.contains(cityPolicy.cityName)) {
                            matchedPolicies.add(cityPolicy);
                        }
                    }

                    cityPolicyListFragment.adapter.submitList(matchedPolicies);

                    // The search analytics event fires on every non-empty text change, not once
                    // per search.
                    UmengHelper.onEvent(cityPolicyListFragment.getContext(), "RestrictionPolicy_Search");
                    return;
                }

                return;
            default:
                // 旧版城市列表搜索逻辑（oldPolicyCityListFragment）
                oldPolicyCityListFragment policyCityListFragment = (oldPolicyCityListFragment) this.fragment;

                String searchText = charSequence.toString();

                List list = policyCityListFragment.cityLimits;
                // The same rules as mode 0, applied to cityLimits; this branch has no clear icon
                // to toggle.
                if (list != null && !list.isEmpty()) {
                    if (policyCityListFragment.adapter == null)
                        return;

                    if (TextUtils.isEmpty(searchText)) {
                        policyCityListFragment.adapter.submitList(policyCityListFragment.cityLimits);
                        return;
                    }

                    ArrayList matchedCities = new ArrayList();
                    for (CityLimitBean cityLimitBean : (List<CityLimitBean>) policyCityListFragment.cityLimits) {
                        if (cityLimitBean.cityName.contains(searchText)
                                || searchText.contains(cityLimitBean.cityName)) {
                            matchedCities.add(cityLimitBean);
                        }
                    }

                    policyCityListFragment.adapter.submitList(matchedCities);

                    UmengHelper.onEvent(policyCityListFragment.getContext(), "RestrictionPolicy_Search");
                    return;
                }
        }
    }
}
