/*
 * Binds ticket entries into rows that have three text fields, a round avatar and a detail photo.
 * Glide loads the avatar from the item's remark, circle-cropped, and shows the default user
 * picture while loading, on failure, or at once when remark is empty. The photo comes from
 * plateNumber through a GlideUrl, center-cropped with 4 dp rounded corners, and it is hidden when
 * plateNumber is empty. Rows are created from the ticket detail layout.
 */
package app.camera.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.glide.GlideRequest;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.belviNor.poi.entity.CameraTicketDetailBean;
import com.lorranor.belvinor.utils.PixelUtil;

/**
 * 摄像头罚单信息适配器
 */
public final class CameraTicketAdapter extends BaseQuickAdapter<CameraTicketDetailBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CameraTicketDetailBean item) {
        // A null item returns early and leaves the recycled row's earlier content in place.
        if (item == null) {
            return;
        }
        // content, location and cameraName fill the friend, update time and detail fields in that
        // order.
        holder.setText(R.id.txt_moto_friend_value, item.content);
        holder.setText(R.id.txt_update_time_value, item.location);
        holder.setText(R.id.txt_detail_value, item.cameraName);
        //设置用户头像
        if (TextUtils.isEmpty(item.remark)) {
            ((ImageView) holder.getView(R.id.img_motu_friend_photo)).setImageResource(R.drawable.ic_default_user_photo);
        } else {
            ((GlideRequest) ((GlideRequests) Glide.with(getContext()))
                    .load(item.remark).circleCrop())
                    .placeholder(R.drawable.ic_default_user_photo)
                    .error(R.drawable.ic_default_user_photo)
                    .into((ImageView) holder.getView(R.id.img_motu_friend_photo));
        }
        //设置详情图片
        if (TextUtils.isEmpty(item.plateNumber)) {
            // Gone removes the photo from the layout so it takes no space, and the return skips
            // the photo load.
            holder.setGone(R.id.img_detail_photo, true);
            return;
        }
        // Rows are recycled, so a row hidden for an earlier item has to be made visible again
        // here.
        holder.setVisible(R.id.img_detail_photo, true);
        LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
        // No headers are added to the builder. In the request below, CenterCrop runs before
        // RoundedCorners, so the corners are rounded on the already-cropped image.
        GlideUrl glideUrl = new GlideUrl(item.plateNumber, headersBuilder.build());
        ((GlideRequests) Glide.with(getContext()))
                .load(glideUrl)
                .placeholder(R.mipmap.img_placeholder)
                .error(R.mipmap.img_placeholder)
                .transform(
                        new CenterCrop(), new RoundedCorners(PixelUtil.dpToPx(4F))
                )
                .into((ImageView) holder.getView(R.id.img_detail_photo));
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Each row is inflated from the ticket detail layout.
        return new QuickViewHolder(R.layout.item_camera_ticket_detail, parent);
    }
}
