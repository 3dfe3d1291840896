/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): a loaded self-rendered ad; the stand-in never loads one. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.LADI;

import java.util.List;

public interface NativeUnifiedADData extends LADI {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    int getPictureWidth();

    int getPictureHeight();

    int getAdPatternType();

    String getCTAText();

    boolean isAppAd();

    int getAppScore();

    int getAppStatus();

    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    int getVideoDuration();

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams layoutParams,
                      List<View> clickViews, List<View> creativeViews);

    void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener listener);

    void bindCTAViews(List<View> views);

    void setNativeAdEventListener(NativeADEventListener listener);

    void setBidECPM(int price);

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winAdnId);

    void negativeFeedback();

    void pauseVideo();

    void resume();

    void pauseAppDownload();

    void resumeAppDownload();

    void destroy();
}
