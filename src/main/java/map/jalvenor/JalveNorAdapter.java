/*
 * Binds track list items to row views. It creates a view holder around an inflated row binding,
 * then fills each row with the item's title, note, image, shortened start and end addresses,
 * distance, time and user name. The title falls back from title to description to ID. The note is
 * shown only when both a title and a description exist.
 */
package map.jalvenor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.track.response.JalveNorItemResult;
import com.lorranor.belvinor.databinding.ItemJalvenorListBinding;
import com.lorranor.belvinor.glide.GlideRequests;

public final class JalveNorAdapter extends BaseQuickAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemJalvenorListBinding binding = ItemJalvenorListBinding.inflate(inflater, parent, false);
        return new JalveNorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
        JalveNorViewHolder viewHolder = (JalveNorViewHolder) holder;
        ItemJalvenorListBinding binding = viewHolder.binding;
        JalveNorItemResult jalveNorItemResult = (JalveNorItemResult) data;
        // A null item returns early and leaves the row untouched, so a recycled row keeps the
        // previous item's contents.
        if (jalveNorItemResult == null) {
            return;
        }
        //标题
        boolean gjTitleFlag = TextUtils.isEmpty(jalveNorItemResult.getGjTitle());
        if (gjTitleFlag) {
            //如果走迹标题没有
            if (!TextUtils.isEmpty(jalveNorItemResult.getGjDesc())) {
                //走迹描述存在
                binding.txtJalvenorTitle.setText(jalveNorItemResult.getGjDesc());
                binding.txtJalvenorNote.setVisibility(View.GONE);
            } else {
                // With neither title nor description, the title reads like "ID:42". The note is
                // hidden in both fallback branches so stale text from a recycled row cannot show.
                binding.txtJalvenorTitle.setText("ID:" + jalveNorItemResult.getGjId());
                binding.txtJalvenorNote.setVisibility(View.GONE);
            }
        } else {
            //如果走迹标题存在
            TextView title = binding.txtJalvenorTitle;
            TextView note = binding.txtJalvenorNote;
            title.setText(jalveNorItemResult.getGjTitle());
            note.setText(jalveNorItemResult.getGjDesc());
            // The note shows the description only when it is non-empty; otherwise it is hidden so
            // no blank line takes up space.
            note.setVisibility(!TextUtils.isEmpty(jalveNorItemResult.getGjDesc()) ? View.VISIBLE : View.GONE);
        }
        //图片展示
        GlideRequests requestManager = (GlideRequests) Glide.with(getContext());
        requestManager.load(jalveNorItemResult.getImageUrl()).into(binding.imgJalvenor);
        //起点
        String startAddress = jalveNorItemResult.getStartPostion();
        //终点
        String endAddress = jalveNorItemResult.getEndPostion();

        // Text up to and including the first 市 is dropped, so "A市B区" becomes "B区"; an address
        // without 市 stays whole. Both addresses must be non-null at this point.
        int startIndex = startAddress.indexOf("市");
        int endIndex = endAddress.indexOf("市");

        if (startIndex != -1) {
            startAddress = startAddress.substring(startIndex + 1);
        }
        if (endIndex != -1) {
            endAddress = endAddress.substring(endIndex + 1);
        }

        binding.startAddress.setText("起点:" + startAddress);
        binding.endAddress.setText("终点:" + endAddress);
        binding.jalvenorDistance.setText(jalveNorItemResult.getMoveNums());
        binding.jalvenorTime.setText(jalveNorItemResult.getAllTime());
        // A null or empty nickname displays as 匿名用户.
        binding.jalvenorUser.setText(TextUtils.isEmpty(jalveNorItemResult.getNickName()) ? "匿名用户" : jalveNorItemResult.getNickName());
    }
}
