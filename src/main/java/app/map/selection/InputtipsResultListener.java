/*
 * Receives input-tip results for the search box and passes them to the fragment's tip adapter,
 * reaching the fragment through the text watcher that created this listener.
 */
package app.map.selection;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

public final class InputtipsResultListener implements Inputtips.InputtipsListener {
    public final SearchTextWatcher watcher;

    public InputtipsResultListener(SearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void onGetInputtips(List<Tip> tips, int rCode) {
        // On success, only tips with a location are kept, so the click handler can always move the
        // camera to a listed tip. The current search text is stored as the adapter's keyword.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            List<Tip> resultValues = new ArrayList<>();
            for (Tip tip : tips) {
                if (tip.getPoint() != null) {
                    resultValues.add(tip);
                }
            }

            watcher.fragment.tipAdapter.keyword = watcher.fragment.binding.searchEditText.getText().toString();
            watcher.fragment.tipAdapter.submitList(resultValues);
        } else {
            //提示词错误
            watcher.fragment.tipAdapter.keyword = "";
            // On any error code, the keyword is cleared and null is submitted to the adapter.
            watcher.fragment.tipAdapter.submitList(null);
        }
    }
}
