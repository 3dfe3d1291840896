package com.lorranor.belvinor.main.ui.search;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class SearchHistoryLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

	public final SearchPoiFragment fragment;

	public SearchHistoryLongClickListener(final SearchPoiFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void a(final int position) {
		SearchPoiFragment.showDeleteRecordDialog(fragment, position);
		fragment.hideKeyboard(fragment.binding.editSearch);
	}
}
