/*
 * Renders one seller-assessment card from a SellerQuotesEntity. The photo is loaded with Glide,
 * then the name, subtitle, condition text and expiry time are filled in. The numeric status then
 * picks a status icon and a colour scheme. Status 2 is the only value that gets the price colour
 * and the light clock icon; every other value gets gray text and the dark clock icon.
 */
package com.lorranor.belvinor.me.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.amap.api.col._3nl.h5;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorranor.module.api.entity.SellerQuotesEntity;
import com.lorranor.belvinor.R;

public class SellerAssessAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public SellerAssessAdapter() {
        super(R.layout.item_seller_assess);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // Every item must be a SellerQuotesEntity, or this cast throws ClassCastException.
        SellerQuotesEntity entity = (SellerQuotesEntity) o;
        // The same placeholder image is used while loading, when the load fails, and when photo is
        // null, so each of those cases shows the same picture.
        Glide.with(mContext).load(entity.photo).apply(new RequestOptions().placeholder(R.mipmap.img_placeholder).error(R.mipmap.img_placeholder).fallback(R.mipmap.img_placeholder)).into((ImageView) baseViewHolder.getView(R.id.iv_motor_pic));
        // Each setter returns the holder, which allows the chain. The expiry date goes to h5.w
        // together with the pattern yyyy-MM-dd HH:mm.
        baseViewHolder.setText(R.id.tv_motor_name, entity.name).setText(R.id.tv_motor_des, entity.subName).setText(R.id.tv_motor_status, entity.carConText).setText(R.id.tv_motor_time, h5.w(entity.expireDate, "yyyy-MM-dd HH:mm"));
        // Statuses 2 through 6 each map to one icon; for example, status 4 shows icon_pass_in. Any
        // other status sets no image in this call.
        if (2 == entity.status) {
            baseViewHolder.setImageResource(R.id.iv_motor_status, R.drawable.icon_quotationing);
        } else if (3 == entity.status) {
            baseViewHolder.setImageResource(R.id.iv_motor_status, R.drawable.ic_quote_end);
        } else if (4 == entity.status) {
            baseViewHolder.setImageResource(R.id.iv_motor_status, R.drawable.icon_pass_in);
        } else if (5 == entity.status) {
            baseViewHolder.setImageResource(R.id.iv_motor_status, R.drawable.icon_deal);
        } else if (6 == entity.status) {
            baseViewHolder.setImageResource(R.id.iv_motor_status, R.drawable.ic_transaction_done);
        }

        // This check is separate from the icon chain above and only splits status 2 from all other
        // values. For example, status 5 gets the deal icon above but still gets the gray pair and
        // assess_time_drak here.
        if (2 == entity.status) {
            // Status 2 colours both the assessment-status text and the time text with
            // txt_color_price, and switches the clock icon to its light form.
            baseViewHolder.setTextColor(R.id.tv_motor_assess_status, mContext.getResources().getColor(R.color.txt_color_price));
            baseViewHolder.setTextColor(R.id.tv_motor_time, mContext.getResources().getColor(R.color.txt_color_price));
            baseViewHolder.setImageResource(R.id.iv_time_status, R.drawable.assess_time_light);
        }else {
            baseViewHolder.setTextColor(R.id.tv_motor_assess_status, mContext.getResources().getColor(R.color.txt_color_gray));
            baseViewHolder.setTextColor(R.id.tv_motor_time, mContext.getResources().getColor(R.color.txt_color_gray));
            baseViewHolder.setImageResource(R.id.iv_time_status, R.drawable.assess_time_drak);
        }
    }
}
