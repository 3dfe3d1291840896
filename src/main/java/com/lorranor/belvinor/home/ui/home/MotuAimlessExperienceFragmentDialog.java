/*
 * Shows a dialog fragment with close, continue and exit buttons, where the continue label depends
 * on a count passed in the arguments bundle. onCreate reads the count, onCreateView inflates the
 * view binding, onStart makes the dialog non-cancellable and clears its window background, and
 * onViewCreated wires the buttons. Close and continue only dismiss the dialog, while exit first
 * asks the host activity to stop map tracking.
 */
package com.lorranor.belvinor.home.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorranor.belvinor.databinding.DialogMotuAimlessExperienceBinding;

/**
 * 自由体验
 */
public class MotuAimlessExperienceFragmentDialog extends DialogFragment {

    /**
     * viewModel
     */
    public AimlessExperienceViewModel viewModel;
    /**
     * binding
     */
    public DialogMotuAimlessExperienceBinding binding;
    /**
     * 广告
     */
    public int argCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // When the key is missing the value is 0, so a dialog created without this argument
            // takes the zero-count branch in onViewCreated.
            argCount = getArguments().getInt("ARG_PARAM_COUNT");

        }

    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DialogMotuAimlessExperienceBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Before the dialog exists, or when it has no window, the styling is skipped instead of
        // dereferencing null.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        this.getDialog().setCancelable(false);
        this.getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.closeButton.setOnClickListener(v -> {
            dismiss();
        });
        // A count of 0 or below only swaps the continue label for the ad-watching text; the button
        // still just dismisses.
        if (argCount <= 0) {
            binding.continueButton.setText("看广告继续使用");
        }

        binding.continueButton.setOnClickListener(v -> dismiss());
        binding.exitButton.setOnClickListener(v -> {
            // The host activity must implement FragmentLifecycle, or this cast throws.
            FragmentLifecycle listener = (FragmentLifecycle) getActivity();
            listener.motuStopMapTrack();
            dismiss();
        });

    }

}
