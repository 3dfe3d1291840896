/*
 * Confirmation dialog shown before deleting an image in PlusImageActivity. It applies the
 * custom_dialog style, sets the cancel-or-ok layout and title question, then wires cancel to
 * DialogClickListener action 0 and ok to action 1, which deletes through the stored activity.
 */
package ui2;

import android.widget.TextView;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.me.CancelOrOkDialog;
import com.lorranor.belvinor.me.PlusImageActivity;

public final class ConfirmDeleteImageDialog extends CancelOrOkDialog {

    public final PlusImageActivity activity;

    public ConfirmDeleteImageDialog(PlusImageActivity activity, PlusImageActivity context) {
        // The context argument themes the window; the first argument is the activity the delete
        // action edits.
        super(context, R.style.custom_dialog);
        this.activity = activity;
        setContentView(R.layout.dialog_cancel_or_ok);
        // Back press and outside touches cannot dismiss it, so one of the two buttons must be
        // chosen.
        setCancelable(false);
        ((TextView) findViewById(R.id.dialog_title_tv)).setText("要删除这张图片吗?");
        findViewById(R.id.cancel_tv).setOnClickListener(new DialogClickListener(this, 0));
        findViewById(R.id.ok_tv).setOnClickListener(new DialogClickListener(this, 1));
    }
}
