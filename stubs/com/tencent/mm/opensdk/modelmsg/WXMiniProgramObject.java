/* Stand-in for WeChat OpenSDK (share/sign-in/pay; WeChat is not installed here): mini program content. */
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
    public int miniprogramType;
    public String userName;
    public String path;
}
