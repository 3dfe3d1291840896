/*
 * Opens CityPolicyContentActivity for a tapped row in CityPolicyListFragment and passes the city
 * id as an extra. Taps are dropped while the fragment reports a double click. Items that are null
 * or have an empty city id open nothing.
 */
package com.lorranor.belvinor.policy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.db.policy.model.CityPolicy;

public final class CityPolicyItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final CityPolicyListFragment fragment;

    public CityPolicyItemClickListener(CityPolicyListFragment cityPolicyListFragment) {
        this.fragment = cityPolicyListFragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CityPolicyListFragment cityPolicyListFragment = this.fragment;
        // This check comes first so a rapid second tap neither reads the item nor starts a second
        // activity.
        if (cityPolicyListFragment.isDoubleClick()) {
            return;
        }
        CityPolicy cityPolicy = (CityPolicy) baseQuickAdapter.getItem(i);
        if (cityPolicy == null || TextUtils.isEmpty(cityPolicy.cityId)) {
            return;
        }
        // requireActivity() throws IllegalStateException if the fragment is no longer attached.
        Context context = cityPolicyListFragment.requireActivity();
        Intent intent = new Intent(context, CityPolicyContentActivity.class);
        // The receiving activity reads the id under the key "extra_city_id".
        intent.putExtra("extra_city_id", cityPolicy.cityId);
        if (!TextUtils.isEmpty(null)) {
            intent.putExtra("extra_city_name", (String) null);
        }
        context.startActivity(intent);
    }
}
