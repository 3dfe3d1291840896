/*
 * Drives live suggestions from the search box. On each text change it either queries AMap input
 * tips for the trimmed keyword in the fragment's default city, or, when the box is blank, clears
 * the tip list and shows the history panel again. The Inputtips instance is created on the first
 * keyword and then reused. The fragment is registered as its listener, so results arrive in the
 * fragment's callback.
 */
package com.lorranor.belvinor.main.ui.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.lorranor.belvinor.search.TipAdapter;

public final class SearchInputTextWatcher implements TextWatcher {

	public final SearchPoiFragment fragment;

	public SearchInputTextWatcher(final SearchPoiFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(final Editable s) {
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
	}

	@Override
	public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
		String keyword = s.toString().trim();
		if (!TextUtils.isEmpty(keyword)) {
			fragment.binding.layoutHistory.setVisibility(View.GONE);
			fragment.binding.recyclerTip.setVisibility(View.VISIBLE);
			InputtipsQuery inputtipsQuery = new InputtipsQuery(keyword, fragment.defaultCity);
			Inputtips inputtips = fragment.inputtips;
			// Built only once. Later keystrokes just swap the query, so the single listener
			// registration is kept.
			if (inputtips == null) {
				fragment.inputtips = new Inputtips(fragment.requireContext(), inputtipsQuery);
				fragment.inputtips.setInputtipsListener(fragment);
			} else {
				inputtips.setQuery(inputtipsQuery);
			}
			fragment.inputtips.requestInputtipsAsyn();
		} else {
			TipAdapter tipAdapter = fragment.tipAdapter;
			tipAdapter.keyword = "";
			tipAdapter.submitList(null);
			fragment.binding.recyclerTip.setVisibility(View.GONE);
			fragment.binding.layoutHistory.setVisibility(View.VISIBLE);
		}
	}
}
