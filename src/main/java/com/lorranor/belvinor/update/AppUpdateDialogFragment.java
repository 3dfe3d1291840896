/*
 * Shows an available app update in a bottom sheet, built from an AppVersionResult passed in the
 * fragment arguments. onCreate reads the result and onCreateView inflates the layout and hands it
 * to the base sheet. onViewCreated then fills in the version and detail text, or dismisses the
 * sheet when no result arrived.
 */
package com.lorranor.belvinor.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.click2.DetailActionClickListener;

import com.lorranor.api.version.response.AppVersionResult;
import com.lorranor.belvinor.databinding.FragmentAppUpdateDialogBinding;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public class AppUpdateDialogFragment extends CommonResBottomSheetDialogFragment {

    public FragmentAppUpdateDialogBinding binding;

    public AppVersionResult appVersionResult;

    /**
     * The sheet is closeable only with a result that is not a forced update; a missing result also
     * counts as not closeable.
     */
    @Override
    public final boolean isCloseable() {
        AppVersionResult versionResult = this.appVersionResult;
        return versionResult != null && !versionResult.isForceUpdate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.appVersionResult = (AppVersionResult) getArguments().getParcelable("ARG_PARAM_VERSION_RESULT");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentAppUpdateDialogBinding.inflate(inflater, container, false);
        // The root goes into the inherited content field before super.onCreateView runs, and the
        // base class's return value is the view the fragment shows.
        this.content = binding.getRoot();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(@androidx.annotation.NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppVersionResult result = this.appVersionResult;
        if (result == null) {
            dismiss();
            return;
        }

        binding.appVersionText.setText(result.getLastestVersion());
        binding.updateDetailText.setText(this.appVersionResult.getDetail());
        binding.updateButton.setOnClickListener(new DetailActionClickListener(5, this));
    }
}
