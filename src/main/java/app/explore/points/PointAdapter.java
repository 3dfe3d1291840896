/*
 * Binds explore point items to list rows and tracks which items the user has selected, in the
 * order they were selected. selectedIds is a public LinkedHashSet of item ids that click listeners
 * change directly. An item's 1-based position in that set is shown as its badge number. A full
 * bind goes through bindItem, which fills the text fields, the distance from the last known
 * location, the first image and the badge. A partial bind with the payload
 * "payload_selection_changed" refreshes only the badge. findPositionById maps an id back to an
 * adapter position, so callers can send that payload to the right row.
 */
package app.explore.points;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.databinding.ItemExplorPointBinding;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.utils.AMapUtil;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 仅此类负责数据到视图的绑定具体逻辑
 * 数据通过列表通道传递到 extends BaseQuickAdapter 基类里面
 */
public final class PointAdapter extends BaseQuickAdapter {

    /**
     * Insertion order is the selection order. When an id is removed, every id added after it drops
     * one badge number, so those rows also need a payload refresh.
     */
    public final LinkedHashSet selectedIds = new LinkedHashSet<>();

    /**
     * Full bind without payloads. Both casts assume the adapter holds only ExploreItemResult items
     * and holders created by onCreateViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        bindItem((PointViewHolder) holder, (ExploreItemResult) item);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        PointViewHolder viewHolder = (PointViewHolder) holder;
        ItemExplorPointBinding binding = viewHolder.binding;
        ExploreItemResult exploreItemResult = (ExploreItemResult) item;

        // bindItem returns at once for a null item, so no view of this row is changed.
        if (exploreItemResult == null) {
            // 0. 处理数据项为空的情况
            onBindViewHolder(viewHolder, position, exploreItemResult); // 调用无 payload 的重载方法进行校验和错误处理
            return;
        }

        // Empty payloads means a plain rebind request, for example notifyItemChanged(position)
        // with no payload, so every field is rebound.
        if (payloads.isEmpty()) {
            // payload 为空，直接调用全量数据绑定方法
            bindItem(viewHolder, exploreItemResult);
            return;
        }

        // Only the first "payload_selection_changed" entry is handled, and other payload objects
        // are skipped. If no entry matches, nothing in the row is rebound.
        for (Object payload : payloads) {
            if (!"payload_selection_changed".equals(payload)) {
                continue;
            }
            Long itemId = exploreItemResult.getId();

            boolean contains = selectedIds.contains(itemId);
            // 选中序号从 1 开始
            int selectionIndex = -1;
            if (contains) {
                // The badge number comes from walking the set until the id matches. For example,
                // with selectedIds [7, 3, 9] and itemId 3 the loop stops at index 2 and the badge
                // shows "2". A null id is not contained, so the row shows as unselected.
                Iterator iterator = selectedIds.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    index++;
                    if (((Long) iterator.next()).equals(itemId)) {
                        selectionIndex = index;
                        break;
                    }
                }
            }

            // Unselected rows get empty text and the unchecked background, so a recycled row does
            // not keep an old number.
            binding.checkedItemText.setText(contains ? String.valueOf(selectionIndex) : "");
            int drawableResId = contains ? R.drawable.res_ic_checkbox_checked_index : R.drawable.res_ic_radio_unchecked;
            binding.checkedItemText.setBackgroundResource(drawableResId);
            break;
        }

    }

    /**
     * The parent is passed so the item layout's params apply, but attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new PointViewHolder(ItemExplorPointBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * 根据实体ID在适配器数据中查找对应位置。
     * 使用 i() 方法获取列表，并通过遍历查找实体的 ID 是否匹配。
     * @param targetId 要查找的实体ID。
     * @return 实体在列表中的索引位置 (0-based)，如果未找到则返回 -1。
     */
    public final int findPositionById(Long targetId) {
        if (targetId == null) {
            return -1; // ID 无效
        }
        // Linear scan over the current adapter list. Null entries and null ids are skipped, and if
        // ids repeat, the first matching position is returned.
        List<ExploreItemResult> data = getItems();
        for (int index = 0; index < data.size(); index++) {
            ExploreItemResult bean = data.get(index);
            // 检查实体和 ID 是否有效，并与目标 ID 比较
            if (bean != null && bean.getId() != null && bean.getId().equals(targetId)) {
                return index; // 返回找到的位置
            }
        }
        return -1; // 遍历完成未找到
    }

