/*
 * Renders brands as item_motor_brand rows, with a section letter shown only where the first letter
 * differs from the row above, and a check mark on selected brands. Grouping compares only
 * neighbouring rows, so items need to be sorted by letter.
 */
package com.lorranor.belvinor.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.poi.entity.BrandBean;

import java.util.List;

/**
 * 代理品牌的列表（item_motor_brand）：首字母变化处显示字母，选中的品牌打勾
 */
public class BrandListAdapter extends ItemListAdapter {
    public final Context context;

    public BrandListAdapter(int mode, Context context, List items) {
        super(items, mode);
        this.context = context;
    }

    /** 品牌名的首字母（大写） */
    public static String letterOf(BrandBean brand) {
        // A null or empty name groups under #; for example bmw gives B.
        return brand.name == null || brand.name.isEmpty() ? "#" : brand.name.substring(0, 1).toUpperCase();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_motor_brand, parent, false);
        }
        BrandBean brand = (BrandBean) items.get(position);
        String letter = letterOf(brand);
        TextView letterText = convertView.findViewById(R.id.tv_letter);
        letterText.setText(letter);
        // Row 0 always shows its letter; later rows show it only on a change, so Audi, Alfa, BMW
        // shows A, hidden, B. Visibility is set on every bind because convertView may be a reused
        // row.
        letterText.setVisibility(position == 0 || !letter.equals(letterOf((BrandBean) items.get(position - 1))) ? View.VISIBLE : View.GONE);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(brand.name);
        convertView.findViewById(R.id.iv_check).setVisibility(brand.selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
