/*
 * The "me" tab screen: it asks its view model to load the user's info, watches plate and user-info
 * LiveData through a shared observer class, and sends every tapped entry to one click handler that
 * opens the matching screen. Entries that need an account first check whether user info is present
 * and, when it is null, go to the login screen instead. Some entries also record a named analytics
 * event through EventTracker.
 */
package com.lorranor.belvinor.home.ui.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.amap.api.col._3nl.oe;
import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentHomeMeBinding;
import com.lorranor.belvinor.home.HomeMainActivity;
import com.lorranor.belvinor.me.AboutUsActivity;
import com.lorranor.belvinor.me.MyFeedBackActivity;
import com.lorranor.belvinor.me.MyPlateActivity;
import com.lorranor.belvinor.order.list.OrderVipMainActivity;
import com.lorranor.belvinor.other.cs.CustomerServiceListActivity;
import com.lorranor.belvinor.policy.PolicyActivity;
import com.lorranor.belvinor.user.LoginActivity;
import com.lorranor.belvinor.user.UserInfoActivity;
import com.lorranor.belvinor.user.vip.VIPServiceActivity;
import com.lorranor.ument.EventTracker;
import com.belvinor.base.mvvm.BaseMvvmFragment;

public class MeHomeFragment extends BaseMvvmFragment<FragmentHomeMeBinding, MeHomeViewModel, HomeMainActivity> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void initData() {
        // Only starts the load; the result arrives through userInfoLiveData, which the observers
        // registered in initObserver react to.
        viewModel.loadUserInfo();
    }

    @Override
    public final void initView() {
        // Eleven views share this fragment as their listener, so every tap ends up in onClick
        // below; a view left out of this list stays inert.
        setClickListeners(this,
                binding.btnLoginRegister,
                binding.layoutUserWall,
                binding.itemPlate,
                binding.txtItemOfflinemap,
                binding.txtItemPolicy,
                binding.txtItemAbout,
                binding.txtItemFeedback,
                binding.layoutVip,
                binding.txtItemVip,
                binding.txtItemOrder,
                binding.txtItemCustomerService);
    }

    @Override
    public final void initObserver() {
        // the index selects which LiveData the shared observer handles
        viewModel.plateLiveData.observe(getViewLifecycleOwner(), new MeHomeObserver(this, 0));
        // Index 1 makes the same observer class handle user info. Binding to the view lifecycle
        // owner drops both observers when the fragment's view is destroyed.
        viewModel.userInfoLiveData.observe(getViewLifecycleOwner(), new MeHomeObserver(this, 1));
    }

    @Override
    public final void onClick(View view) {
        // One handler serves every registered view, so the branch is chosen by view id; an id with
        // no branch does nothing.
        int id = view.getId();
        if (id == R.id.layout_userWall) {
            // getContext() is null once the fragment is detached, so each branch returns early
            // instead of building an Intent with no context.
            if (getContext() == null)
                return;

            // A null user-info value is treated as "not logged in": the user gets a prompt and the
            // login screen instead of the profile.
            if (viewModel.userInfoLiveData.getValue() == null) {
                oe.C("请先登录");

                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                Context context = requireContext();
                // Started through the context rather than the fragment; both open the same screen.
                context.startActivity(new Intent(context, UserInfoActivity.class));
            }
        } else if (id == R.id.btn_login_register) {
            if (getContext() == null)
                return;

            startActivity(new Intent(getContext(), LoginActivity.class));
        } else if (id == R.id.layout_vip
                || id == R.id.txt_item_vip) {
            // The VIP layout and the VIP text item share this branch, so both follow the same
            // login check.
            if (getContext() == null)
                return;

            if (viewModel.userInfoLiveData.getValue() == null) {
                oe.C("请先登录");

                startActivity(new Intent(requireContext(), LoginActivity.class));
            } else {
                startActivity(new Intent(requireContext(), VIPServiceActivity.class));
                // The member-center event is logged only when the VIP screen actually opens, not
                // when the user is sent to login.
                EventTracker.onEvent(requireContext(), "Click_MemberCenter");
            }
        } else if (id == R.id.item_plate) {
            if (getContext() == null)
                return;
            startActivity(new Intent(getContext(), MyPlateActivity.class));
        } else if (id == R.id.txt_item_offlinemap) {
            if (getContext() == null)
                return;
            // The Intent is built from the application context; the target is the map SDK's
            // offline map activity.
            startActivity(new Intent(requireContext().getApplicationContext(), OfflineMapActivity.class));
        } else if (id == R.id.txt_item_policy) {
            EventTracker.onEvent(requireContext(), "RestrictionPolicy_City_Me");
            if (getContext() == null)
                return;
            startActivity(new Intent(getContext(), PolicyActivity.class));
        } else if (id == R.id.txt_item_about) {
            if (getContext() == null)
                return;
            startActivity(new Intent(getContext(), AboutUsActivity.class));
        } else if (id == R.id.txt_item_feedback) {
            if (getContext() == null)
                return;

            // Feedback needs an account, using the same null-user-info check as the profile and
            // VIP entries.
            if (viewModel.userInfoLiveData.getValue() == null) {
                oe.C("请先登录");

                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), MyFeedBackActivity.class));
            }
        } else if (id == R.id.txt_item_order) {
            if (getContext() == null)
                return;

            if (viewModel.userInfoLiveData.getValue() == null) {
                oe.C("请先登录");

                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), OrderVipMainActivity.class));
                // The order event is recorded only for logged-in users, after the order screen is
                // started.
                EventTracker.onEvent(requireContext(), "Click_MyOrder");
            }
        } else if (id == R.id.txt_item_customer_service) {
            if (getContext() == null)
                return;

            // Customer service opens without a login check; the event is logged each time it
            // opens.
            startActivity(new Intent(getContext(), CustomerServiceListActivity.class));
            EventTracker.onEvent(requireContext(), "Click_ServiceCenter");
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Only calls through to the base class; showing or hiding the tab does not reload user
        // info.
        super.onHiddenChanged(hidden);

    }
}
