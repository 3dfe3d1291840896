/*
 * Banner adapter that loads each item, taken as an image string, into the holder's ImageView with
 * Glide, with the request tied to the item view.
 */
package s2;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public final class ImageBannerAdapter extends BannerImageAdapter {
    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        BannerImageHolder bannerImageHolder = (BannerImageHolder) holder;
        // Items must be Strings; any other type throws ClassCastException here.
        String str = (String) data;
        Glide.with(bannerImageHolder.itemView).load(str).into(bannerImageHolder.imageView);
    }

    public ImageBannerAdapter(List list) {
        super(list);
    }
}
