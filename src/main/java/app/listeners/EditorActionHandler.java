/*
 * Handles the keyboard action key for several input fields, with mode picking the field owner. The
 * plate setup and plate update forms move focus to the displacement field on Done. The two search
 * screens and the map point picker react to Search. Returning true tells the framework the action
 * was consumed; any other action id returns false and gets default handling.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lorranor.belvinor.databinding.FragmentSearchPoiBinding;
import com.lorranor.belvinor.main.ui.search.SearchPoiFragment;
import com.lorranor.belvinor.map.MapsSelectionPointFragment;
import com.lorranor.belvinor.plate.UpdatePlateNumberBindingDialogFragment;
import com.lorranor.belvinor.search.SearchPoiResultActivity;
import com.lorranor.belvinor.startapp.InitializeNumberPlateActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int mode;
    public final Object target;

    public EditorActionHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView text, int actionId, KeyEvent event) {
        switch (this.mode) {
            case 0:
                boolean handled = false;
                // 6 is EditorInfo.IME_ACTION_DONE.
                if (actionId == 6) {
                    ((InitializeNumberPlateActivity) this.target).displacementEdit.requestFocus();
                    handled = true;
                }
                return handled;
            case 1:
                SearchPoiFragment searchFragment = (SearchPoiFragment) this.target;
                boolean handled2 = false;
                // 3 is EditorInfo.IME_ACTION_SEARCH. A blank or whitespace-only keyword skips the
                // search, but the keyboard is still hidden and the action is still consumed.
                if (actionId == 3) {
                    String keyword = ((FragmentSearchPoiBinding) searchFragment.binding).editSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        searchFragment.onSearchSubmitted();
                    }
                    searchFragment.hideKeyboard(((FragmentSearchPoiBinding) searchFragment.binding).editSearch);
                    handled2 = true;
                }
                return handled2;
            case 2:
                SearchPoiResultActivity resultActivity = (SearchPoiResultActivity) this.target;
                boolean handled3 = false;
                // Unlike mode 1, this branch leaves the keyboard open. It submits only when the
                // trimmed keyword is non-empty.
                if (actionId == 3) {
                    String keyword = resultActivity.binding.searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        resultActivity.submitSearch();
                    }
                    handled3 = true;
                }
                return handled3;
            case 3:
                MapsSelectionPointFragment mapsSelectionPointFragment = (MapsSelectionPointFragment) this.target;
                boolean handled4 = false;
                if (actionId == 3) {
                    TextUtils.isEmpty(text.getText().toString().trim());
                    // The map picker never submits here; it only hides the keyboard and drops
                    // focus from its search field.
                    mapsSelectionPointFragment.hideKeyboard(text);
                    mapsSelectionPointFragment.binding.searchEditText.clearFocus();
                    handled4 = true;
                }
                return handled4;
            default:
                boolean handled5 = false;
                // Same Done handling as mode 0, but inside the plate update dialog's included edit
                // layout.
                if (actionId == 6) {
                    ((UpdatePlateNumberBindingDialogFragment) this.target).binding.includeEditPlateNumber.displacement.requestFocus();
                    handled5 = true;
                }
                return handled5;
        }
    }
}
