/*
 * Blocks direct drag gestures on an AppBarLayout, since canDrag always returns false.
 */
package ui;

import com.google.android.material.appbar.AppBarLayout;

public final class NonDraggableAppBarCallback extends AppBarLayout.Behavior.DragCallback {
    @Override
    public final boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
