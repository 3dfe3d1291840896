/*
 * Fills one row of a quote-record list from a SellerQuoteDetailItemEntity: buyer name, quote time,
 * price with a yuan suffix, a phone icon and an optional deal button. The deal button, the phone
 * icon and the name each get a listener built with this adapter and the row's entity.
 */
package com.lorranor.belvinor.me.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.amap.api.col._3nl.h5;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.snackbar.a_2;
import com.luck.picture.lib.e_2;
import com.luck.picture.lib.m_2;
import com.lorranor.module.api.entity.SellerQuoteDetailItemEntity;
import com.lorranor.belvinor.R;

public class AssessRecordAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Set once in the constructor. convert reads it together with the entity's status to decide
     * whether the deal button is shown.
     */
    public final int mode;

    public AssessRecordAdapter() {
        super(R.layout.item_assess_detail_record);
        mode = 1;
    }


    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // Every item in the list must be a SellerQuoteDetailItemEntity, or this cast throws
        // ClassCastException.
        SellerQuoteDetailItemEntity entity = (SellerQuoteDetailItemEntity) o;
        baseViewHolder.setText(R.id.tv_buyer_name, entity.nickName);
        // setVisible with false uses INVISIBLE, so the icon keeps its space in the row when phone
        // is null or empty.
        baseViewHolder.setVisible(R.id.img_phone, !TextUtils.isEmpty(entity.phone));
        baseViewHolder.setText(R.id.tv_quote_time, h5.w(entity.createTime, "yyyy-MM-dd HH:mm"));
        // This is plain string concatenation, so a price of 1500 shows as 1500元.
        baseViewHolder.setText(R.id.tv_quote_price, entity.price + "元");
        // setGone with true makes the view visible and with false makes it GONE. The deal listener
        // is attached only in the shown case.
        if (entity.status == 1 && mode == 2) {
            baseViewHolder.setGone(R.id.tv_deal, true);
            baseViewHolder.getView(R.id.tv_deal).setOnClickListener(new m_2(1, this, entity));
        } else {
            baseViewHolder.setGone(R.id.tv_deal, false);
        }
        baseViewHolder.getView(R.id.img_phone).setOnClickListener(new e_2(1, this, entity));
        baseViewHolder.getView(R.id.tv_buyer_name).setOnClickListener(new a_2(2, this, entity));
    }
}
