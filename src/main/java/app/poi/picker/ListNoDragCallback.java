/*
 * AppBarLayout drag callback that always refuses dragging, so the bar moves only with the
 * scrolling content.
 */
package app.poi.picker;

import com.google.android.material.appbar.AppBarLayout;

public final class ListNoDragCallback extends AppBarLayout.Behavior.DragCallback {
        @Override // com.google.android.material.appbar.AppBarLayout.Behavior.DragCallback
        public final boolean canDrag(AppBarLayout appBarLayout) {
            return false;
        }
    }
