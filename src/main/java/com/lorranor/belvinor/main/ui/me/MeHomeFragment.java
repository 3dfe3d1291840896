/*
 * Builds the "Me" tab: it shows the signed-in user's info and sends each tapped row to its screen.
 * MeHomeViewModel loads user info from the local cache into a LiveData. The fragment reloads it on
 * resume and whenever the fragment is shown again. A UserInfoObserver renders each distinct value.
 * onDebouncedClick picks the target activity by view id and logs an analytics event for most rows.
 * Several rows require sign-in: with no user info they show a toast and open SignInActivity
 * instead. A host activity may implement OnMeInteractionListener to take over the favorites row.
 */
package com.lorranor.belvinor.main.ui.me;

import app.ui.me.UserInfoObserver;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Transformations;

import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentHomeMeBinding;
import com.lorranor.belvinor.favorites.CollectMainActivity;
import com.lorranor.belvinor.me.AboutUsActivity;
import com.lorranor.belvinor.me.MyFeedBackActivity;
import com.lorranor.belvinor.me.MyPlateActivity;
import com.lorranor.belvinor.me.setting.SettingActivity;
import com.lorranor.belvinor.order.list.OrderMainActivity;
import com.lorranor.belvinor.other.cs.CustomerServiceListActivity;
import com.lorranor.belvinor.policy.PolicyActivity;
import com.lorranor.belvinor.track.main.TrackListActivity;
import com.lorranor.belvinor.track.jalvenor.JalveNorListActivity;
import com.lorranor.belvinor.user.UserInfoActivity;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.user.vip.VIPServiceActivity;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmFragment;

import app.db.UserDataHolder;

public class MeHomeFragment extends BaseMvvmFragment<FragmentHomeMeBinding, MeHomeViewModel> {

    /**
     * Callback a host activity can implement; when present it replaces the default launch of
     * CollectMainActivity for the favorites row.
     */
    public interface OnMeInteractionListener {
        void onCollectRequested();
    }

    /**
     * Assigned in onAttach only if the attaching context implements the interface, so it stays
     * null under any other host and callers must null-check it.
     */
    public OnMeInteractionListener interactionListener;

    @Override
    public final void setupView() {
    }

    @Override
    public final void bindClickListeners() {
        // 在这里设置一次点击监听即可
        ClickAction.setOnClickListeners(this, binding.btnLoginRegister, binding.layoutUserWall,
                binding.layoutItemRideTrack, binding.layoutFriendJalvenor, binding.layoutItemCollect,
                binding.txtItemPolicy, binding.txtItemAbout, binding.txtItemFeedback, binding.txtVipTime,
                binding.txtItemMemberCenter, binding.txtItemOrder, binding.txtItemCustomerService,
                binding.txtItemSetting
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnMeInteractionListener) {
            interactionListener = (OnMeInteractionListener) context;
        }
    }

