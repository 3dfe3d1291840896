/*
 * Opens WeChat from the home screen and records a click event; a new WeChatUtils is built from the
 * fragment's context on every tap.
 */
package app.home.callbacks;

import android.view.View;

import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.wxapi.WeChatUtils;
import com.lorranor.ument.UmengHelper;

/**
 * 微信点击监听，打开微信并上报点击事件
 */
public final class WeChatClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public WeChatClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        WeChatUtils weChatUtils = new WeChatUtils(homeFragment.requireContext());
        weChatUtils.openWeChat();
        // requireContext above throws when the fragment is detached, so no event is recorded in
        // that case.
        UmengHelper.trackEvent(homeFragment.getContext(), "Wchat_Click");
    }
}
