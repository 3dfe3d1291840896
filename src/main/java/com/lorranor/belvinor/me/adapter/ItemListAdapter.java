/*
 * Backs ListViews with a raw list shown in one of two layouts chosen by mode. Mode 0 renders
 * merchant entries with name, address and creation time; any other mode renders selectable
 * services with a check mark. BrandListAdapter reuses the list handling and overrides getView.
 * Each row is cast to the mode's type, so the items must match it.
 */
package com.lorranor.belvinor.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.col._3nl.h5;
import com.lorranor.api.poi.entity.PoiFeedbackBusinessEntity;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.poi.entity.ServiceBean;

import java.util.List;

/**
 * 商家认证的列表：0 我认证的商家（item_auth_merchant），2 可选的服务（item_service）
 */
public class ItemListAdapter extends BaseAdapter {
    public final List items;
    public final int mode;

    public ItemListAdapter(List items, int mode) {
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are simply positions and are not tied to the items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // mode is final, so every recycled convertView comes from the same layout and has these
        // ids.
        if (mode == 0) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auth_merchant, parent, false);
            }
            PoiFeedbackBusinessEntity item = (PoiFeedbackBusinessEntity) items.get(position);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getName());
            ((TextView) convertView.findViewById(R.id.tv_location)).setText(item.getAddress());
            ((TextView) convertView.findViewById(R.id.tv_time)).setText(h5.w(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
            return convertView;
        }
        // Every mode other than 0 ends here, for example 2.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        }
        ServiceBean service = (ServiceBean) items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(service.name);
        // INVISIBLE keeps the check mark's space, so names line up whether or not a row is
        // selected.
        convertView.findViewById(R.id.iv_check).setVisibility(service.selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
