/*
 * A material bottom sheet with a header (title, optional subtitle and close button) and a content
 * view from the caller placed inside a frame. The factories store title and subtitle in the
 * arguments bundle, which onCreate reads back, but they assign the content view and dismiss
 * listener straight to fields and not to the bundle. onCreateView builds the header from those
 * fields, and hideTopTitle works whether it is called before or after that. When isCloseable is
 * false the close button is hidden, and onStart makes the dialog non-cancelable and gives it a
 * BackKeyListener.
 */
package com.lorranor.res.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorranor.belvinor.order.pay.PayResultBottomSheetDialogFragment;
import com.lorranor.res.R;

import app.ui.action.SheetDismissClickListener;

import bottomsheet.DialogShowListener;
import bottomsheet.BackKeyListener;

public class CommonResBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_SUB_TITLE = "arg_subtitle";
    /**
     * Called from onDismiss after the superclass handling; when it is null nothing is notified.
     * Only newInstanceWithDismissListener sets it.
     */
    public OnDismissListener dismissListener;
    public String title;
    public String subtitle;
    /**
     * Added to the layout_dialog_content frame in onCreateView; when it is null the frame stays
     * empty.
     */
    public View content;
    /**
     * Holds a hideTopTitle call made before the view exists, so onCreateView can apply it later.
     */
    public boolean titleHidden = false;
    public boolean cancelable = true;
    /**
     * Stays null until onCreateView inflates the layout.
     */
    public View topTitleLayout;

    /**
     * Sets only a title; subtitle stays null, so its view is hidden.
     */
    public static CommonResBottomSheetDialogFragment newInstanceWithView(@NonNull View content, String title) {
        CommonResBottomSheetDialogFragment fragment = new CommonResBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        fragment.content = content;
        return fragment;
    }

    /**
     * Like newInstanceWithView, but also sets a listener that runs on every dismissal.
     */
    public static CommonResBottomSheetDialogFragment newInstanceWithDismissListener(@NonNull ViewGroup content, String title, OnDismissListener dismissListener) {
        CommonResBottomSheetDialogFragment fragment = new CommonResBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        fragment.content = content;
        fragment.dismissListener = dismissListener;
        return fragment;
    }

    /**
     * The only factory that sets a subtitle; if that subtitle is null or empty, its view is still
     * hidden.
     */
    public static CommonResBottomSheetDialogFragment newInstanceWithSubtitle(@NonNull LinearLayout content, String title, String subtitle) {
        CommonResBottomSheetDialogFragment fragment = new CommonResBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SUB_TITLE, subtitle);
        fragment.setArguments(args);
        fragment.content = content;
        return fragment;
    }

    /**
     * Returns false for PayResultBottomSheetDialogFragment and any of its subclasses. The result
     * decides whether the close button shows and whether onStart locks the dialog.
     */
    public boolean isCloseable() {
        return !(this instanceof PayResultBottomSheetDialogFragment);
    }

    /**
     * The flag covers calls made before onCreateView; the direct visibility change covers calls
     * made after it.
     */
    public final void hideTopTitle() {
        titleHidden = true;
        if (topTitleLayout != null) {
            topTitleLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // A hook that runs after the superclass cancel handling, so subclasses can react to a
        // cancel even though onCancel is final; by default it does nothing.
        onDialogCancelled();
    }

    public void onDialogCancelled() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before onCreateDialog builds the dialog, or the theme does
        // not apply.
        setStyle(STYLE_NORMAL, R.style.res_CommonBottomSheetDialogTheme);
        // Arguments are null if the fragment was made with the no-arg constructor instead of a
        // factory; title and subtitle then stay null.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            subtitle = getArguments().getString(ARG_SUB_TITLE);
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The DialogShowListener gets this fragment and runs when the dialog is shown.
        dialog.setOnShowListener(new DialogShowListener(this));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.res_dialog_common_bottom_sheet_dialog, container, false);
        topTitleLayout = rootView.findViewById(R.id.layout_top_title);
        // 设置标题和关闭按钮
        TextView titleView = rootView.findViewById(R.id.txt_title);
        titleView.setText(title);
        TextView subtitleView = rootView.findViewById(R.id.txt_sub_title);
        subtitleView.setText(subtitle);
        // A null or empty subtitle is set to GONE, so its view takes no space.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        topTitleLayout.setVisibility(titleHidden ? View.GONE : View.VISIBLE);
        ImageButton closeButton = rootView.findViewById(R.id.img_btn_close);
        closeButton.setVisibility(isCloseable() ? View.VISIBLE : View.GONE);
        // The close button gets a SheetDismissClickListener with this fragment and code 1.
        closeButton.setOnClickListener(new SheetDismissClickListener(this, 1));

        if (content != null) {
            FrameLayout dialogContent = rootView.findViewById(R.id.layout_dialog_content);
            // content must not already have a parent, because addView throws IllegalStateException
            // for a child that is attached somewhere else.
            dialogContent.addView(content);
        }
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs on every dismissal, including one that follows a cancel, since a dialog
        // fragment's onDismiss comes after onCancel.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The lock is applied here because the dialog exists by this point. A non-closeable sheet
        // cannot be cancelled by touching outside it or pressing back, and its key events go to a
        // BackKeyListener.
        if (!isCloseable()) {
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().setCancelable(false);
                getDialog().setOnKeyListener(new BackKeyListener());
            }
        }
    }

    // 定义接口
    public interface OnDismissListener {
        void onDismiss();
    }
}
