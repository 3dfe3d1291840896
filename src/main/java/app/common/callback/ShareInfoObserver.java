/*
 * Fills the share page header from a share-info result delivered through a LiveData observer. The
 * first title is split around its first run of digits into three text views, and the second title
 * falls back to default wording when empty. A round avatar is loaded into the header photo, using
 * the empty-head drawable both while loading and on failure. Every write goes through the
 * fragment's binding, so the observer must only fire while that binding is set.
 */
package app.common.callback;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.lorranor.api.poi.response.FeedbackShareInfoResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentHomeShareMainBinding;
import com.lorranor.belvinor.glide.GlideRequest;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.main.ui.share.ShareMainFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShareInfoObserver implements Observer {
    public final ShareMainFragment fragment;

    public ShareInfoObserver(ShareMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FeedbackShareInfoResult result = (FeedbackShareInfoResult) obj;
        // A null result leaves every header view unchanged.
        if (result != null) {

            String oneTitle = result.getOneTitle();
            // An empty or null title restores the three-part default wording in all three views.
            if (TextUtils.isEmpty(oneTitle)) {
                ((FragmentHomeShareMainBinding) fragment.binding).txtTitleOne1.setText("已有");
                ((FragmentHomeShareMainBinding) fragment.binding).txtTitleOne2.setText("众多");
                ((FragmentHomeShareMainBinding) fragment.binding).txtTitleOne3.setText("摩友伸出援手");
            } else {
                // 使用正则表达式匹配数字
                Pattern pattern = Pattern.compile("\\d+");
                // find() takes only the first run of digits: for "Over 250 riders, 3 days" the
                // views get "Over ", "250" and " riders, 3 days".
                Matcher matcher = pattern.matcher(oneTitle);

                // 检查是否找到匹配的数字
                if (matcher.find()) {
                    String numberPart = matcher.group();
                    int start = matcher.start();
                    // When the title has no digits, the whole text goes to the first view, and the
                    // other two keep whatever they showed before.
                    int end = matcher.end();
                    // 提取数字前的文字部分
                    String beforeNumber = start > 0 ? oneTitle.substring(0, start) : "";
                    ((FragmentHomeShareMainBinding) fragment.binding).txtTitleOne1.setText(beforeNumber);
                    // 提取数字
                    ((FragmentHomeShareMainBinding) fragment.binding).txtTitleOne2.setText(numberPart);
                    // 提取数字后的文字部分
                    String afterNumber = end < oneTitle.length() ? oneTitle.substring(end) : "";
                    ((FragmentHomeShareMainBinding) fragment.binding).txtTitleOne3.setText(afterNumber);
                }
                else {
                    ((FragmentHomeShareMainBinding) fragment.binding).txtTitleOne1.setText(oneTitle);
                }
            }


            ((FragmentHomeShareMainBinding) fragment.binding).txtTitleTwo.setText(TextUtils.isEmpty(result.getTwoTitle()) ? "多位 摩友 上传数据获赠一周会员" : result.getTwoTitle());

            ((GlideRequest) ((GlideRequests) Glide.with(fragment.requireContext())).load(result.getPhoto()).circleCrop()).placeholder(R.drawable.ic_head_empty).error(R.drawable.ic_head_empty).into(((FragmentHomeShareMainBinding) fragment.binding).imgTitleTwoPhoto);
        }
    }
}
