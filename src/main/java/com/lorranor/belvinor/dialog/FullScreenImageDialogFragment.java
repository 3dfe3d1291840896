package com.lorranor.belvinor.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.lorranor.belvinor.databinding.DialogFragmentFullScreenImageBinding;

import app.click2.DetailActionClickListener;

/**
 * 全屏查看一张图片，点击图片关闭
 */
public class FullScreenImageDialogFragment extends DialogFragment {
    private static final String ARG_IMAGE_URL = "arg_image_url";
    private static final String ARG_TICKET_PHOTO = "arg_ticket_photo";

    public DialogFragmentFullScreenImageBinding binding;
    public String imageUrl;
    // 违章（罚单）照片
    public boolean ticketPhoto;

    public static FullScreenImageDialogFragment newInstance(String imageUrl, boolean ticketPhoto) {
        FullScreenImageDialogFragment fragment = new FullScreenImageDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_URL, imageUrl);
        args.putBoolean(ARG_TICKET_PHOTO, ticketPhoto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (getArguments() != null) {
            imageUrl = getArguments().getString(ARG_IMAGE_URL);
            ticketPhoto = getArguments().getBoolean(ARG_TICKET_PHOTO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentFullScreenImageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(this).load(imageUrl).into(binding.photoView);
        binding.photoView.setOnClickListener(new DetailActionClickListener(13, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
