/*
 * Bottom sheet offering a member-only routing feature, driven by the free-trial count in
 * ARG_PARAM_COUNT. With trials left, the message states the count with parts highlighted and the
 * main button offers a free trial. Otherwise an out-of-trials message and an ad-based button are
 * shown. Both buttons get listeners that hold this dialog, and cancelling tells the listener the
 * experience is finished.
 */
package com.lorranor.belvinor.main.ui.home;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogMotuRouteExperienceBinding;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public class MotuRouteExperienceFragmentDialog extends CommonResBottomSheetDialogFragment {
    /**
     * Stays 0 when no arguments exist, which selects the out-of-trials branch.
     */
    public int freeTrialCount = 0;
    public DialogMotuRouteExperienceBinding binding;
    public HomeExperienceListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.freeTrialCount = getArguments().getInt("ARG_PARAM_COUNT");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogMotuRouteExperienceBinding.inflate(inflater, container, false);
        // The bound root is assigned to content before the super call, which supplies the returned
        // view.
        this.content = binding.getRoot();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.freeTrialCount > 0) {
            final SpannableStringBuilder style = new SpannableStringBuilder("该服务为会员服务\n支持自动安全绕行风险区域，适用于有抓拍的城市\n我们为您提供 ");
            style.append(String.valueOf(freeTrialCount));
            style.append(" 次试用体验");
            // Both spans use fixed character offsets into the prefix text, so rewording it means
            // recounting them. The second span runs to the end of the built string.
            style.setSpan(new ForegroundColorSpan(requireContext().getColor(R.color.res_colorSecondary)), 25, 31, 0);
            style.setSpan(new ForegroundColorSpan(requireContext().getColor(R.color.res_colorSecondary)), 38, style.length(), 0);
            binding.txtMessage.setText(style);
            binding.btnNext.setText("免费试用");
        } else {
            binding.txtMessage.setText("您的试用次数已用完，请购买会员或者观看广告后继续使用");
            binding.btnNext.setText("看广告试用");
        }
        binding.btnNext.setOnClickListener(new ExperienceTryClickListener(this));
        binding.btnBuyVip.setOnClickListener(new ExperienceMemberClickListener(this));
    }

    @Override
    public void onDialogCancelled() {
        if (this.listener != null) {
            this.listener.onExperienceFinished();
        }
    }

    public interface OnExperienceListener {
        void onExperienceFinished();
    }
}
