/*
 * Binds camera feedback entities into RecyclerView rows through BaseQuickAdapter.
 * onCreateViewHolder inflates one ItemFeedbackCameraBinding per CameraViewHolder. onBindViewHolder
 * then fills title, formatted address and creation date from getTittle, getFormateAddress and
 * getCreateDate. A status badge follows, whose text, drawable and colour are all chosen together
 * by one if-chain on getStatusNo.
 */
package feedback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.poi.entity.PoiFeedbackCameraEntity;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ItemFeedbackCameraBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * @noinspection IfCanBeSwitch
 */
public final class CameraAdapter extends BaseQuickAdapter<PoiFeedbackCameraEntity, CameraViewHolder> {
  /**
   * Shared by all binds. The createDate long passed to format is read as epoch milliseconds and
   * shown in the default locale and time zone.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

  // 创建列表项
  @Override
  public final CameraViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
    // attachToParent is false because RecyclerView attaches the row itself; parent only supplies
    // layout params.
    return new CameraViewHolder(ItemFeedbackCameraBinding.inflate(LayoutInflater.from(context), parent, false));
  }

  // 绑定列表项
  @Override
  public final void onBindViewHolder(CameraViewHolder holder, int position, PoiFeedbackCameraEntity entity) {
    ItemFeedbackCameraBinding binding = holder.binding;

    if (entity == null) {
      return;
    }

    binding.titleText.setText(entity.getTittle());
    binding.addressText.setText(entity.getFormateAddress());
    // Zero or negative dates show "-"; for example, 0 shows "-" rather than the epoch start.
    binding.timeText.setText(entity.getCreateDate() <= 0L ? "-" : dateFormat.format(entity.getCreateDate()));

    String stateText;
    int stateShapeBg;
    int stateTextColor;

    // Codes 1 and 2 take the unpaid style, 3 and 5 the success style, and 4, 6 and any other value
    // the cancelled style. For example, statusNo 4 gets the cancelled drawable and
    // order_cancelled_text.
    if (entity.getStatusNo() == 1) {
      stateText = "待审核";
      stateShapeBg = R.drawable.bg_rounded_order_state_unpaid;
      stateTextColor = R.color.order_unpaid_text;
    } else if (entity.getStatusNo() == 2) {
      stateText = "审核中";
      stateShapeBg = R.drawable.bg_rounded_order_state_unpaid;
      stateTextColor = R.color.order_unpaid_text;
    } else if (entity.getStatusNo() == 3) {
      stateText = "审核成功";
      stateShapeBg = R.drawable.bg_rounded_order_state_success;
      stateTextColor = R.color.order_success_text;
    } else if (entity.getStatusNo() == 4) {
      stateText = "审核失败";
      stateShapeBg = R.drawable.bg_rounded_order_state_cancelled;
      stateTextColor = R.color.order_cancelled_text;
    } else if (entity.getStatusNo() == 5) {
      stateText = "审核通过";
      stateShapeBg = R.drawable.bg_rounded_order_state_success;
      stateTextColor = R.color.order_success_text;
    } else if (entity.getStatusNo() == 6) {
      stateText = "已下线";
      stateShapeBg = R.drawable.bg_rounded_order_state_cancelled;
      stateTextColor = R.color.order_cancelled_text;
    } else {
      stateText = "未知";
      stateShapeBg = R.drawable.bg_rounded_order_state_cancelled;
      stateTextColor = R.color.order_cancelled_text;
    }

    binding.stateText.setText(stateText);
    // Both resources are resolved through ContextCompat against the adapter's context, so theme
    // and configuration apply.
    binding.stateText.setBackground(ContextCompat.getDrawable(getContext(), stateShapeBg));
    binding.stateText.setTextColor(ContextCompat.getColor(getContext(), stateTextColor));
  }
}
