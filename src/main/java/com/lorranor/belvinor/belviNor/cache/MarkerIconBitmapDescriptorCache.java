/*
 * Keeps AMap marker icons in three LRU caches of up to 50 entries each. One holds URL icons read
 * through getUrlIcon, one holds URL icons keyed by id that only preloadUrlIconById uses, and one
 * holds resource icons built by getIcon. URL images are fetched synchronously with Glide through
 * UrlBitmapCreator, so the preload methods block their caller until the load ends. Empty URLs and
 * failed loads yield null and are not cached, so a later call tries again.
 */
package com.lorranor.belvinor.belviNor.cache;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Executors;
import com.lorranor.belvinor.MyApplication;
import com.lorranor.belvinor.glide.GlideRequest;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.utils.AMapUtil;

public class MarkerIconBitmapDescriptorCache {

    /**
     * Filled by preloadUrlIcon and read by getUrlIcon; the default entry size of one makes 50 a
     * count of icons.
     */
    public final LruCache urlIconCache = new LruCache(50);

    /**
     * Separate key space from urlIconCache, so the same id can hold a different icon in each.
     */
    public final LruCache urlIconCacheAlt = new LruCache(50);

    /**
     * Keyed by drawable resource id only.
     */
    public final LruCache iconCache = new LruCache(50);

    //注意线程安全
    public final void preloadUrlIcon(int key, String url, Application application, int width, int height) {
        // A cache hit skips the download; on a miss the icon is fetched and stored, and an empty
        // url or failed load leaves the cache unchanged.
        BitmapDescriptor icon = getUrlIcon(key);
        if (icon == null) {
            // 检查参数
            if (!TextUtils.isEmpty(url)) {
                // 使用 UrlBitmapCreator 来创建图标
                BitmapDescriptor descriptor = UrlBitmapCreator.createFromUrl(width, application.getApplicationContext(), url, height);
                if (descriptor != null) {
                    urlIconCache.put(key, descriptor);
                }
            }
        }
    }

    /**
     * Same flow as preloadUrlIcon, but it reads and writes only urlIconCacheAlt.
     */
    public final void preloadUrlIconById(int id, String url, Application application, int width, int height) {
        BitmapDescriptor icon = (BitmapDescriptor) urlIconCacheAlt.get(id);
        if (icon == null) {
            // 检查参数
            if (!TextUtils.isEmpty(url)) {
                // 使用 UrlBitmapCreator 来创建图标
                BitmapDescriptor descriptor = UrlBitmapCreator.createFromUrl(width, application.getApplicationContext(), url, height);

                if (descriptor != null) {
                    urlIconCacheAlt.put(id, descriptor);
                }
            }
        }
    }

    /**
     * On a miss, selected builds the icon through AMapUtil.drawableToMarkerIcon, otherwise
     * straight from the resource. The key ignores selected, so once an id is cached, later calls
     * return that descriptor whatever selected is.
     */
    public final BitmapDescriptor getIcon(int id, boolean selected) {
        BitmapDescriptor iconBitmap = (BitmapDescriptor) this.iconCache.get(id);
        if (iconBitmap == null) {
            try {
                if (selected) {
                    iconBitmap = AMapUtil.drawableToMarkerIcon(MyApplication.instance, id);
                } else {
                    iconBitmap = BitmapDescriptorFactory.fromResource(id);
                }
            } catch (Exception e) {
                // 加载失败时不缓存，返回 null
            }
            if (iconBitmap != null) {
                this.iconCache.put(id, iconBitmap);
            }
        }
        return iconBitmap;
    }

    public final BitmapDescriptor getUrlIcon(int id) {
        return (BitmapDescriptor) this.urlIconCache.get(id);
    }

    /**
     * Has no members; resource icons are built inline in getIcon.
     */
    public static class ResourceBitmapCreator {
    }

    // 定义一个静态类，用于处理 URL 添加
    public static class UrlBitmapCreator {
        /**
         * Blocks on target.get() until Glide delivers the bitmap, so it has to run off the main
         * thread, where Glide's blocking get refuses to wait. A width or height of zero or less
         * loads at original size; for example, width 0 becomes Target.SIZE_ORIGINAL. Any
         * exception, including interruption or load failure, gives null.
         */
        public static BitmapDescriptor createFromUrl(int width, Context context, String imageUrl, int height) {
            if (!TextUtils.isEmpty(imageUrl)) {
                try {
                    RequestBuilder bitmapGlideRequest = (GlideRequest) ((GlideRequests) Glide.with(context.getApplicationContext()))
                            .asBitmap().load(imageUrl);
                    int targetWidth = width <= 0 ? Target.SIZE_ORIGINAL : width;
                    int targetHeight = height <= 0 ? Target.SIZE_ORIGINAL : height;
                    // 同步等待图片加载完成
                    RequestFutureTarget target = (RequestFutureTarget) bitmapGlideRequest.submit(targetWidth, targetHeight);
                    Bitmap resource = (Bitmap) target.get();
                    if (resource != null) {
                        return BitmapDescriptorFactory.fromBitmap(resource);
                    }
                } catch (Exception e) {
                    // 加载失败时返回 null
                }
            }
            return null;
        }
    }
}
