package com.lorranor.belvinor.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

/**
 * 通用确认弹窗：标题、内容、确认按钮（可选取消按钮）。
 * 点击确认时回调 {@link OnDialogFragmentInteractionListener#onConfirm()}。
 */
public class ConfirmDialogFragment extends DialogFragment {
    public String title;
    public CharSequence message;
    public String confirmText;
    public String cancelText;
    public OnDialogFragmentInteractionListener onDialogFragmentInteractionListener;
    public CommonResBottomSheetDialogFragment.OnDismissListener onDismissListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, (dialog, which) -> {
                    if (onDialogFragmentInteractionListener != null) {
                        onDialogFragmentInteractionListener.onConfirm();
                    }
                });
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, null);
        }
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 内容中可能带有可点击的协议链接
        if (getDialog() != null) {
            TextView messageView = getDialog().findViewById(android.R.id.message);
            if (messageView != null) {
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public interface OnDialogFragmentInteractionListener {
        void onConfirm();
    }

    public static final class Builder {
        public final ConfirmDialogFragment dialog = new ConfirmDialogFragment();

        public Builder() {
        }

        public Builder(String title, CharSequence message, String confirmText) {
            dialog.title = title;
            dialog.message = message;
            dialog.confirmText = confirmText;
        }

        public Builder(String title, CharSequence message, String confirmText, String cancelText) {
            this(title, message, confirmText);
            dialog.cancelText = cancelText;
        }

        public final void show(FragmentManager fragmentManager, String tag) {
            dialog.show(fragmentManager, tag);
        }
    }
}
