/*
 * AppBarLayout drag callback that always returns false, blocking direct drags.
 */
package app.poi.picker;

import com.google.android.material.appbar.AppBarLayout;

public final class NoDragCallback extends AppBarLayout.Behavior.DragCallback {
    @Override
    public final boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
