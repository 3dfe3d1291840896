/*
 * Shows a list of image URI strings, each loaded with Glide into a row image that is cropped to
 * fill and given rounded corners. onCreateViewHolder inflates ItemImageBinding and stores it on
 * the holder; onBindViewHolder hides the image for a null or empty string and loads it otherwise.
 */
package app.gas.images;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.databinding.ItemImageBinding;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.utils.PixelUtil;

public final class GasImageAdapter extends BaseQuickAdapter<String, GasImageViewHolder> {

    @Override
    public void onBindViewHolder(GasImageViewHolder holder, int position, String item) {
        final ItemImageBinding binding = holder.binding;
        String imgUri = item;
        // TextUtils.isEmpty treats null and "" alike, so such rows stay in the list but show no
        // image.
        binding.imageItem.setVisibility(TextUtils.isEmpty(imgUri) ? View.GONE : View.VISIBLE);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap; the
        // 4 dp radius goes through PixelUtil.dpToPx first.
        if (!TextUtils.isEmpty(imgUri)) {
            ((GlideRequests) Glide.with(getContext())).load(imgUri)
                    .transform(new CenterCrop(),
                            new RoundedCorners(PixelUtil.dpToPx(4.0F))).into(binding.imageItem);
        }
    }

    @Override
    public GasImageViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        ItemImageBinding binding = ItemImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        GasImageViewHolder holder = new GasImageViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
