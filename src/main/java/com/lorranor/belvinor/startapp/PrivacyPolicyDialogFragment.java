/*
 * Shows a bottom-sheet agreement prompt that cannot be closed and passes the user's choice to the
 * host. onAttach keeps the host as callback when it implements OnPrivacyPolicyResultCallback.
 * onCreateView inflates the layout into the inherited content. onViewCreated wires the agree and
 * disagree buttons and makes two titles in the welcome text bold and clickable.
 */
package com.lorranor.belvinor.startapp;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.AgreementSpan;

import com.lorranor.belvinor.databinding.DialogUserAgreementBinding;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public class PrivacyPolicyDialogFragment extends CommonResBottomSheetDialogFragment {

    /**
     * Stays null when the host context does not implement the interface.
     */
    public OnPrivacyPolicyResultCallback callback;
    public DialogUserAgreementBinding binding;

    @Override
    public final boolean isCloseable() {
        return false;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnPrivacyPolicyResultCallback) {
            callback = (OnPrivacyPolicyResultCallback) context;
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogUserAgreementBinding.inflate(inflater, container, false);
        // content is assigned before the super call, which supplies the view returned here.
        content = binding.rootView;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置按钮点击事件
        binding.btnAgreementAgree.setOnClickListener(new PrivacyAgreeClickListener(this));
        binding.btnAgreementDisagree.setOnClickListener(new PrivacyDisagreeClickListener(this));

        SpannableString spannableString = new SpannableString("欢迎使用云帆导航\n" +
                "我们非常重视您的用户权益与个人信息保护,在您使用云帆导航服务之前,请认准《云帆移动应用软件用户协议》和《云帆移动应用隐私政策》全部条款\n" +
                "我们将严格按照政策内容使用保护您的个人信息,为您提供更好的服务,感谢您的信任。");
        // 设置协议点击监听器
        spannableString.setSpan(new AgreementSpan(0, this), 45, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 45, 59, 0);
        spannableString.setSpan(new AgreementSpan(1, this), 60, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 60, 72, 0);
        binding.agreementText.setText(spannableString);
        // LinkMovementMethod lets taps on the text reach the clickable spans set on it.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // 回调接口
    public interface OnPrivacyPolicyResultCallback {
        /**
         * Implemented by the host so that onAttach can pick it up as the callback.
         */
        void onAgree();

        void onDisagree();
    }

}
