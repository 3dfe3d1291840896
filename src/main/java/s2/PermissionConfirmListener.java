/*
 * Dialog confirm listener that opens the system permission settings page through XXPermissions. It
 * passes the stored permissions and uses the activity held by the LocationPermissionCallback that
 * created it.
 */
package s2;

import com.hjq.permissions.XXPermissions;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;

import java.util.List;

public final class PermissionConfirmListener implements ConfirmDialogFragment.OnDialogFragmentInteractionListener {
    public final LocationPermissionCallback host;
    public final List<String> permissions;

    public PermissionConfirmListener(LocationPermissionCallback locationPermissionCallback, List<String> list) {
        this.host = locationPermissionCallback;
        this.permissions = list;
    }

    @Override
    public final void onConfirm() {
        XXPermissions.startPermissionActivity(this.host.activity, this.permissions);
    }
}
