/*
 * Consumes every back key event, both press and release, for the dialog it is attached to, so back
 * never reaches the dialog. Other keys pass through.
 */
package bottomsheet;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
