/*
 * Binds a camera's rule entries into rows built with view binding. Each row shows the plate name
 * in the rule field and the day type names, one per line, in the date field. onCreateViewHolder
 * inflates the row and wraps it in CameraRuleViewHolder, and onBindViewHolder reads that holder's
 * binding to set both texts.
 */
package app.camera.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.poi.entity.RuleInfoEntity;
import com.lorranor.belvinor.databinding.ItemCameraDetailRuleBinding;

/**
 * 电子眼详情规则信息适配器
 */
public final class CameraRuleAdapter extends BaseQuickAdapter<RuleInfoEntity, CameraRuleViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull CameraRuleViewHolder holder, int position, @Nullable RuleInfoEntity item) {
        //获取ViewHolder中包含的ViewBinding对象
        ItemCameraDetailRuleBinding binding = holder.binding;
        //Item数据无效时，显示默认值
        if (item == null) {
            // A null item shows "-" in both fields, and the return skips the rest of the bind.
            binding.txtRuleValue.setText("-");
            binding.txtRuleDateValue.setText("-");
            return;
        }
        //Item数据有效时，设置ViewBinding对象
        binding.txtRuleValue.setText(item.getPlate() != null ? item.getPlate().getName() : "-");
        // Joins the day type names with newlines only between them, so ["Mon", "Sat"] becomes
        // "Mon\nSat" with no trailing line break.
        StringBuilder stringBuilder = new StringBuilder();
        if (item.getDayTypeName() != null && !item.getDayTypeName().isEmpty()) {
            for (int i = 0; i < item.getDayTypeName().size(); i++) {
                stringBuilder.append(item.getDayTypeName().get(i));
                if (i < item.getDayTypeName().size() - 1) {
                    stringBuilder.append("\n");
                }
            }
        }
        // With a null or empty name list the builder stays empty, which clears any date text left
        // over from a recycled row instead of showing "-".
        binding.txtRuleDateValue.setText(stringBuilder);
    }

    @NonNull
    @Override
    public CameraRuleViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params and attachToParent is false, because
        // RecyclerView adds the row to the list itself.
        return new CameraRuleViewHolder(
                ItemCameraDetailRuleBinding.inflate(LayoutInflater.from(context), parent, false)
        );
    }
}
