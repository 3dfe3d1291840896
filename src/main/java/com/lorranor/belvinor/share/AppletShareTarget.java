/*
 * Receives a bitmap loaded by Glide and shares it as a mini-program card in a WeChat chat. It
 * copies the resource into a mutable ARGB_8888 thumbnail, takes the title, description and
 * parameters from the fragment, and sends them through the fragment's share manager, which
 * recycles the thumbnail. It then recycles its intermediate copy and leaves Glide's bitmap to Glide.
 */
package com.lorranor.belvinor.share;

import static com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class AppletShareTarget extends SimpleTarget<Bitmap> {

    public final Moto2WXShareDialogFragment fragment;

    public AppletShareTarget(Moto2WXShareDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition transition) {
        //分享
        final WechatShareManager wechatShareManager = this.fragment.shareManager;

        Bitmap thumbnail = resource.copy(Bitmap.Config.ARGB_8888, true);
        WechatShareManager.ShareContentApplet applet = new WechatShareManager.ShareContentApplet();
        applet.title = fragment.title;
        applet.description = fragment.desc;
        if (thumbnail != null && !thumbnail.isRecycled()) {
            applet.thumbnail = thumbnail.copy(Bitmap.Config.ARGB_8888, true);
        }
        applet.params = fragment.params;
        wechatShareManager.sendContent(applet, WXSceneSession);

        if (thumbnail != null) {
            thumbnail.recycle();
        }
    }
}
