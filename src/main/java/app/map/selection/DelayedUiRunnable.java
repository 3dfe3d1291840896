/*
 * Runs one of three deferred UI actions on the map-selection fragment, chosen by the mode given at
 * construction: showing the keyboard for the search box, or switching the bottom panel between its
 * loading view and its address view.
 */
package app.map.selection;

import android.view.View;

import com.lorranor.belvinor.map.MapsSelectionPointFragment;

public final class DelayedUiRunnable implements Runnable{
    public final int mode;
    public final MapsSelectionPointFragment fragment;
    public DelayedUiRunnable(MapsSelectionPointFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Mode 0 shows the keyboard. Mode 1 shows the loading view and records the request time.
        // Any other value shows the address view again.
        switch (this.mode){
            case 0:
                fragment.showKeyboard(this.fragment.binding.searchEditText);
                break;
            case 1:
                // The binding and attachment checks stop the task from touching views after the
                // fragment's view is gone, because the task runs later than it was posted.
                if (fragment.binding != null && fragment.isAdded()) {
                    fragment.binding.bottomLoadingLayout.setVisibility(View.VISIBLE);
                    fragment.binding.bottomPoiAddressLayout.setVisibility(View.GONE);
                    fragment.requestTime = System.currentTimeMillis();
                }
                break;
            default:
                if (fragment.binding != null && fragment.isAdded()) {
                    fragment.binding.bottomLoadingLayout.setVisibility(View.GONE);
                    fragment.binding.bottomPoiAddressLayout.setVisibility(View.VISIBLE);
                }
        }
    }
}
