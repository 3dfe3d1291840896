/*
 * Binds JalveNorItemResult items into RecyclerView rows through BaseQuickAdapter. Each row shows
 * the creation time via DateUtils, shortened start and end positions, and the getMoveNums and
 * getAllTime values. It also shows a state badge whose text, drawable and colour all come from one
 * if-chain on getLsStatus.
 */
package feedback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.track.response.JalveNorItemResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ItemFeedbackTrackToJalvenorBinding;
import com.lorranor.belvinor.utils.DateUtils;

/**
 * @noinspection IfCanBeSwitch
 */
public final class JalveNorAdapter extends BaseQuickAdapter<JalveNorItemResult, JalveNorViewHolder> {
    // 创建列表项
    @Override
    public final JalveNorViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row; parent supplies layout
        // params.
        return new JalveNorViewHolder(ItemFeedbackTrackToJalvenorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    // 绑定列表项
    @Override
    public final void onBindViewHolder(JalveNorViewHolder holder, int position, JalveNorItemResult entity) {
        ItemFeedbackTrackToJalvenorBinding binding = holder.binding;

        if (entity == null) {
            return;
        }

        // The pattern includes seconds, unlike the other feedback adapters, and a fixed suffix is
        // appended after a space.
        binding.time.setText(DateUtils.formatDate(entity.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + " 创建");

        String startPostion = entity.getStartPostion();

        String endPostion = entity.getEndPostion();

        // Each position keeps only the text after its first 市. For example, "A市B路" becomes "B路". A
        // string without 市 stays whole, and one ending in 市 becomes empty.
        int index1 = startPostion.indexOf("市");
        int index2 = endPostion.indexOf("市");

        if (index1 != -1) {
            startPostion = startPostion.substring(index1 + 1);
        }
        if (index2 != -1) {
            endPostion = endPostion.substring(index2 + 1);
        }

        binding.startAddress.setText(startPostion);
        binding.endAddress.setText(endPostion);

        binding.rideDistance.setText(entity.getMoveNums());
        binding.rideTime.setText(entity.getAllTime());

        String stateText;
        int stateShapeBg;
        int stateTextColor;

        // Only 0 and 1 are known codes here. Unlike the review-status adapters, any other value
        // takes the unpaid style rather than the cancelled one.
        if (entity.getLsStatus() == 0) {
            stateText = "已上线";
            stateShapeBg = R.drawable.bg_rounded_order_state_success;
            stateTextColor = R.color.order_success_text;
        } else if (entity.getLsStatus() == 1) {
            stateText = "已下线";
            stateShapeBg = R.drawable.bg_rounded_order_state_cancelled;
            stateTextColor = R.color.order_cancelled_text;
        } else {
            stateText = "未知";
            stateShapeBg = R.drawable.bg_rounded_order_state_unpaid;
            stateTextColor = R.color.order_unpaid_text;
        }

        binding.txtState.setText(stateText);
        // ContextCompat resolves the drawable and colour against the adapter's context.
        binding.txtState.setBackground(ContextCompat.getDrawable(getContext(), stateShapeBg));
        binding.txtState.setTextColor(ContextCompat.getColor(getContext(), stateTextColor));
    }
}
