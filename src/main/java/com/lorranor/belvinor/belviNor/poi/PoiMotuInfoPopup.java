/*
 * Popup that shows the details of a map point. The constructor builds the detail content, makes
 * the popup window touchable and focusable, and finds its views. It then sets the go-here and
 * phone click handlers and calls bindPoi. bindPoi chooses whether go-here is visible and which of
 * two detail requests to send, based on the point's type. The reply goes to PoiDetailCallback,
 * which receives this popup and tag 0 or 1 for the request sent. The view fields are public, so
 * objects holding this popup can reach them.
 */
package com.lorranor.belvinor.belviNor.poi;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorranor.belvinor.R$id;
import com.lorranor.belvinor.R$layout;
import com.lorranor.belvinor.belviNor.poi.entity.PoiBean;
import com.lorranor.belvinor.retrofit.RetrofitManager;
import com.lorranor.belvinor.user.UserManager;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.q;
import razerdp.basepopup.r;
import razerdp.basepopup.v;
import razerdp.util.animation.f;

public class PoiMotuInfoPopup extends BasePopupWindow {

    /**
     * The point being shown. It is set from the constructor argument before bindPoi runs, so it
     * matches the request sent.
     */
    public PoiBean poiBean;

    public final TextView nameView;//门店名称
    public final LinearLayout scopeLayout;//服务项目布局
    public final HorizontalScrollView scopeScrollView;

    public final TextView addressView;//门店地址
    public final TextView businessScopeView;
    public final View goHereLayout;//这里去
    public final TextView phoneView;//电话
    public final LinearLayout phoneLayout;

    public PoiMotuInfoPopup(FragmentActivity context, PoiBean poiBean, OnOpenMapListener onOpenMapListen) {
        super(context);
        View view  = f(R$layout.pop_poi_marker_detail);
        //设置内容视图，弹窗已创建时立即执行
        org.greenrobot.eventbus.a contentSetter = l = new org.greenrobot.eventbus.a(1, this, view);
        if (d != null) {
            contentSetter.run();
        }
        this.c.l(134217728, true);
        if (j()) {
            r popupWindow = this.g;
            int[] flags = {16, 8};
            q popupProxy = popupWindow.a;
            // Every link of the window chain is null-checked. If no attached window view exists
            // yet, the flags stay as they are and no layout update is made.
            if (popupProxy != null) {
                v windowProxy = popupProxy.b;
                if (windowProxy != null && windowProxy.a != null) {
                    View windowView = windowProxy.b;
                    if (windowView != null) {
                        ViewGroup.LayoutParams layoutParams = windowView.getLayoutParams();
                        //清除窗口的不可触摸与不可获取焦点标志
                        if (layoutParams instanceof WindowManager.LayoutParams) {
                            for (int i = 0; i < 2; i++) {
                                int flag = flags[i];
                                WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams;
                                // Clearing with ~flag & flags keeps all other bits. For example,
                                // flags 0x18 become 0x08 after clearing 16, then 0 after clearing
                                // 8.
                                params.flags = ~flag & params.flags;
                            }
                        }
                        // This pushes the params back to the window manager, because editing them
                        // alone does not change a window that is already shown.
                        windowProxy.a.updateViewLayout(windowView, layoutParams);
                    }
                }
            }
        }
        razerdp.basepopup.c helper = this.c;
        helper.z = null;
        helper.p = true;

        nameView = (TextView) h(R$id.tv_name);
        // The level and open-time views are only local here and are not kept as fields.
        TextView levelView = (TextView) h(R$id.tv_level);
        TextView openTimeView = (TextView) h(R$id.tv_open_time);
        scopeLayout = (LinearLayout) h(R$id.layout_scope);
        scopeScrollView = (HorizontalScrollView) h(R$id.sv_layout_scope);
        addressView = (TextView) h(R$id.tv_address);
        businessScopeView = (TextView) h(R$id.tv_business_scope);
        goHereLayout = h(R$id.layout_go_here);
        phoneView = (TextView) h(R$id.tv_phone);
        phoneLayout = (LinearLayout) h(R$id.tv_phone_layout);
        // Both click listeners receive this popup, so when tapped they can reach poiBean and the
        // view fields. Only go-here also gets the map-opening callback.
        goHereLayout.setOnClickListener(new GoHereClickListener(this, onOpenMapListen));

        phoneView.setOnClickListener(new PhoneClickListener(this));

        this.poiBean = poiBean;

        bindPoi(poiBean);
    }

    @Override
    public final Animation k() {
        razerdp.util.animation.a animationBuilder = new razerdp.util.animation.a();
        animationBuilder.a(f.t);
        return animationBuilder.b();
    }


    public final void bindPoi(PoiBean poiBean) {
        // Types 5 and 6 hide the go-here entry, and every other type shows it. For example, type 4
        // stays visible.
        int visibility = (poiBean.type == 5 || poiBean.type == 6) ? View.GONE : View.VISIBLE;
        goHereLayout.setVisibility(visibility);
        // Type 4 requests store details with tag 1, and any other type requests member details
        // with tag 0. Both send the user's token and poiBean.memberByString. The call is enqueued,
        // so the reply arrives later and asynchronously.
        if (poiBean.type != 4) {
            RetrofitManager.getInstance().getApi().getMemberDetail(UserManager.getInstance().getToken(), poiBean.memberByString).enqueue(new PoiDetailCallback(this, 0));
        } else {
            RetrofitManager.getInstance().getApi().getStoreDetail(UserManager.getInstance().getToken(), poiBean.memberByString).enqueue(new PoiDetailCallback(this, 1));
        }
    }

}
