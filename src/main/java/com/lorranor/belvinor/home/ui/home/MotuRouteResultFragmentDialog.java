/*
 * A dialog reporting whether alternative route planning succeeded, built from "ARG_PARAM_SUCCESS"
 * and "ARG_PARAM_NUMBER". Both outcomes insert a sentence with the segment count between fixed
 * leading and trailing text and make it bold; success also enlarges it and sets a black "规划成功"
 * title, and failure sets a red "规划失败" title. The close, confirm and retry buttons get listener
 * objects built with indices 0, 1 and 2.
 */
package com.lorranor.belvinor.home.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogMotuRouteResultBinding;
import com.xiaomi.push.r1;

public class MotuRouteResultFragmentDialog extends DialogFragment {
    public static final int DEFAULT_NUMBER = 0;
    public r1 listener;
    public DialogMotuRouteResultBinding binding;

    public boolean success = false;
    /**
     * Stays 0 without arguments, and success stays false, so the failure text shows a count of 0.
     */
    public int segmentCount = DEFAULT_NUMBER;

    public MotuRouteResultFragmentDialog() {

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            success = getArguments().getBoolean("ARG_PARAM_SUCCESS");
            segmentCount = getArguments().getInt("ARG_PARAM_NUMBER");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DialogMotuRouteResultBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Non-cancelable, so back presses and outside taps don't dismiss it; the cleared
            // window background leaves only the layout's own background.
            getDialog().setCancelable(false);

            getDialog().getWindow().setBackgroundDrawable(null);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built once so its length can bound the spans; e.g. 4 segments gives "采用途径点分段规划，共4段。".
        String segment = "采用途径点分段规划，共" + segmentCount + "段。";
        if (success) {
            String text = "此路线基于系统已有抓拍数据及避让规则计算\n";
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.append(segment);
            builder.append("\n仅供出行参考，不承担任何法律责任，请结合实际路况导航，安全出行。");
            // The segment is appended right after the leading text, so the range from
            // text.length() to text.length() + segment.length() covers exactly that sentence and
            // not the newline-led tail.
            builder.setSpan(
                    new RelativeSizeSpan(1.2f), text.length(), text.length() + segment.length(),
                    0);
            builder.setSpan(new StyleSpan(Typeface.BOLD), text.length(),
                    text.length() + segment.length(), 0);

            binding.txtContent.setText(builder);
            binding.txtTitle.setText("规划成功");
            binding.txtTitle.setTextColor(getResources().getColor(R.color.txt_color_black));
        } else {
            binding.txtTitle.setText("规划失败");
            binding.txtTitle.setTextColor(getResources().getColor(R.color.txt_color_red));

            String text = "该路径无法避让，已规划最优路线。此路线基于系统避让规则计算，";
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.append(segment);
            builder.append("仅供出行参考，请核实后导航，遵守交规，安全骑行。");
            // Only bold is applied on failure; there is no size change here.
            builder.setSpan(
                    new StyleSpan(Typeface.BOLD), text.length(),
                    text.length() + segment.length(), 0);

            binding.txtContent.setText(builder);
        }

        binding.btnClose.setOnClickListener(new RouteResultClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new RouteResultClickListener(this, 1));
        // Retry uses RouteResultButtonListener, while close and confirm use
        // RouteResultClickListener.
        binding.btnRetry.setOnClickListener(new RouteResultButtonListener(this, 2));
    }
}
