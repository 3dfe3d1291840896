/*
 * Abstract description of one share item. Subclasses supply a type code, title, description,
 * thumbnail and a params map.
 */
package sharecontent;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * 分享到微信的内容：类型（1 文本，2 图片，3 网页，4 视频，5 小程序）、标题、描述、缩略图和附加参数
 */
public abstract class ShareContent {
    public abstract int getType();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract Bitmap getThumbnail();

    /**
     * Raw Map, so key and value types are left to each subclass.
     */
    public abstract Map getParams();
}
