/*
 * Turns each edit of the search box into an asynchronous input-tip query that carries the
 * fragment's city name. When the trimmed text is blank, it clears the tip list instead. Results
 * come back through InputtipsResultListener, which fills the fragment's tip adapter.
 */
package app.map.selection;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.lorranor.belvinor.map.MapsSelectionPointFragment;

public final class SearchTextWatcher implements TextWatcher {
    public final MapsSelectionPointFragment fragment;

    public SearchTextWatcher(MapsSelectionPointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        final String newText = s.toString().trim();
        // Input made only of whitespace counts as empty, so typing spaces clears the list without
        // sending a query.
        if (TextUtils.isEmpty(newText)) {
            //  没有输入文本时，清空提示列表
            fragment.tipAdapter.keyword = "";
            fragment.tipAdapter.submitList(null);
            return;
        }

        // 输入文本时，显示输入提示的RecyclerView
        fragment.binding.tipRecycler.setVisibility(View.VISIBLE);

        // 构建查询条件
        final InputtipsQuery inputQuery = new InputtipsQuery(newText, fragment.cityName);
        // One Inputtips instance is created on first use and kept on the fragment. Later edits
        // only replace its query, so the listener is attached once.
        if (fragment.inputTips == null) {
            fragment.inputTips = new Inputtips(fragment.requireContext(), inputQuery);
            fragment.inputTips.setInputtipsListener(new InputtipsResultListener(this));
        } else {
            fragment.inputTips.setQuery(inputQuery);
        }
        // A request is sent for each non-blank change of the text.
        fragment.inputTips.requestInputtipsAsyn();
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
