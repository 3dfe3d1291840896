/*
 * Androidx observer that redraws the profile header of the me-home fragment whenever the user info
 * changes. A null value means no user, so the login button is shown, the name and VIP lines are
 * hidden and the round launcher icon becomes the avatar. Otherwise the login button is hidden and
 * the name, VIP line and avatar are filled from the user info.
 */
package app.ui.me;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.MyApplication;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentHomeMeBinding;
import com.lorranor.belvinor.glide.GlideRequest;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.main.ui.me.MeHomeFragment;

public final class UserInfoObserver implements Observer {
    public final MeHomeFragment fragment;

    public UserInfoObserver(MeHomeFragment meHomeFragment) {
        this.fragment = meHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MeHomeFragment meHomeFragment = this.fragment;
        // The VIP line shows vipEndTime followed by the expiry word only when isPro equals 1; any
        // other value shows the membership prompt. An empty nickname is replaced by a fixed text.
        UserInfoResult userInfoResult = (UserInfoResult) obj;
        if (userInfoResult == null) {
            // Not logged in: show the login button and the default avatar
            ((FragmentHomeMeBinding) meHomeFragment.binding).btnLoginRegister.setVisibility(View.VISIBLE);
            ((FragmentHomeMeBinding) meHomeFragment.binding).txtNickName.setVisibility(View.GONE);
            ((FragmentHomeMeBinding) meHomeFragment.binding).txtVipTime.setVisibility(View.GONE);
            // The logged-out avatar is loaded with the application instance rather than the
            // fragment's context and is cropped round through a bitmap transform.
            Glide.with(MyApplication.instance).load(R.mipmap.ic_launcher_round).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(((FragmentHomeMeBinding) meHomeFragment.binding).imgUserPhoto);
        } else {
            ((FragmentHomeMeBinding) meHomeFragment.binding).btnLoginRegister.setVisibility(View.GONE);
            ((FragmentHomeMeBinding) meHomeFragment.binding).txtNickName.setVisibility(View.VISIBLE);
            ((FragmentHomeMeBinding) meHomeFragment.binding).txtVipTime.setVisibility(View.VISIBLE);
            ((FragmentHomeMeBinding) meHomeFragment.binding).txtVipTime.setText(userInfoResult.isPro == 1 ? userInfoResult.vipEndTime + " 过期" : "开通会员免广告");
            ((FragmentHomeMeBinding) meHomeFragment.binding).txtNickName.setText(TextUtils.isEmpty(userInfoResult.nickName) ? "未设置昵称" : userInfoResult.nickName);
            // A non-empty photo URL is loaded through a GlideUrl with an empty header set and
            // cropped to a circle, falling back to ic_logo if loading fails; without a photo,
            // ic_logo is shown directly.
            if (!TextUtils.isEmpty(userInfoResult.photo)) {
                String str = userInfoResult.photo;
                LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();
                LazyHeaders headers = headerBuilder.build();
                ((GlideRequest) ((GlideRequests) Glide.with(meHomeFragment.requireContext())).load(new GlideUrl(str, headers)).circleCrop()).error(R.drawable.ic_logo).into(((FragmentHomeMeBinding) meHomeFragment.binding).imgUserPhoto);
            } else {
                ((GlideRequest) ((GlideRequests) Glide.with(meHomeFragment.requireContext())).load(R.drawable.ic_logo).circleCrop()).into(((FragmentHomeMeBinding) meHomeFragment.binding).imgUserPhoto);
            }
        }
    }
}
