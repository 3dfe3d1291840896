/* Stand-in for WeChat OpenSDK (share/sign-in/pay; WeChat is not installed here): text content. */
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
}