    /**
     * Walks selectedIds only as far as selectedId, then returns without changing the set or any
     * view.
     */
    public final void seekSelected(Long selectedId) {
        if (selectedId != null && selectedIds.contains(selectedId)) {
            // 只遍历到该 ID 为止，结果不被使用
            Iterator it = selectedIds.iterator();
            while (it.hasNext() && !((Long) it.next()).equals(selectedId)) {
            }
        }
    }

    /**
     * Every field is set on each call, including the empty and "--" cases, so a recycled row never
     * keeps values from the item it showed before.
     */
    public final void bindItem(PointViewHolder holder, ExploreItemResult exploreItemResult) {
        if (exploreItemResult == null) return;
        ItemExplorPointBinding binding = holder.binding;
        binding.nameText.setText(exploreItemResult.getTitle());
        TextView addressText = binding.addressText;
        TextView checkedItemText = binding.checkedItemText;
        TextView distanceText = binding.distanceText;
        addressText.setText(exploreItemResult.getLocation());
        binding.contentText.setText(exploreItemResult.getDescription());
        binding.zanText.setText(String.valueOf(exploreItemResult.getLikeCount()));
        binding.eyeText.setText(String.valueOf(exploreItemResult.getUvCount()));
        // Only the first category's name is shown. A missing or empty category list clears the
        // text.
        if (exploreItemResult.getLxVisitScenicspotCategories() != null && exploreItemResult.getLxVisitScenicspotCategories().size() > 0) {
            binding.typeText.setText(exploreItemResult.getLxVisitScenicspotCategories().get(0).getName());
        } else {
            binding.typeText.setText("");
        }
        // "--" is set first and stays in place when there is no last location, when pos is empty,
        // or when pos has fewer than two comma-separated parts.
        if (AMapLocationManager.getInstance(getContext().getApplicationContext())
                .getLastLocation() != null) {
            distanceText.setText("--");
            if (!TextUtils.isEmpty(exploreItemResult.getPos())) {
                // pos is read as "longitude,latitude": part 1 becomes the latitude and part 0 the
                // longitude. For example, "116.40,39.90" gives LatLng(39.90, 116.40). The
                // straight-line distance in metres is cut to an int before formatting. A
                // non-numeric part makes Double.parseDouble throw NumberFormatException.
                String[] location = exploreItemResult.getPos().split(",");
                if (location.length >= 2) {
                    AMapLocation lastLocation = AMapLocationManager.getInstance(getContext().getApplicationContext())
                            .getLastLocation();
                    distanceText.setText(AMapUtil.formatDistanceCn(
                            (int) AMapUtils.calculateLineDistance(
                                    new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()),
                                    new LatLng(Double.parseDouble(location[1]), Double.parseDouble(location[0])))));
                }
            }
        } else {
            distanceText.setText("--");
        }
        // Only the first entry of getImageJson is loaded. With no images, clear cancels any
        // pending load on the ImageView and empties it, so a recycled row does not show another
        // item's picture.
        if (exploreItemResult.getImageJson() != null && !exploreItemResult.getImageJson().isEmpty()) {
            GlideRequests glideRequests = (GlideRequests) Glide.with(getContext());
            glideRequests.load(exploreItemResult.getImageJson().get(0))
                    .into(binding.imageView);
        } else {
            Glide.with(getContext()).clear(binding.imageView);
        }

        // Same badge computation as the payload path in onBindViewHolder; the two must stay in
        // step so full and partial binds show the same number.
        Long itemId = exploreItemResult.getId();

        boolean contains = selectedIds.contains(itemId);
        // 选中序号从 1 开始
        int selectionIndex = -1;
        if (contains) {
            Iterator iterator = selectedIds.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                index++;
                if (((Long) iterator.next()).equals(itemId)) {
                    selectionIndex = index;
                    break;
                }
            }
        }
        checkedItemText.setText(contains ? String.valueOf(selectionIndex) : "");
        int drawableResId = contains ? R.drawable.res_ic_checkbox_checked_index : R.drawable.res_ic_radio_unchecked;
        checkedItemText.setBackgroundResource(drawableResId);

    }

}
