/*
 * A dialog describing the alternative route service, whose text depends on the remaining trial
 * count passed as "ARG_PARAM_COUNT". A positive count builds a styled message with the count
 * inserted and hides the secondary button; zero or less shows a plain message, relabels the ad
 * button and shows the secondary button. Each of the three buttons gets a
 * RouteExperienceClickListener built with index 0, 1 or 2 to tell them apart.
 */
package com.lorranor.belvinor.home.ui.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorranor.belvinor.databinding.DialogMotuRouteExperienceBinding;
import com.xiaomi.push.r1;

public class MotuRouteExperienceFragmentDialog extends DialogFragment {
    public r1 listener;
    public DialogMotuRouteExperienceBinding binding;
    /**
     * Stays 0 when no arguments are given, so the used-up branch is shown.
     */
    public int count = 0;          // 可使用次数，<=0表示用完

    public MotuRouteExperienceFragmentDialog() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            count = getArguments().getInt("ARG_PARAM_COUNT");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DialogMotuRouteExperienceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The dialog is made non-cancelable, so back presses and outside taps don't dismiss
            // it; the window background is cleared so that only the layout draws a background.
            getDialog().setCancelable(false);

            getDialog().getWindow().setBackgroundDrawable(null);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (count > 0) {        // 可使用
            String text = "该服务为会员服务，支持自动安全绕行风险区域，适用于有抓拍的城市。我们为您提供";
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.append(String.valueOf(count));
            // countEnd marks the end of the inserted number; e.g. a count of 3 appends one
            // character, so the red and bold spans cover text.length() to text.length() + 1.
            int countEnd = builder.length();
            builder.append("次试用体验，如经常使用，推荐您开通会员或观看广告后使用");

            // The bold range uses fixed offsets into the leading sentence, so editing that
            // sentence shifts what is bolded.
            builder.setSpan(new StyleSpan(Typeface.BOLD), 21, 31, 0);
            builder.setSpan(
                    new ForegroundColorSpan(Color.RED), text.length(), countEnd, 0);
            builder.setSpan(new StyleSpan(Typeface.BOLD), text.length(), countEnd, 0);

            binding.txtContent.setText(builder);
            binding.btnSecondary.setVisibility(View.GONE);
        } else {                // 没有使用次数
            String text = "该服务为会员服务，支持抓拍风险区域智能规划路线，请购买会员或者观看广告后继续使用。";
            binding.txtContent.setText(text);
            binding.btnWatchAd.setText("看广告继续使用");
            binding.btnSecondary.setVisibility(View.VISIBLE);
        }

        binding.btnSecondary.setOnClickListener(new RouteExperienceClickListener(this, 0));
        binding.btnWatchAd.setOnClickListener(new RouteExperienceClickListener(this, 1));
        binding.btnClose.setOnClickListener(new RouteExperienceClickListener(this, 2));
    }
}
