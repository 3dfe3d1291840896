/*
 * Dialog for sharing a saved route that the back key and outside touches cannot dismiss. The host
 * activity gets results through OnDialogShareCollectRouteFragmentInteractionListener. onAttach
 * takes the context as the listener only if it implements that interface, otherwise listener stays
 * null, and onDestroy clears it again. onCreateView inflates the layout through view binding, and
 * onViewCreated wires the close icon and confirm button to click handlers that receive this
 * fragment.
 */
package com.lorranor.belvinor.collect.list;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorranor.belvinor.databinding.DialogShareCollectRouteBinding;

/**
 * 收藏线路分享弹窗
 */
public class ShareCollectRouteDialogFragment extends DialogFragment {

    public DialogShareCollectRouteBinding binding;
    public OnDialogShareCollectRouteFragmentInteractionListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, listener stays null, so code using it has
        // to check for null.
        if (context instanceof OnDialogShareCollectRouteFragmentInteractionListener) {
            listener = (OnDialogShareCollectRouteFragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogShareCollectRouteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog or its window can be null, for example when the fragment is not shown as a
        // dialog. Styling is then skipped.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // Turns off dismissal by the back key and by touches outside the dialog.
        getDialog().setCancelable(false);
        // 清除窗口默认背景
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each handler receives this fragment, from which it can reach the public binding and
        // listener fields.
        binding.closeImage.setOnClickListener(new CloseClickListener(ShareCollectRouteDialogFragment.this));
        binding.confirmButton.setOnClickListener(new ConfirmClickListener(ShareCollectRouteDialogFragment.this));
    }

    /**
     * 弹窗交互接口
     */
    public interface OnDialogShareCollectRouteFragmentInteractionListener {
        /**
         * 路线分享回调
         */
        void onRouteShared(String shareMobile);
    }
}
