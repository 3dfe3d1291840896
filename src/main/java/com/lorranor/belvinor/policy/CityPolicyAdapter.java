/*
 * RecyclerView adapter for the newer city policy list. It creates a CityPolicyViewHolder around an
 * inflated ItemPolicyCityBinding row and fills that row's city label from each CityPolicy item.
 */
package com.lorranor.belvinor.policy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.db.policy.model.CityPolicy;
import com.lorranor.belvinor.databinding.ItemPolicyCityBinding;

public final class CityPolicyAdapter extends BaseQuickAdapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i,
            Object obj) {
        CityPolicyViewHolder cityPolicyViewHolder = (CityPolicyViewHolder) viewHolder;
        CityPolicy cityPolicy = (CityPolicy) obj;

        // The base adapter passes the item as Object and it may be null; for a null item setText
        // is skipped, so a recycled row keeps the text it last showed.
        if (cityPolicy != null) {
            cityPolicyViewHolder.binding.txtCity.setText(cityPolicy.cityName);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new CityPolicyViewHolder(
                ItemPolicyCityBinding.inflate(
                        LayoutInflater.from(context),
                        viewGroup,
                        false
                )
        );
    }
}
