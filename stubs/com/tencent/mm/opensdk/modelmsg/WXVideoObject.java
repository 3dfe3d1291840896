/* Stand-in for WeChat OpenSDK (share/sign-in/pay; WeChat is not installed here): video content. */
package com.tencent.mm.opensdk.modelmsg;

public class WXVideoObject implements WXMediaMessage.IMediaObject {
    public String videoUrl;
}
