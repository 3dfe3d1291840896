/*
 * Sends content to WeChat through the open SDK's IWXAPI. A process-wide singleton holds the API
 * object, which is registered with the app id when the singleton is first created. Callers wrap
 * what they share in one of the ShareContent subclasses, and its getType code (1 text, 2 picture,
 * 3 webpage, 4 video, 5 mini-program) selects the branch of sendContent that builds the
 * WXMediaMessage, the thumbnail bytes and the request. Several branches recycle the bitmap
 * returned by getThumbnail, so callers pass bitmaps they can give up, as createPictureContent does
 * by copying.
 */
package com.lorranor.belvinor.share;

import static com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneFavorite;
import static com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession;
import static com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneTimeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.annotation.IntDef;

import com.lorranor.belvinor.utils.BitmapUtils;
import com.lorranor.belvinor.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import sharecontent.ShareContent;

public class WechatShareManager {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Set once by getInstance and never cleared, so the manager and the Context it holds live as
     * long as the class stays loaded.
     */
    public static WechatShareManager instance;
    public Context context;


    /**
     * Creates the singleton lazily; the Context from the first call is stored and used for the API
     * and for later toasts, while the argument of every later call is ignored.
     */
    public static WechatShareManager getInstance(Context context) {
        WechatShareManager shareManager = instance;
        if (shareManager == null) {
            shareManager = new WechatShareManager();
            shareManager.context = context.getApplicationContext();
            //通过WXAPIFactory工厂，获取IWXAPI的实例
            if (shareManager.api == null) {
                shareManager.api = WXAPIFactory.createWXAPI(shareManager.context, APP_ID);
            }
            //将应用的appId注册到微信
            shareManager.api.registerApp(APP_ID);

            instance = shareManager;
        }
        return shareManager;
    }




    public IWXAPI api;


