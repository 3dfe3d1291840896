/*
 * Dialog click listener that ignores every click, for places that need a listener object but no
 * action.
 */
package com.lorranor.belvinor.bannedMapFragment;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Empty implementation
    }
}
