/*
 * Shows a bottom-sheet confirmation for deleting a waypoint marker once the map operation this
 * callback was passed to finishes. onFinish inflates the dialog layout, shows it on the fragment's
 * child fragment manager and wires two buttons: cancel dismisses the sheet, and delete hands this
 * callback, the marker and the dialog to RoutePointDeleteListener. onCancel does nothing, so a
 * cancelled operation shows no dialog.
 */
package app.home.callbacks;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.lorranor.belvinor.databinding.DialogDefaultDeleteClearBinding;
import com.lorranor.belvinor.favorites.ui.route.BottomSheetDismissListener;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class MarkerDeleteCallback implements AMap.CancelableCallback {
    
    /**
     * Public so that RoutePointDeleteListener can reach the fragment through its owner field.
     */
    public final HomeFragment fragment;
    public final Marker marker;
    
    public MarkerDeleteCallback(HomeFragment fragment, Marker marker) {
        this.fragment = fragment;
        this.marker = marker;
    }
    
    @Override
    public void onFinish() {
        DialogDefaultDeleteClearBinding binding = DialogDefaultDeleteClearBinding.inflate(fragment.getLayoutInflater());
        String content = "确认删除该途经点？";
        CommonResBottomSheetDialogFragment dialog = CommonResBottomSheetDialogFragment
            .newInstanceWithView(binding.getRoot(), content);
        dialog.show(fragment.getChildFragmentManager(), "HomeDeleteWayMarkerConfirmDialog");
        binding.messageText.setText(content);
        // The message view is filled with the prompt but then hidden, so the sheet shows only its
        // buttons from this layout.
        binding.messageText.setVisibility(View.GONE);
        binding.cancelButton.setOnClickListener(new BottomSheetDismissListener(dialog, 11));
        binding.deleteButton.setOnClickListener(new RoutePointDeleteListener(this, marker, dialog));
    }
    
    @Override
    public void onCancel() {

    }
}
