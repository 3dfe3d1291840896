/*
 * Displays one block of traffic-law text, passed in the launching Intent under the key
 * "trafficRegulationsMsg". The view binding is inflated in setupLayout and released in onDestroy.
 */
package com.lorranor.belvinor.belviNor.poi.camera;

import android.content.Intent;

import com.lorranor.belvinor.databinding.ActivityCameraTrafficRegulationsBinding;
import com.belvinor.base.BaseActivity;

public class TrafficRegulationsActivity extends BaseActivity {

    public ActivityCameraTrafficRegulationsBinding binding;
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final int getLayoutId() {
        // Returns 0 because setupLayout sets the content view itself from the binding.
        return 0;
    }

    @Override
    public final void setupLayout() {
        binding = ActivityCameraTrafficRegulationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setImmersiveStatusBar(true);
    }

    @Override
    public final void initView() {
        Intent intent = getIntent();
        // A missing extra gives null, which TextView.setText shows as empty text.
        String msg = intent.getStringExtra("trafficRegulationsMsg");
        binding.lawsContentText.setText(msg);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
