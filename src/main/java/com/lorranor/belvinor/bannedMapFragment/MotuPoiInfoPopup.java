/*
 * Builds a popup that shows a map point of interest and fills it from the server. The constructor
 * inflates the layout, adjusts the window, looks up the views and wires the go-here and phone
 * actions, then calls bindPoi. bindPoi chooses between the general POI detail request and the shop
 * detail request by poi.type, and its callbacks write the response into the view fields. The
 * go-here row is hidden for types 5 and 6, and every missing body or failed call reports the same
 * load-failure text.
 */
package com.lorranor.belvinor.bannedMapFragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.col._3nl.h5;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.poi.entity.PoiBean;
import com.lorranor.belvinor.poi.entity.PoiDetailBean;
import com.lorranor.belvinor.poi.entity.ServiceBean;
import com.lorranor.belvinor.poi.entity.ShopDetailBean;
import com.lorranor.belvinor.retrofit.HttpResult;

import java.util.List;

import network.ApiClient;

import repository.AppRepository;

import util.ScreenUtils;

import razerdp.basepopup.BasePopupHelper;
import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.g_2;
import razerdp.basepopup.n_2;
import razerdp.basepopup.p_2;
import razerdp.util.animation.b_2;
import razerdp.util.animation.e_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MotuPoiInfoPopup extends BasePopupWindow {
    public final TextView nameView;
    public final TextView addressView;
    /**
     * Set from the constructor argument; bindPoi works from its own parameter, not this field.
     */
    public PoiBean poiBean;

    /**
     * Row for navigating to the POI; bindPoi shows or hides it according to poi.type.
     */
    public final View goHereLayout;
    public final TextView businessScopeView;
    public final TextView phoneView;
    /**
     * Wrapper of the phone row; hidden whenever the loaded phone string is null or empty.
     */
    public final LinearLayout phoneLayout;

    /**
     * Holds one generated tag per shop service; rebuilt on each shop bind.
     */
    public final LinearLayout scopeLayout;

    /**
     * Scrolling container of the tags; its visibility decides whether any tags show at all.
     */
    public final HorizontalScrollView scopeScroll;


    /**
     * fragment is only handed to the go-here listener; poi is bound last, after every view field
     * is assigned, because the request callbacks write into those fields.
     */
    public MotuPoiInfoPopup(FragmentActivity activity, PoiBean poi,BannedMapFragment fragment) {
        super(activity);
        // 设置内容布局
        View contentView = e(R.layout.pop_poi_marker_detail);
        g_2 contentInitializer = new g_2(this, contentView);
        l = contentInitializer;
        if (d != null) {
            contentInitializer.run();
        }
        this.c.l(134217728, true);
        if (j()) {
            // 弹窗已显示时，去掉窗口的不可触摸、不可获取焦点标记并刷新布局
            n_2 popupWindow = g;
            // Each flag is removed with flags & ~flag, so other bits survive; e.g.
            // FLAG_NOT_FOCUSABLE | FLAG_DIM_BEHIND (8 | 2 = 10) becomes 10 & ~8 = 2, only
            // FLAG_DIM_BEHIND.
            int[] clearFlags = {WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE};
            n_2.a_2 windowProxy = popupWindow.a;
            // If any link in this chain is null, no flag is changed and no layout update is made.
            if (windowProxy != null) {
                p_2 windowManagerProxy = windowProxy.b;
                if (windowManagerProxy != null && windowManagerProxy.a != null) {
                    View popupView = windowManagerProxy.b;
                    if (popupView != null) {
                        ViewGroup.LayoutParams layoutParams = popupView.getLayoutParams();
                        if (layoutParams instanceof WindowManager.LayoutParams) {
                            for (int i = 0; i < 2; i++) {
                                int flag = clearFlags[i];
                                WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams;
                                params.flags = ~flag & params.flags;
                            }
                        }
                        // Runs even when the params are not WindowManager.LayoutParams, then with
                        // them unchanged; the cleared flags only take effect through this update.
                        windowManagerProxy.a.updateViewLayout(popupView, layoutParams);
                    }
                }
            }
        }
        BasePopupHelper helper = this.c;
        helper.z = null;
        helper.p = true;
        nameView = (TextView) h(R.id.tv_name);
        TextView levelView = (TextView) h(R.id.tv_level);
        TextView openTimeView = (TextView) h(R.id.tv_open_time);
        scopeLayout = (LinearLayout) h(R.id.layout_scope);
        scopeScroll = (HorizontalScrollView) h(R.id.sv_layout_scope);
        addressView = (TextView) h(R.id.tv_address);
        businessScopeView = (TextView) h(R.id.tv_business_scope);
        goHereLayout = h(R.id.layout_go_here);
        phoneView = (TextView) h(R.id.tv_phone);
        phoneLayout = (LinearLayout) h(R.id.tv_phone_layout);
        // Listeners are attached before bindPoi, so both rows respond while the detail request is
        // still in flight.
        goHereLayout.setOnClickListener(new GoHereClickListener(this,fragment));
        phoneView.setOnClickListener(new PoiActionListener(this));
        this.poiBean = poi;
        bindPoi(poi);
    }

    @Override
    public final Animation k() {

        b_2 scaleConfig = new b_2();
        scaleConfig.a(e_2.t);
        return scaleConfig.b();
    }


    public final void bindPoi(PoiBean poi) {
        //更新底部导航UI
        boolean isNoCloseByBannedState = poi.type != 5 && poi.type != 6;
        // Only types 5 and 6 hide the row; e.g. type 5 gives false and GONE, while type 3 or 4
        // gives true and VISIBLE.
        goHereLayout.setVisibility(isNoCloseByBannedState ? View.VISIBLE : View.GONE);


        // Type 4 uses the shop endpoint, whose response carries a services list; every other type
        // uses the general POI endpoint. Both send the current token and poi.memberByString, and
        // the views keep their old text until a response arrives.
        if (poi.type != 4) {
            ApiClient.getInstance()
                    .getPoiApi()
                    .getPoiDetail(AppRepository.getInstance().getToken(), poi.memberByString)
                    .enqueue(new Callback<HttpResult<PoiDetailBean>>() {
                        @Override
                        public void onResponse(Call<HttpResult<PoiDetailBean>> call, Response<HttpResult<PoiDetailBean>> response) {
                            // A null body or a body without data is reported the same way as a
                            // network failure, and the views are left as they were.
                            if (response.body() == null || response.body().data == null) {
                                h5.Y("数据加载失败，请稍后重试");

                            } else {

                                PoiDetailBean detail = response.body().data;
                                //名字
                                nameView.setText(detail.tittle);
                                //地址
                                addressView.setText(detail.address);
                                //营业范围
                                businessScopeView.setText(detail.detail);
                                //电话
                                phoneView.setText(detail.phone);

                                int phoneVisibility;
                                // The general detail has no services, so the tag scroller is
                                // always hidden on this path.
                                scopeScroll.setVisibility(View.GONE);
                                // TextUtils.isEmpty is true for both null and "", so a missing
                                // phone hides the whole phone row, not just the number.
                                if (!TextUtils.isEmpty(detail.phone)) {
                                    phoneVisibility = View.VISIBLE;
                                } else {
                                    phoneVisibility = View.GONE;
                                }
                                phoneLayout.setVisibility(phoneVisibility);
                            }
                        }

                        @Override
                        public void onFailure(Call<HttpResult<PoiDetailBean>> call, Throwable t) {
                            h5.Y("数据加载失败，请稍后重试");
                        }
                    });
        } else {
            ApiClient.getInstance()
                    .getPoiApi()
                    .getShopDetail(AppRepository.getInstance().getToken(), poi.memberByString)
                    .enqueue(new Callback<HttpResult<ShopDetailBean>>() {
                        @Override
                        public void onResponse(Call<HttpResult<ShopDetailBean>> call, Response<HttpResult<ShopDetailBean>> response) {
                            if (response.body() == null || response.body().data == null) {
                                h5.Y("数据加载失败，请稍后重试");

                            } else {

                                ShopDetailBean detail = response.body().data;

                                //名字
                                nameView.setText(detail.name);
                                //服务
                                final List<ServiceBean> services = detail.services;
                                int scopeVisibility;
                                // Tags are rebuilt from scratch: removeAllViews runs first so
                                // repeated binds do not stack old tags, and a null or empty list
                                // hides the scroller and clears it as well.
                                if (services != null && services.size() > 0) {
                                    scopeVisibility = View.VISIBLE;
                                    scopeScroll.setVisibility(scopeVisibility);

                                    scopeLayout.removeAllViews();

                                    // One 46 by 15 dp LayoutParams with a 5 dp right margin is
                                    // shared by every tag; e.g. three services take 3 × (46 + 5) =
                                    // 153 dp of width inside the scroller.
                                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(46), ScreenUtils.dp2px(15));
                                    layoutParams.setMargins(0, 0, ScreenUtils.dp2px(5), 0);
                                    for (ServiceBean serviceBean : detail.services) {
                                        TextView view = new TextView(d);
                                        view.setGravity(Gravity.CENTER);
                                        view.setText(serviceBean.name);
                                        // The size 9 is taken in sp, the TextView default unit.
                                        view.setTextSize(9);
                                        view.setTextColor(d.getResources().getColor(R.color.txt_color_gray));
                                        view.setBackgroundResource(R.drawable.shape_corner_2dp_light_red);
                                        scopeLayout.addView(view, layoutParams);
                                    }
                                } else {
                                    scopeVisibility = View.GONE;
                                    scopeScroll.setVisibility(scopeVisibility);
                                    scopeLayout.removeAllViews();
                                }

                                //地址
                                addressView.setText(detail.address);
                                //营业范围
                                businessScopeView.setText(detail.detail);
                                //电话
                                phoneView.setText(detail.phone);

                                // Same rule as the general path: a null or empty phone hides the
                                // phone row.
                                int phoneVisibility;
                                if (!TextUtils.isEmpty(detail.phone)) {
                                    phoneVisibility = View.VISIBLE;
                                } else {
                                    phoneVisibility = View.GONE;
                                }
                                phoneLayout.setVisibility(phoneVisibility);

                            }
                        }

                        @Override
                        public void onFailure(Call<HttpResult<ShopDetailBean>> call, Throwable t) {
                            h5.Y("数据加载失败，请稍后重试");
                        }
                    });
        }
    }

    public interface PoiPopupCallback {}
}
