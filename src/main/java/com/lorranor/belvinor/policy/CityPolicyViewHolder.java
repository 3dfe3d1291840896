/*
 * Row holder for the city policy list. It keeps the view binding so CityPolicyAdapter can set the
 * city text without findViewById lookups.
 */
package com.lorranor.belvinor.policy;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemPolicyCityBinding;

public final class CityPolicyViewHolder extends RecyclerView.ViewHolder {

    public final ItemPolicyCityBinding binding;

    public CityPolicyViewHolder(ItemPolicyCityBinding itemPolicyCityBinding) {
        super(itemPolicyCityBinding.root);
        this.binding = itemPolicyCityBinding;
    }
}
