/* Stand-in for WeChat OpenSDK (share/sign-in/pay; WeChat is not installed here): web page content. */
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
