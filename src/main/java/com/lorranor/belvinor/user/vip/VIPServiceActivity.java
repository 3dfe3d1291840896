/*
 * Runs the VIP membership screen on top of BaseMvvmActivity. loadData posts the cached user info
 * into the view model. When a token exists, it also fetches the price list on an IO thread and
 * hands the result to a VipResultHandler built with 0. observeViewModel attaches observers for the
 * product list, the payment result and the user info. Clicks land in onDebouncedClick, where the
 * activate button either submits a purchase through a VipResultHandler built with 1 or shows an
 * agreement dialog. A PayResultEvent from EventBus, registered in onCreate and dropped in
 * onDestroy, reposts the cached user info so the screen refreshes.
 */
package com.lorranor.belvinor.user.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Transformations;

import app.db.UserDataHolder;
import app.observers.MultiTypeObserver;
import app.listeners.AgreementSpan;
import vipservice.AgreementConfirmListener;
import vipservice.PayResultObserver;
import vipservice.ReadAgreeCheckedListener;
import vipservice.UserInfoObserver;
import vipservice.VipPriceAdapter;
import vipservice.VipPriceItemClickListener;
import vipservice.VipResultHandler;

import com.huawei.hms.adapter.a_2;
import com.lorranor.api.user.body.VipBuyBody;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.api.user.response.VIPProductListResult;
import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityVipServiceBinding;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.events.PayResultEvent;
import com.lorranor.belvinor.order.list.OrderMainActivity;
import com.lorranor.belvinor.other.WebH5Activity;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VIP服务页面，包括当前VIP信息展示、价格列表、购买及支付结果处理等交互
 */
public class VIPServiceActivity extends BaseMvvmActivity<ActivityVipServiceBinding, VIPServiceViewModel> {

    /**
     * Price list adapter; its selectedPosition is read when the activate button is clicked to pick
     * the product and price to buy.
     */
    public VipPriceAdapter productAdapter;

    @Override
    public final boolean hasBackButton() {
        return true;
    }

    @Override
    public final boolean needsRightButton() {
        return true;
    }

    /**
     * Label of the right title button; a click on rightButton opens OrderMainActivity in
     * onDebouncedClick.
     */
    @Override
    public final String getRightText() {
        return "我的订单";
    }

    @Override
    public final void onBindViews() {
        super.onBindViews();
        titleView.setVisibility(View.GONE);
    }

    @Override
    public final void initView() {
        // Registers this activity as click handler for the arrow and the right button; clicks are
        // dispatched to onDebouncedClick, which compares the view against each binding field in
        // turn.
        ClickAction.setOnClickListeners(this, binding.btnImgArrow, rightButton);
        binding.checkReadAgree.setOnCheckedChangeListener(new ReadAgreeCheckedListener());

        productAdapter = new VipPriceAdapter();
        // Preselects the first price; when the list is empty, the item at this index is
        // null-checked in onDebouncedClick, which then shows a toast instead of buying.
        productAdapter.selectedPosition = 0;
        productAdapter.setOnItemClickListener(new VipPriceItemClickListener(productAdapter));
        // Shows layout_empty in the list area while the adapter holds no prices.
        productAdapter.setEmptyViewEnable(true);
        productAdapter.setEmptyViewLayout(this, R.layout.layout_empty);
        binding.recyclerVipPrice.setAdapter(productAdapter);

        ClickAction.setOnClickListeners(this,
                binding.btnActivateVip,
                binding.txtVipPaidAgreement);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be balanced by the unregister in onDestroy; onMessageEvent is the subscriber method
        // EventBus finds on this class.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; after a payment result the cached user info is posted again,
     * and the distinctUntilChanged filter in observeViewModel passes it on only if it differs from
     * the last value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayResultEvent event) {
        viewModel.userInfoLiveData.postValue((UserInfoResult) UserDataHolder.userDataCache.getUserInfo());
    }

    @Override
    public final void observeViewModel() {
        viewModel.productsLiveData.observe(this, new MultiTypeObserver(18, this));
        viewModel.payResultLiveData.observe(this, new PayResultObserver(this));
        // distinctUntilChanged drops a value equal to the previous one, so repeated posts of the
        // same cached user info from loadData and onMessageEvent do not rerun UserInfoObserver.
        Transformations.distinctUntilChanged(viewModel.userInfoLiveData).observe(this, new UserInfoObserver(this));
    }

