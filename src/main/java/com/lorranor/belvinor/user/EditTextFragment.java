/*
 * Lets the user edit one text value and confirm it with a "complete" menu action, reporting the
 * result to the host activity. The start value comes from the "editTxt" argument. onAttach makes
 * the host the listener if it implements OnEditTextInteractionListener, and on complete that
 * listener decides whether the screen may close.
 */
package com.lorranor.belvinor.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.widget.ClearEditText;

public class EditTextFragment extends Fragment {
    public Context context;
    public ClearEditText editText;
    public OnEditTextInteractionListener listener;
    public String text;

    /**
     * Implemented by the host; canFinish gets this fragment's tag and the edited text, and
     * returning true closes the fragment through back navigation.
     */
    public interface OnEditTextInteractionListener {
        boolean canFinish(String tag, String text);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof OnEditTextInteractionListener) {
            this.listener = (OnEditTextInteractionListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.text = getArguments().getString("editTxt");
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Existing items are removed first, so the menu shows what menu_edit_complete defines.
        menu.clear();
        menuInflater.inflate(R.menu.menu_edit_complete, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requesting the options menu here is what makes onCreateOptionsMenu and
        // onOptionsItemSelected run for this fragment.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_edit_text, container, false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Without an attached listener the complete action does nothing beyond the default
        // handling.
        if (item.getItemId() == R.id.action_menu_complete && this.listener != null) {
            ClearEditText editText = this.editText;
            if (editText != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService("input_method");
                // The keyboard is hidden before the listener runs, so it does not stay open after
                // the screen closes.
                if (inputMethodManager != null && inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
            OnEditTextInteractionListener onEditTextInteractionListener = this.listener;
            if (onEditTextInteractionListener.canFinish(getTag(), this.editText.getText().toString()) && getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // editText is only assigned here, so the complete handler relies on the view having been
        // created.
        ClearEditText clearEditText = (ClearEditText) view.findViewById(R.id.edit_text);
        this.editText = clearEditText;
        clearEditText.setText(this.text);
    }
}
