/*
 * Keeps the home bottom sheet from being dragged while it animates to rest. Each state change
 * rewrites the draggable flag on the fragment's behavior, so dragging is off in STATE_SETTLING and
 * back on in every other state.
 */
package app.home.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorranor.belvinor.main.ui.home.HomeFragment;

/**
 * 底部面板回调，面板处于 SETTLING 状态时禁止拖拽
 */
public final class HomeBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final HomeFragment homeFragment;

    public HomeBottomSheetCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        homeFragment.bottomSheetBehavior.setDraggable(newState != BottomSheetBehavior.STATE_SETTLING);
    }
}
