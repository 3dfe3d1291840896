package com.lorranor.belvinor.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorranor.belvinor.databinding.DialogPickerTimeBinding;

import app.click2.DetailActionClickListener;

/**
 * 日期选择弹窗，确认后关闭
 */
public class TimePickerDialogFragment extends DialogFragment {
    public DialogPickerTimeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPickerTimeBinding.inflate(inflater, container, false);
        binding.btnDialogConfirm.setOnClickListener(new DetailActionClickListener(14, this));
        return binding.getRoot();
    }
}