    /**
     * Always returns a non-null content object; a missing image shows up only as a null bitmap
     * field.
     */
    public static ShareContentPicture createPictureContent(Bitmap bitmap) {
        ShareContentPicture picture = new ShareContentPicture();
        if (bitmap != null && !bitmap.isRecycled()) {
            // A mutable ARGB_8888 copy: the picture branch of sendContent recycles this copy and
            // leaves the caller's bitmap intact. When the source is null or recycled, the field
            // stays null.
            picture.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        return picture;
    }

    /**
     * 发送微信分享
     *
     * @param shareContent 分享内容
     * @param scene        WXSceneSession  聊天界面    WXSceneTimeline  朋友圈   WXSceneFavorite 收藏
     */
    public void sendContent(ShareContent shareContent, int scene) {
        // Checked before any bitmap work, so when WeChat is not installed the thumbnails are
        // neither built nor recycled.
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtil.showErrorToast("请先安装微信客户端");
            return;
        }

        // Dispatches on the type code of the subclass; any other code falls through to default and
        // sends nothing.
        switch (shareContent.getType()) {
            case 1:
                //文本消息
                String text = shareContent.getDescription();
                //初始化WXTextObject对象
                WXTextObject textObject = new WXTextObject();
                textObject.text = text;
                //用WXTextObject对象初始化一个WXMediaMessage对象
                WXMediaMessage msgText = new WXMediaMessage();
                msgText.mediaObject = textObject;
                msgText.description = text;
                //构造一个Req
                SendMessageToWX.Req reqText = new SendMessageToWX.Req();
                // Every branch tags its request with a transaction id of the form prefix_<millis>.
                reqText.transaction = buildTransaction("textshare");
                reqText.message = msgText;
                reqText.scene = scene;
                //调用api接口，发送数据到微信
                api.sendReq(reqText);
                break;

            case 2:
                //图片消息
                Bitmap bmp = shareContent.getThumbnail();
                if (bmp == null || bmp.isRecycled()) {
                    Toast.makeText(context, "图片不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The full bitmap is the shared image; the thumbnail below is built separately
                // from the same bitmap.
                WXImageObject imageObject = new WXImageObject(bmp);
                WXMediaMessage msgImage = new WXMediaMessage();
                msgImage.mediaObject = imageObject;
                //设置分享缩略图
                Bitmap thumbBmpImage = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                ByteArrayOutputStream baosImage = new ByteArrayOutputStream();
                thumbBmpImage.compress(Bitmap.CompressFormat.JPEG, 85, baosImage);
                msgImage.thumbData = baosImage.toByteArray();
                SendMessageToWX.Req reqImage = new SendMessageToWX.Req();
                reqImage.transaction = buildTransaction("imgshareappdata");
                reqImage.message = msgImage;
                reqImage.scene = scene;
                api.sendReq(reqImage);
                // Recycled only after sendReq returns; from then on the same content object cannot
                // be shared again.
                bmp.recycle();
                break;

            case 3:
                //网页地址分享, 分享图片是分享中的图片
                WXWebpageObject webPage = new WXWebpageObject();
                webPage.webpageUrl = null;
                WXMediaMessage msgWebPage = new WXMediaMessage(webPage);
                msgWebPage.title = shareContent.getTitle();
                msgWebPage.description = shareContent.getDescription();
                Bitmap bmpWebPage = shareContent.getThumbnail();

                // A missing thumbnail only triggers a toast; the request is still sent, without
                // thumbData.
                if (bmpWebPage == null) {
                    Toast.makeText(context, "图片不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    msgWebPage.thumbData = BitmapUtils.bitmapToByteArray(bmpWebPage);
                }
                SendMessageToWX.Req reqWebPage = new SendMessageToWX.Req();
                reqWebPage.transaction = buildTransaction("webpage");
                reqWebPage.message = msgWebPage;
                reqWebPage.scene = scene;
                api.sendReq(reqWebPage);
                break;

            case 4:
                //视频消息
                WXVideoObject video = new WXVideoObject();
                video.videoUrl = null;
                WXMediaMessage msgVideo = new WXMediaMessage(video);
                msgVideo.title = shareContent.getTitle();
                msgVideo.description = shareContent.getDescription();
                //设置分享缩略图
                Bitmap bmpVideo = shareContent.getThumbnail();
                // Scaling must come before the recycle on the next line, because a recycled bitmap
                // cannot be read.
                Bitmap thumbBmpVideo = Bitmap.createScaledBitmap(bmpVideo, 150, 150, true);
                if (thumbBmpVideo != bmpVideo) {
                    bmpVideo.recycle();
                }
                msgVideo.thumbData = BitmapUtils.bitmapToByteArray(thumbBmpVideo);
                SendMessageToWX.Req reqVideo = new SendMessageToWX.Req();
                reqVideo.transaction = buildTransaction("video");
                reqVideo.message = msgVideo;
                reqVideo.scene = scene;
                api.sendReq(reqVideo);

                break;

            case 5:
                //小程序消息

                // 特别注意：userName 是小程序的原始id，和小程序的 AppID、App Secret 均无关。请在微信公众平台的小程序管理页面查询。
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.sharesite.example/";
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2  WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE
                miniProgramObj.userName = "YOUR_MINIPROGRAM_USERNAME"; // 小程序原始id

                //微信端实际打开的小程序路径如下: pages/detail/detail?id=t-joke&eid=id1234
                StringBuilder stringBuilder = new StringBuilder();
                // Each parameter is appended as key=value& without URL encoding, and a trailing &
                // is left; for example {id=t-joke} gives pages/detail/detail?id=t-joke&. The order
                // of several entries follows the map's iteration order.
                stringBuilder.append("pages/detail/detail?");
                if (shareContent.getParams() != null) {
                    for (Map.Entry<String, String> entry : ((Map<String, String>) shareContent.getParams()).entrySet()) {
                        stringBuilder.append(entry.getKey() + "=").append(entry.getValue()).append("&");
                    }
                }
                miniProgramObj.path = stringBuilder.toString();

                WXMediaMessage msgApplet = new WXMediaMessage(miniProgramObj);
                msgApplet.title = shareContent.getTitle();
                msgApplet.description = shareContent.getDescription();
                //设置分享缩略图
                Bitmap bmpApplet = shareContent.getThumbnail();
                // Start at maximum quality; the loop below lowers it in steps of 5 until the JPEG
                // fits or quality reaches 0.
                int thumbQuality = 100;
                ByteArrayOutputStream thumbOutputStream = new ByteArrayOutputStream();
                bmpApplet.compress(Bitmap.CompressFormat.JPEG, thumbQuality, thumbOutputStream);
                // 缩略图压缩到不超过128KB
                while (thumbOutputStream.toByteArray().length / 1024 > 128 && thumbQuality > 0) {
                    thumbQuality -= 5;
                    thumbOutputStream.reset();
                    bmpApplet.compress(Bitmap.CompressFormat.JPEG, thumbQuality, thumbOutputStream);
                }

                byte[] thumbData = thumbOutputStream.toByteArray();
                try {
                    thumbOutputStream.close();
                } catch (IOException e) {
                }

                // The bitmap is no longer needed once the bytes are captured, so it is recycled
                // before sending.
                bmpApplet.recycle();
                msgApplet.thumbData = thumbData;
                SendMessageToWX.Req reqApplet = new SendMessageToWX.Req();
                reqApplet.transaction = buildTransaction("moto2MiniProgram");
                reqApplet.message = msgApplet;
                // This branch ignores the scene argument and always targets a chat session.
                reqApplet.scene = WXSceneSession; //WXSceneSession  WXSceneTimeline  WXSceneFavorite
                api.sendReq(reqApplet);
                break;

            default:
                break;
        }
    }


    /**
     * Millisecond resolution: two requests of the same type built within the same millisecond get
     * the same id.
     */
    public static String buildTransaction(final String type) {
        return type + "_" + System.currentTimeMillis();
    }


    /**
     * Only supplies its type code; every other getter returns null, so the text branch sends null
     * text.
     */
    public static class ShareContentText extends ShareContent {
        @Override
        public int getType() {
            return 1; // 文本
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getDescription() {
            return null;
        }

        @Override
        public Bitmap getThumbnail() {
            return null;
        }

        @Override
        public Map getParams() {
            return null;
        }
    }


    /**
     * Its bitmap field is returned as the thumbnail, and the picture branch uses it both as the
     * shared image and as the source of the thumbnail.
     */
    public static class ShareContentPicture extends ShareContent {
        public Bitmap bitmap;

        @Override
        public int getType() {
            return 2; // 图片
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getDescription() {
            return null;
        }

        @Override
        public Bitmap getThumbnail() {
            return bitmap;
        }

        @Override
        public Map getParams() {
            return null;
        }
    }

    /**
     * Type code 3 with no title, description or thumbnail, so the webpage branch always takes the
     * empty-thumbnail toast path.
     */
    public static class ShareContentWebpage extends ShareContent {
        @Override
        public int getType() {
            return 3; // 网页
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getDescription() {
            return null;
        }

        @Override
        public Bitmap getThumbnail() {
            return null;
        }

        @Override
        public Map getParams() {
            return null;
        }
    }


    /**
     * Type code 4 with a null thumbnail, which the video branch passes straight to
     * createScaledBitmap.
     */
    public static class ShareContentVideo extends ShareContent {
        @Override
        public int getType() {
            return 4; // 视频
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getDescription() {
            return null;
        }

        @Override
        public Bitmap getThumbnail() {
            return null;
        }

        @Override
        public Map getParams() {
            return null;
        }
    }


    /**
     * The caller fills these public fields directly; the mini-program branch recycles thumbnail
     * after compressing it and reads params as a String-to-String map.
     */
    public static class ShareContentApplet extends ShareContent {
        public String title;
        public String description;
        public Bitmap thumbnail;
        public HashMap params;

        @Override
        public int getType() {
            return 5; // 小程序
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public Bitmap getThumbnail() {
            return thumbnail;
        }

        @Override
        public Map getParams() {
            return params;
        }
    }


    /**
     * A source-only marker limiting int values to the three WeChat scenes; it exists only for lint
     * checks and is not kept at runtime.
     */
    @IntDef(value = {
            WXSceneSession,
            WXSceneTimeline,
            WXSceneFavorite,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface WeChatShareTypeDef {
    }

}
