/*
 * Long-pressing a history row opens the fragment's delete dialog for that position and hides the
 * keyboard. Returning true reports the long press as handled.
 */
package com.lorranor.belvinor.main.ui.search;

import android.view.View;
import com.chad.library.adapter4.BaseQuickAdapter;

public final class SearchHistoryLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

	public final SearchPoiFragment fragment;

	public SearchHistoryLongClickListener(final SearchPoiFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onLongClick(BaseQuickAdapter adapter, View view, final int position) {
		SearchPoiFragment.showDeleteHistoryDialog(fragment, position);
		fragment.hideKeyboard(fragment.binding.editSearch);
	    return true;
	}
}
