/*
 * Shows a traffic camera's detail and address in a bottom sheet with a banner ad beneath. onCreate
 * reads the detail from a parcelable argument and onViewCreated writes it into the binding.
 * onViewCreated also starts the ad load, whose callback goes to BannerAdListener, and onDestroy
 * releases the loaded ad. The sheet dismisses itself when paused and, if the host context
 * implements CameraSheetListener, reports each dismissal to it.
 */
package com.lorranor.belvinor.bannedMapFragment;

import support.BannerAdListener;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorranor.api.poi.response.TrafficCameraDetailResponse;
import com.lorranor.belvinor.databinding.DialogBottomFragmentCameraPoiDetailBinding;

import util.ScreenUtils;

public class TrafficCameraInfoBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Bundle key read in onCreate; a caller must store a Parcelable TrafficCameraDetailResponse
     * under it for anything to be shown.
     */
    private static final String ARG_PARAM_TRAFFIC_CAMERA_DETAIL = "ARG_PARAM_TRAFFIC_CAMERA_DETAIL";
    public TrafficCameraDetailResponse cameraDetail;
    public DialogBottomFragmentCameraPoiDetailBinding binding;
    public TTAdNative adNative;
    /**
     * Never assigned in this class; onDestroy destroys it only when it is non-null.
     */
    public TTNativeExpressAd bannerAd;

    //监听器
    public CameraSheetListener listener;

    /**
     * Only the host context is checked, so a parent fragment that implements the interface is not
     * picked up and listener stays null.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CameraSheetListener) {
            listener = (CameraSheetListener) context;
        }
    }
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cameraDetail = getArguments().getParcelable(ARG_PARAM_TRAFFIC_CAMERA_DETAIL);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomFragmentCameraPoiDetailBinding.inflate(inflater, container, false);
        return binding.a;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without the argument neither text nor ad is loaded; the binding check skips work when
        // the view is already gone.
        if (cameraDetail != null) {
            if (binding == null) {
                return;
            }
            binding.d.setText(cameraDetail.getDetail());
            binding.c.setText(cameraDetail.getAddress());

            adNative = TTAdSdk.getAdManager().createAdNative(requireActivity());
            // The accepted size is in dp: the full screen width by 50 dp high, loaded with the
            // PRELOAD type.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_BANNER_CODE_ID")
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(ScreenUtils.getScreenWidthDp(requireActivity()), 50)
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();
            // 加载Banner广告，BannerAdListener为加载回调
            adNative.loadBannerExpressAd(adSlot, new BannerAdListener(this));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing on every pause means the sheet never survives leaving the screen; it must be
        // shown again with fresh arguments.
        dismiss();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree is not held; any later code must check binding for
        // null, as onViewCreated does.
        binding = null;
    }
    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // When the host does not implement CameraSheetListener, listener is null and the dismissal
        // goes unreported.
        if (listener != null) {
            listener.onDismiss();
        }
    }
    public interface CameraSheetListener {
        void onDismiss();

    }
}
