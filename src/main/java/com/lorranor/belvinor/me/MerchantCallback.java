package com.lorranor.belvinor.me;

import com.amap.api.col._3nl.oe;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.base.entity.PageCursorListEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商家认证各页的请求结果：0 提交认证，1 品牌列表，2 我的认证，4 服务列表
 */
public final class MerchantCallback implements Callback {
    public final Object target;
    public final int mode;

    public MerchantCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ApiResultResponse result = (ApiResultResponse) response.body();
        dismissLoading();
        if (result == null || !result.isSuccess()) {
            oe.C(result == null ? "网络异常" : result.getMessage());
            return;
        }
        switch (mode) {
            case 0: {
                AuthMerchantActivity activity = (AuthMerchantActivity) target;
                oe.C("提交成功，请等待审核");
                activity.setResult(-1);
                activity.finish();
                return;
            }
            case 1: {
                MotorBrandActivity activity = (MotorBrandActivity) target;
                activity.brandList.clear();
                activity.brandList.addAll((List) result.getData());
                activity.adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                MyAuthMerchantActivity activity = (MyAuthMerchantActivity) target;
                activity.authList.clear();
                activity.authList.addAll(((PageCursorListEntity) result.getData()).getList());
                activity.adapter.notifyDataSetChanged();
                return;
            }
            default: {
                ServicesActivity activity = (ServicesActivity) target;
                activity.services.clear();
                activity.services.addAll((List) result.getData());
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        dismissLoading();
        oe.C("网络异常");
    }

    public final void dismissLoading() {
        if (target instanceof AuthMerchantActivity && ((AuthMerchantActivity) target).loadingDialog != null) {
            ((AuthMerchantActivity) target).loadingDialog.dismiss();
        } else if (target instanceof MyAuthMerchantActivity && ((MyAuthMerchantActivity) target).loadingDialog != null) {
            ((MyAuthMerchantActivity) target).loadingDialog.dismiss();
        } else if (target instanceof ServicesActivity && ((ServicesActivity) target).loadingDialog != null) {
            ((ServicesActivity) target).loadingDialog.dismiss();
        }
    }
}
