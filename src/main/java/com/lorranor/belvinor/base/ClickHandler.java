package com.lorranor.belvinor.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorranor.belvinor.me.AuthMerchantActivity;
import com.lorranor.belvinor.me.MotorBrandActivity;
import com.lorranor.belvinor.me.MyAuthMerchantActivity;
import com.lorranor.belvinor.me.ServicesActivity;
import com.lorranor.belvinor.poi.entity.BrandBean;
import com.lorranor.belvinor.poi.entity.ServiceBean;

import java.util.ArrayList;

/**
 * 商家认证各页的按钮：6 选好代理品牌，7 继续认证，9 保存支持的服务
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 6: {
                MotorBrandActivity activity = (MotorBrandActivity) target;
                ArrayList<BrandBean> selected = new ArrayList<>();
                for (BrandBean brand : activity.brandList) {
                    if (brand.selected) selected.add(brand);
                }
                finishWithResult(activity, selected);
                return;
            }
            case 7: {
                MyAuthMerchantActivity activity = (MyAuthMerchantActivity) target;
                activity.startActivityForResult(new Intent(activity, AuthMerchantActivity.class), 3);
                return;
            }
            case 9: {
                ServicesActivity activity = (ServicesActivity) target;
                ArrayList<ServiceBean> selected = new ArrayList<>();
                for (ServiceBean service : activity.services) {
                    if (service.selected) selected.add(service);
                }
                finishWithResult(activity, selected);
                return;
            }
            default:
        }
    }

    public static void finishWithResult(Activity activity, ArrayList selected) {
        activity.setResult(-1, new Intent().putExtra("result", selected));
        activity.finish();
    }
}
