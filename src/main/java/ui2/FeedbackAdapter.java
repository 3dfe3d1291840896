/*
 * Binds FeedbackResult items into feedback rows for BaseQuickAdapter: n inflates a row binding
 * wrapped in FeedbackViewHolder, and l fills it with a status icon, title and address.
 */
package ui2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.poi.response.FeedbackResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ItemFeedBackBinding;

public final class FeedbackAdapter extends BaseQuickAdapter<FeedbackResult, FeedbackViewHolder> {

    @Override
    public final void onBindViewHolder(FeedbackViewHolder holder, int position, FeedbackResult item) {
        final ItemFeedBackBinding binding = holder.binding;

        final FeedbackResult info = item;
        // A null item returns early, leaving whatever a recycled row showed before.
        if (info == null) {
            return;
        }
        // Statuses 1 and 2 show authing, 3 and 5 show auth_success, and every other value, 0 and 4
        // included, shows auth_faild.
        if (info.getStatus() == 1 || info.getStatus() == 2) {
            binding.statusIcon.setImageResource(R.mipmap.authing);
        } else if (info.getStatus() == 3 || info.getStatus() == 5) {
            binding.statusIcon.setImageResource(R.mipmap.auth_success);
        } else {
            binding.statusIcon.setImageResource(R.mipmap.auth_faild);
        }

        binding.nameText.setText(info.getTittle());
        // A null or empty address shows a fixed placeholder text instead.
        binding.locationText.setText(TextUtils.isEmpty(info.getAddress()) ? "未知" : info.getAddress());
    }

    @Override
    public final FeedbackViewHolder onCreateViewHolder(Context context, ViewGroup parent, int position) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new FeedbackViewHolder(ItemFeedBackBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
