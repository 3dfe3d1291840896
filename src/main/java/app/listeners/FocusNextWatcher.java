/*
 * Text watcher for chains of one-character fields: when the watched field reaches exactly one
 * character, focus moves to the EditText given at construction. Both mode branches do the same
 * thing, so mode does not change behaviour. The before-change and on-change callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class FocusNextWatcher implements TextWatcher {
    public final int mode;
    /**
     * Next field to focus; it may be null, in which case the watcher does nothing.
     */
    public final EditText editText;

    /**
     * Takes the target field first and the mode second, the reverse order of the other mode-based
     * listeners here.
     */
    public FocusNextWatcher(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    private final void ignoreFirstChange(CharSequence s, int start, int count, int after) {
    }

    private final void ignoreFourthChange(CharSequence s, int start, int count, int after) {
    }

    private final void ignoreSecondChange(CharSequence s, int start, int count, int after) {
    }

    private final void ignoreThirdChange(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                // Length is read after the edit, so pasting two characters into an empty field
                // skips the jump, while deleting down to one character triggers it.
                if (editable.length() == 1) {
                    EditText editText = this.editText;
                    if (editText != null) {
                        editText.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (editable.length() == 1) {
                    EditText editText2 = this.editText;
                    if (editText2 != null) {
                        editText2.requestFocus();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.mode) {
            case 0:
            default:
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0:
            default:
        }
    }
}
