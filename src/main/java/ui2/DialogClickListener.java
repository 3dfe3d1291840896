/*
 * Handles the two buttons of ConfirmDeleteImageDialog: action 0 cancels, and any other value
 * deletes the image at the activity's current position, then dismisses the dialog.
 */
package ui2;

import android.view.View;

import com.lorranor.belvinor.me.PlusImageActivity;

public final class DialogClickListener implements View.OnClickListener {

    public final ConfirmDeleteImageDialog dialog;
    public final int action;

    public DialogClickListener(ConfirmDeleteImageDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                dialog.cancel();
                break;
            default:
                final PlusImageActivity activity = dialog.activity;
                // With 5 images and position 2, removal leaves 4, the counter reads 3/4 and the
                // pager stays on index 2, now showing the following image.
                activity.imageList.remove(activity.position);
                activity.positionText.setText(activity.position + 1 + "/" + activity.imageList.size());
                activity.viewPager.setCurrentItem(activity.position);
                // Notifying after the list change is what makes the pager drop the deleted page.
                activity.pagerAdapter.notifyDataSetChanged();
                dialog.dismiss();
                break;
        }
    }
}