    @Override
    public final void observeUserInfo() {
        // 去重，仅在用户信息变化时回调观察者
        Transformations.distinctUntilChanged(vm.userInfo)
                .observe(getViewLifecycleOwner(), new UserInfoObserver(this));
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden == false 意味着Fragment从隐藏变为可见
        if (!hidden) {
            vm.refreshUserInfo();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        vm.refreshUserInfo();
    }

    @Override
    public final void onDebouncedClick(View v) {
        // Chooses the action by the clicked view's id; ids with no matching branch do nothing.
        int id = v.getId();
        if (id == R.id.layout_userWall) {
            // With no user info the header opens sign-in and logs the login event; otherwise it
            // opens the profile through the context's startActivity.
            if (Transformations.distinctUntilChanged(vm.userInfo).getValue() == null) {
                startActivity(new Intent(requireContext(), SignInActivity.class));
                UmengHelper.onEvent(requireContext(),"Person_ClickLogin");
            } else {
                Context context = requireContext();
                context.startActivity(new Intent(context, UserInfoActivity.class));
            }
        } else if (id == R.id.btn_login_register) {
            startActivity(new Intent(requireContext(), SignInActivity.class));
        } else if (id == R.id.txt_vip_time || id == R.id.txt_item_member_center) {
            // Sign-in gate used by several rows: with no user info it shows a toast, opens
            // SignInActivity and returns before the target screen or its event.
            if (Transformations.distinctUntilChanged(vm.userInfo).getValue() == null) {
                ToastUtil.showToast("请先登录");
                startActivity(new Intent(requireContext(), SignInActivity.class));
                return;
            }
            startActivity(new Intent(requireContext(), VIPServiceActivity.class));
            UmengHelper.onEvent(requireContext(),"Person_ClickMemberCenter");
        } else if (id == R.id.layout_item_rideTrack) {
            if (Transformations.distinctUntilChanged(vm.userInfo).getValue() == null) {
                ToastUtil.showToast("请先登录");
                startActivity(new Intent(requireContext(), SignInActivity.class));
                return;
            }
            startActivity(new Intent(requireContext(), TrackListActivity.class));
            UmengHelper.onEvent(requireContext(),"Person_ClickMyTrack");
        } else if (id == R.id.layout_friend_jalvenor) {
            if (Transformations.distinctUntilChanged(vm.userInfo).getValue() == null) {
                ToastUtil.showToast("请先登录");
                startActivity(new Intent(requireContext(), SignInActivity.class));
                return;
            }
            startActivity(new Intent(requireContext(), JalveNorListActivity.class));
            // This row logs two analytics events on each successful open.
            UmengHelper.onEvent(requireContext(),"Check_roadbooklist");
            UmengHelper.onEvent(requireContext(),"Person_ClickMotorTrack");
        } else if (id == R.id.layout_item_collect) {
            // Unlike the other gates, this check reads the user cache directly instead of going
            // through the LiveData.
            if (UserDataHolder.userDataCache.getUserInfo() == null) {
                ToastUtil.showToast("请先登录");
                startActivity(new Intent(requireContext(), SignInActivity.class));
                return;
            }
            // A host that implements the callback handles favorites itself; otherwise the fragment
            // opens CollectMainActivity.
            if (interactionListener != null) {
                interactionListener.onCollectRequested();
            } else {
                // 默认跳转
                startActivity(new Intent(requireContext(), CollectMainActivity.class));
            }
            UmengHelper.onEvent(requireContext(),"Person_ClickMyFavorite");
        } else if (id == R.id.item_plate) {
            startActivity(new Intent(requireContext(), MyPlateActivity.class));
        } else if (id == R.id.txt_item_offlinemap) {
            // The intent is built from the application context rather than the fragment's context.
            startActivity(new Intent(requireContext().getApplicationContext(), OfflineMapActivity.class));
        } else if (id == R.id.txt_item_policy) {
            startActivity(new Intent(requireContext(), PolicyActivity.class));
            UmengHelper.onEvent(requireContext(),"Person_ClickRestrictionPolicy");
        } else if (id == R.id.txt_item_about) {
            startActivity(new Intent(requireContext(), AboutUsActivity.class));
            UmengHelper.onEvent(requireContext(),"Person_ClickAboutMotu");
        } else if (id == R.id.txt_item_feedback) {
            if (Transformations.distinctUntilChanged(vm.userInfo).getValue() == null) {
                ToastUtil.showToast("请先登录");
                startActivity(new Intent(requireContext(), SignInActivity.class));
                return;
            }
            startActivity(new Intent(requireContext(), MyFeedBackActivity.class));
        } else if (id == R.id.txt_item_order) {
            if (Transformations.distinctUntilChanged(vm.userInfo).getValue() == null) {
                ToastUtil.showToast("请先登录");
                // Uses getContext, which may return null, where the other branches use
                // requireContext.
                startActivity(new Intent(getContext(), SignInActivity.class));
                return;
            }
            startActivity(new Intent(getContext(), OrderMainActivity.class));
            UmengHelper.onEvent(requireContext(),"Click_MyOrder");
        } else if (id == R.id.txt_item_customer_service) {
            startActivity(new Intent(requireContext(), CustomerServiceListActivity.class));
            UmengHelper.onEvent(requireContext(),"Click_ServiceCenter");
        }
        else if (id == R.id.txt_item_setting) {
            startActivity(new Intent(requireContext(), SettingActivity.class));
            UmengHelper.onEvent(requireContext(),"Person_ClickSetting");
        }
    }
}
