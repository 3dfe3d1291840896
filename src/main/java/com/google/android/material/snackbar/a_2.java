package com.google.android.material.snackbar;

import android.view.View;

import com.lorranor.belvinor.main.ui.search.history.TipHistoryToGoListFragment;
import com.lorranor.belvinor.plate.PlateNumberInfoDialogFragment;
import com.lorranor.belvinor.search.SearchPoiResultActivity;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import java.util.ArrayList;

import app.db.UserDataHolder;

/**
 * The "delete" button of the app's confirmation sheets, told apart by {@link #tag}: 2 and 4 clear
 * the search history (search-history list, search screen), 7 removes the saved licence plate;
 * 3 (cancel an order) and 6 (delete a track) only close the sheet: the service interfaces have no
 * request for either.
 */
public final class a_2 implements View.OnClickListener {

    public final int tag;
    public final Object host;
    public final CommonResBottomSheetDialogFragment dialog;

    public a_2(int tag, Object host, CommonResBottomSheetDialogFragment dialog) {
        this.tag = tag;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (tag) {
            case 2:
                GeneralCacheHolder.setSearchHistory("");
                ((TipHistoryToGoListFragment) host).adapter.submitList(new ArrayList<>());
                break;
            case 4: {
                GeneralCacheHolder.setSearchHistory("");
                SearchPoiResultActivity activity = (SearchPoiResultActivity) host;
                if (activity.historyAdapter != null) {
                    activity.historyAdapter.submitList(new ArrayList<>());
                }
                break;
            }
            case 7: {
                UserDataHolder.userDataCache.preferences.removeValueForKey("numberPlateInfo");
                PlateNumberInfoDialogFragment fragment = (PlateNumberInfoDialogFragment) host;
                if (fragment.listener != null) {
                    fragment.listener.onBindingSuccess();
                }
                break;
            }
            default:
                break;
        }
        dialog.dismiss();
    }
}
