/*
 * Handles taps on a child view of a result row in the same way as SearchListChildClickListener. It
 * applies the double-tap guard and sets calculateRoute to true, so the later result carries true.
 * It then passes the tapped Tip to saveToHistory and searchTip, hides the keyboard and logs
 * Click_SearchListResult.
 */
package com.lorranor.belvinor.main.ui.search;

import android.view.View;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.ument.UmengHelper;

public final class SearchResultChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

	public final SearchPoiFragment fragment;

	public SearchResultChildClickListener(final SearchPoiFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
		if (fragment.isDoubleClick()) return;
		fragment.calculateRoute = true;
		Tip tip = (Tip) baseQuickAdapter.getItem(position);
		if (tip != null) {
			fragment.saveToHistory(tip);
			SearchPoiFragment.searchTip(fragment, tip);
		}
		fragment.hideKeyboard(fragment.binding.editSearch);
		UmengHelper.onEvent(fragment.requireContext(), "Click_SearchListResult");
	}
}
