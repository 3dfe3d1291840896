/*
 * Binds track records to list rows for the track-selection list. onCreateViewHolder inflates one
 * row binding per holder, wrapped in a JalveNorViewHolder. onBindViewHolder casts each holder back
 * to that type and fills its text views from a TrackItemResult: creation time, start and end
 * addresses shortened by stripProvince, distance, and duration.
 */
package app.track.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.track.response.TrackItemResult;
import com.lorranor.belvinor.databinding.ItemTrackToJalvenorBinding;
import com.lorranor.belvinor.utils.DateUtils;

public final class JalveNorAdapter extends BaseQuickAdapter {

    /**
     * 裁剪地址，去掉"市"字及其之前的部分
     * @param originalAddress 原始地址，如"xx省xx市xx区xx街道"
     * @return 去掉"市"字及其之前部分后的地址，如"xx区xx街道"
     */
    public static String stripProvince(String originalAddress) {
        // Null and empty input are returned unchanged, so this never throws on them; the callers
        // below already skip empty addresses.
        if (originalAddress == null || originalAddress.isEmpty()) {
            return originalAddress;
        }
        
        // 查找"市"字的位置
        int cityIndex = originalAddress.indexOf("市");
        // Only the first "市" counts, so "甲市乙市丙区" becomes "乙市丙区", and an address ending in "市"
        // becomes an empty string.
        if (cityIndex == -1) {
            // 如果没有找到"市"字，返回原地址
            return originalAddress;
        }
        
        // 从"市"字之后截取到字符串末尾
        return originalAddress.substring(cityIndex + 1);
    }

    /**
     * A null item leaves the row's previous text in place. The holder cast only holds because
     * onCreateViewHolder always builds a JalveNorViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int pos, Object item) {
                ItemTrackToJalvenorBinding itemBinding = ((JalveNorViewHolder) vh).binding;
        TrackItemResult trackMainOverviewResult = (TrackItemResult) item;
        if (trackMainOverviewResult == null) {
            return;
        }
        itemBinding.time.setText(DateUtils.formatDate(trackMainOverviewResult.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + " 创建");
        itemBinding.startAddress.setText(!TextUtils.isEmpty(trackMainOverviewResult.getStartPosition()) ? stripProvince(trackMainOverviewResult.getStartPosition()) : "未知起点");
        itemBinding.endAddress.setText(!TextUtils.isEmpty(trackMainOverviewResult.getEndPosition()) ? stripProvince(trackMainOverviewResult.getEndPosition()) : "未知终点");
        // The move count is divided by 1000 and shown with one decimal, so 12345 displays as "12.3
        // Km".
        itemBinding.rideDistance.setText(String.format("%.1f", Double.valueOf(trackMainOverviewResult.getMoveNums() / 1000.0d)) + " Km");
        long allTimes = trackMainOverviewResult.getAllTimes();
        // Hours and zero-padded minutes are taken from a second count, and leftover seconds are
        // dropped: 3725 gives "1:02h".
        itemBinding.rideTime.setText(String.format("%d:%02dh", Long.valueOf(allTimes / 3600), Long.valueOf((allTimes % 3600) / 60)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
                // The view is not attached to the parent here, because RecyclerView attaches item
                // views itself.
                ItemTrackToJalvenorBinding inflate = ItemTrackToJalvenorBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new JalveNorViewHolder(inflate);
    }
}
