/*
 * Binds ExploreItemResult items into RecyclerView rows through BaseQuickAdapter. Each row shows
 * the title, location and description, the first category's name, the first image loaded with
 * Glide, and a status badge. The badge's text, drawable and colour are all chosen by one if-chain
 * on getStatus. Unlike the other feedback adapters, no date is shown.
 */
package feedback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ItemFeedbackExplorePointBinding;
import com.lorranor.belvinor.glide.GlideRequests;

/**
 * @noinspection IfCanBeSwitch
 */
public final class ExplorePointAdapter extends BaseQuickAdapter<ExploreItemResult, ExplorePointViewHolder> {
    // 创建列表项
    @Override
    public final ExplorePointViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row; parent supplies the
        // layout params.
        return new ExplorePointViewHolder(ItemFeedbackExplorePointBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    // 绑定列表项
    @Override
    public final void onBindViewHolder(ExplorePointViewHolder holder, int position, ExploreItemResult entity) {
        ItemFeedbackExplorePointBinding binding = holder.binding;

        if (entity == null) {
            return;
        }
        // A null entity has already returned, so nothing in the row, including the image, is
        // touched.
        binding.nameText.setText(entity.getTitle());

        binding.addressText.setText(entity.getLocation());

        binding.contentText.setText(entity.getDescription());

        // Only the first category is shown. A null or empty list writes an empty string, so a
        // recycled row does not keep the previous item's type.
        if (entity.getLxVisitScenicspotCategories() != null && entity.getLxVisitScenicspotCategories().size() > 0) {
            binding.typeText.setText(entity.getLxVisitScenicspotCategories().get(0).getName());
        } else {
            binding.typeText.setText("");
        }

        // The first entry of getImageJson is loaded; Glide.with is cast to GlideRequests before
        // the load call.
        if (entity.getImageJson() != null && !entity.getImageJson().isEmpty()) {
            ((GlideRequests) Glide.with(getContext())).load(entity.getImageJson().get(0)).into(binding.imageView);
        } else {
            // With no image, clear cancels any pending Glide load into this view and the drawable
            // is then nulled. A reused row therefore shows no earlier picture.
            Glide.with(getContext()).clear(binding.imageView);
            binding.imageView.setImageDrawable(null);
        }

        String stateText;
        int stateShapeBg;
        int stateTextColor;

        // Codes 1 and 2 use the unpaid style, 3 and 5 the success style, and 4, 6 and anything
        // else the cancelled style. For example, status 2 gets the unpaid drawable and
        // order_unpaid_text.
        if (entity.getStatus() == 1) {
            stateText = "待审核";
            stateShapeBg = R.drawable.bg_rounded_order_state_unpaid;
            stateTextColor = R.color.order_unpaid_text;
        } else if (entity.getStatus() == 2) {
            stateText = "审核中";
            stateShapeBg = R.drawable.bg_rounded_order_state_unpaid;
            stateTextColor = R.color.order_unpaid_text;
        } else if (entity.getStatus() == 3) {
            stateText = "审核成功";
            stateShapeBg = R.drawable.bg_rounded_order_state_success;
            stateTextColor = R.color.order_success_text;
        } else if (entity.getStatus() == 4) {
            stateText = "审核失败";
            stateShapeBg = R.drawable.bg_rounded_order_state_cancelled;
            stateTextColor = R.color.order_cancelled_text;
        } else if (entity.getStatus() == 5) {
            stateText = "审核通过";
            stateShapeBg = R.drawable.bg_rounded_order_state_success;
            stateTextColor = R.color.order_success_text;
        } else if (entity.getStatus() == 6) {
            stateText = "已下线";
            stateShapeBg = R.drawable.bg_rounded_order_state_cancelled;
            stateTextColor = R.color.order_cancelled_text;
        } else {
            stateText = "未知";
            stateShapeBg = R.drawable.bg_rounded_order_state_cancelled;
            stateTextColor = R.color.order_cancelled_text;
        }

        binding.stateText.setText(stateText);
        // ContextCompat resolves the drawable and colour against the adapter's context.
        binding.stateText.setBackground(ContextCompat.getDrawable(getContext(), stateShapeBg));
        binding.stateText.setTextColor(ContextCompat.getColor(getContext(), stateTextColor));
    }
}