    @Override
    public final void loadData() {
        UserDataCacheHandler cacheHandler = UserDataHolder.userDataCache;
        // Posted before the token check so cached user info is shown even when there is no login
        // token.
        viewModel.userInfoLiveData.postValue((UserInfoResult) cacheHandler.getUserInfo());
        // Without a token the state is set to -2 and no product request is made.
        if (TextUtils.isEmpty(cacheHandler.getToken())) {
            viewModel.stateLiveData.setValue(-2);
            return;
        }
        VIPServiceRepository repository = (VIPServiceRepository) viewModel.repository;
        String token = cacheHandler.getToken();
        // The request is subscribed on the IO scheduler and observed on the main thread; the view
        // model's observer passes the result to the handler built with 0.
        a_2.g(true, repository.userApiService.getUserVIP_ProductList(token)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.createObserver(new VipResultHandler(viewModel, 0)));
    }

    @Override
    public void onDebouncedClick(View v) {
        if (v.equals(binding.btnActivateVip)) {
            VIPProductListResult.MemProductPriceModelsBean productPriceModel = productAdapter.getItem(productAdapter.selectedPosition);
            if (productPriceModel == null) {
                ToastUtil.showToast("暂无可购买的会员时长....");
                return;
            }
            // A purchase is sent only when the agreement box is checked; the selected item's
            // getPId and getId become the product and price ids of VipBuyBody.
            if (binding.checkReadAgree.isChecked()) {
                long productId = productPriceModel.getPId();
                long priceId = productPriceModel.getId();
                VIPServiceRepository repository = (VIPServiceRepository) viewModel.repository;
                String token = UserDataHolder.userDataCache.getToken();
                a_2.g(true, repository.userApiService.buyVipProduct(token, new VipBuyBody(productId, priceId)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel.createObserver(new VipResultHandler(viewModel, 1)));
                // Tracked as soon as the purchase request is subscribed, before any payment result
                // arrives.
                UmengHelper.trackEvent(this, "Click_PayMembership");
            } else {
                // 获取协议文本
                Spannable agreementText = new SpannableString("请确认阅读并同意《付费会员协议》");
                // clickable agreement link
                agreementText.setSpan(new AgreementSpan(2, this),
                        8, agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // color
                agreementText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.res_text_appearance_button)),
                        8, agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The spans set above run from index 8, the first character after the
                // eight-character prefix 请确认阅读并同意, to the end, so only the agreement title is
                // clickable and colored. The builder's empty message is replaced by that
                // spannable, and AgreementConfirmListener receives the dialog's interaction.
                ConfirmDialogFragment.Builder confirmDialogBuilder = new ConfirmDialogFragment.Builder("付费会员协议", "", "同意");
                confirmDialogBuilder.dialog.onDialogFragmentInteractionListener = new AgreementConfirmListener(this);
                confirmDialogBuilder.dialog.message = agreementText;
                confirmDialogBuilder.show(getSupportFragmentManager(), "VipAgreeConfirmDialog");
            }
        }
        if (v.equals(binding.btnImgArrow)) {
            // Collapses or expands the price list; the arrow is rotated 180 degrees while the list
            // is collapsed and reset to 0 when it is shown.
            if (binding.recyclerVipPrice.getVisibility() == View.VISIBLE) {
                binding.recyclerVipPrice.setVisibility(View.GONE);
                binding.btnImgArrow.setRotation(180f);
            } else {
                binding.recyclerVipPrice.setVisibility(View.VISIBLE);
                binding.btnImgArrow.setRotation(0f);
            }
        }
        if (v.equals(binding.txtVipPaidAgreement)) {
            WebH5Activity.start(this, "飞骑付费用户服务协议", "https://feiqi.example/vip-policy.html");
        }
        if (v.equals(rightButton)) {
            startActivity(new Intent(this, OrderMainActivity.class));
        }
    }

    public static final int REQUEST_CODE_PAY = 0;

}
