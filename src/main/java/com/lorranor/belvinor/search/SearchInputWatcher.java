/*
 * Watches the search box of SearchPoiResultActivity. Non-blank text hides the history panel, shows
 * the tip list and requests input tips for the activity's city. Blank text clears the tip adapter
 * and brings the history panel back.
 */
package com.lorranor.belvinor.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;

public final class SearchInputWatcher implements TextWatcher {
    
    public final SearchPoiResultActivity activity;
    
    public SearchInputWatcher(SearchPoiResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes text made only of spaces count as empty, so it takes the clear branch.
        String newText = s.toString().trim();
        if (!TextUtils.isEmpty(newText)) {
            activity.binding.historyLayout.setVisibility(View.GONE);
            activity.binding.tipRecycler.setVisibility(View.VISIBLE);
            InputtipsQuery inputTipsQuery = new InputtipsQuery(newText, activity.cityName);
            // The query is not biased toward any point; only the text and city name narrow it.
            inputTipsQuery.setLocation(null);
            // Reuse the Inputtips instance once it exists
            if (activity.inputTips == null) {
                activity.inputTips = new Inputtips(activity, inputTipsQuery);
                // The activity receives the tip results; the listener is registered once, when the
                // instance is created.
                activity.inputTips.setInputtipsListener(activity);
            } else {
                activity.inputTips.setQuery(inputTipsQuery);
            }
            // The request is asynchronous, so results arrive later through the activity's
            // Inputtips listener.
            activity.inputTips.requestInputtipsAsyn();
        } else {
            // Clearing keyword stops name highlighting in TipAdapter, and submitting null empties
            // the list.
            activity.tipAdapter.keyword = "";
            activity.tipAdapter.submitList(null);
            activity.binding.tipRecycler.setVisibility(View.GONE);
            activity.binding.historyLayout.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public final void afterTextChanged(Editable s) {
    }
}
