/*
 * Binds track records into list rows. It formats the creation time, trims each address to the part
 * after the city, and shows distance, duration and speeds. Each view holder carries its inflated
 * binding, so binding a row only sets views.
 */
package app.track;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.track.entity.LocusListEntity;
import com.lorranor.belvinor.databinding.ItemTrackBinding;
import com.lorranor.belvinor.utils.DateUtils;

public final class TrackListAdapter extends BaseQuickAdapter<LocusListEntity, TrackViewHolder> {

    @Override
    public final void onBindViewHolder(TrackViewHolder holder, int position, LocusListEntity item) {
        // A null item leaves the row as it was last bound.
        if (item == null) return;

        ItemTrackBinding binding = holder.binding;

        // 使用DateUtils工具类格式化时间
        String formattedTime = DateUtils.formatDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        binding.time.setText(formattedTime);

        // 处理地址显示：去掉“市”及之前的部分
        String startPosiTion = item.getStartPostion();
        String endPosiTion = item.getEndPostion();

        // Only the first "市" counts. For example, "浙江省杭州市西湖区" shows as "西湖区", and an address
        // without it is shown whole.
        int startIndex = startPosiTion.indexOf("市");
        int endIndex = endPosiTion.indexOf("市");

        binding.startAddress.setText("起点:" + (startIndex != -1 ? startPosiTion.substring(startIndex + 1) : startPosiTion));
        binding.endAddress.setText("终点:" + (endIndex != -1 ? endPosiTion.substring(endIndex + 1) : endPosiTion));

        // 里程格式化
        double moveMilesKm = item.getMoveNums() / 1000.0;
        binding.rideDistance.setText(String.format("%.1f", moveMilesKm) + "Km");

        // 时间格式化
        long totalTime = item.getAllTime() / 1000; // 总时间（秒）

        // 计算小时和分钟
        long hour = totalTime / 3600;
        // Leftover seconds are dropped. For example, 5430000 ms is 5430 s, which gives 1 hour and
        // 30 minutes, shown as "1:30h".
        long minute = totalTime % 3600 / 60;
        binding.rideTime.setText(String.format("%d:%02d", hour, minute) + "h");

        // 速度格式化（取整显示）
        binding.rideAvspeed.setText(Math.round(item.getMinSpeed()) + "Km/h");
        binding.rideFastspeed.setText(Math.round(item.getMaxSpeed()) + "Km/h");
    }

    @Override
    public final TrackViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        ItemTrackBinding binding = ItemTrackBinding.inflate(LayoutInflater.from(context), parent, false);
        TrackViewHolder holder = new TrackViewHolder(binding.getRoot());

        // The binding is stored on the holder so onBindViewHolder can reach the row's views.
        holder.binding = binding;

        return holder;
    }
}
