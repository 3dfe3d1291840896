/*
 * Text watcher that moves focus to the first plate character field of its target once the watched
 * field holds exactly one character. The target is the plate setup activity for mode 0 and the
 * plate update dialog fragment for any other mode. Its before-change and on-change callbacks do
 * nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorranor.belvinor.plate.UpdatePlateNumberBindingDialogFragment;
import com.lorranor.belvinor.startapp.InitializeNumberPlateActivity;

public final class AutoFocusWatcher implements TextWatcher {
    public final int mode;

    public final Object target;

    public AutoFocusWatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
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
                // The check reads the full field length after the edit. Typing a first character
                // or deleting back to one character triggers the jump; an empty field or a longer
                // one does not.
                if (editable.length() == 1) {
                    ((InitializeNumberPlateActivity) this.target).plateChar1Edit.requestFocus();
                    return;
                }
                return;
            default:
                if (editable.length() == 1) {
                    ((UpdatePlateNumberBindingDialogFragment) this.target).binding.includeEditPlateNumber.plateChar1.requestFocus();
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
