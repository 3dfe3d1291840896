/*
 * Draws each camera category as a name and an icon, styled by whether its ID, as a string, is in
 * selectedTypeIds. Selected entries get black text and the img icon, and the others get gray text
 * and the calImg icon. The set is assigned from outside, for example by the tab click listener,
 * and it must be non-null before any bind, because both checks call contains on it.
 */
package app.camera.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lorranor.api.poi.response.CameraTabTypeItemResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.glide.GlideRequests;

import java.util.Set;

/**
 * 摄像头标签及隐藏列表适配器
 */
public final class CameraTabTypeAdapter extends BaseQuickAdapter<CameraTabTypeItemResult, QuickViewHolder> {

    /**
     * Holds the selected category IDs in String form; it is null until a caller assigns it.
     */
    public Set<String> selectedTypeIds;

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CameraTabTypeItemResult item) {
        // A null item returns early and leaves the row as it was last bound.
        if (item == null) {
            return;
        }
        holder.setText(R.id.txt_item_name, item.getName());
        //根据状态设置文本颜色
        ((TextView) holder.getView(R.id.txt_item_name)).setTextColor(
                ContextCompat.getColor(
                        holder.itemView.getContext(),
                        selectedTypeIds.contains(String.valueOf(item.getId())) ? R.color.txt_color_black : R.color.txt_color_gray
                )
        );
        //设置摄像头类型图标
        ImageView imageView = holder.getView(R.id.img_item_icon);
        GlideRequests requests = (GlideRequests) Glide.with(getContext());
        // The icon path is appended to a fixed host prefix; for ID 3 with "3" in the set, the URL
        // is the prefix followed by img, and otherwise by calImg.
        String url = "http://images.example" + (selectedTypeIds.contains(String.valueOf(item.getId())) ? item.getImg() : item.getCalImg());
        requests.load(url).into(imageView);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // QuickViewHolder inflates the checked-tab row layout into the parent.
        return new QuickViewHolder(R.layout.item_camera_tabs_type_checked, parent);
    }
}
