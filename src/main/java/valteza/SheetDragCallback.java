/*
 * Connects ViewDragHelper to a ViewPagerBottomSheetBehavior, reading that behavior's offsets,
 * flags and state. The drag helper first asks tryCaptureView whether the sheet may be grabbed,
 * clamps each move and reports it to the behavior as a slide. On release, onViewReleased picks a
 * target state and offset from the velocity and position and starts the settling animation.
 */
package valteza;

import android.view.View;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.lorranor.ui.widget.bottomsheet.ViewPagerBottomSheetBehavior;

public final class SheetDragCallback extends ViewDragHelper.Callback {

    public final ViewPagerBottomSheetBehavior behavior;

    public SheetDragCallback(ViewPagerBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left keeps the sheet from moving sideways.
        return child.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // The top stays between the expanded offset and either the parent height, when hideable,
        // or the collapsed offset. For example, with expanded 100 and collapsed 1200, a drag to
        // 1500 stops at 1200.
        return MathUtils.clamp(
                top,
                this.behavior.getExpandedOffset(),
                this.behavior.hideable ? this.behavior.parentHeight : this.behavior.collapsedOffset);
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        // The range matches the lower clamp bound above, so the helper's drag-range checks use the
        // same limit.
        return this.behavior.hideable
                ? this.behavior.parentHeight
                : this.behavior.collapsedOffset;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // State 1 is ViewDragHelper's dragging state. It is copied to the behavior only when the
        // sheet is draggable.
        if (state == 1 && this.behavior.draggable) {
            this.behavior.setStateInternal(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // Passes each new top to the behavior so slide listeners follow the drag.
        this.behavior.dispatchOnSlide(top);
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        // Picks the settle target: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded
        int top;
        int targetState;
        // Upward fling: with fitToContents it goes straight to expanded. Otherwise it goes to half
        // expanded, or to fully expanded if already at or above the half offset (half 800, top 600
        // gives expanded).
        if (yvel < 0.0F) {
            if (this.behavior.fitToContents) {
                top = this.behavior.fitToContentsOffset;
                targetState = 3;
            } else {
                top = this.behavior.halfExpandedOffset;
                targetState = 6;

                if (releasedChild.getTop() <= top) {
                    top = this.behavior.expandedOffset;
                    targetState = 3;
                }
            }
        } else if (this.behavior.hideable
                && this.behavior.shouldHide(releasedChild, yvel)) {
            // A mainly vertical downward fling faster than 500 hides the sheet. Otherwise the
            // midpoint of the parent height and expanded offset decides: parent 2000 and expanded
            // 0 give 1000, so a top of 1200 hides the sheet.
            if ((Math.abs(xvel) < Math.abs(yvel))
                    && (yvel > 500.0F)) {
                top = this.behavior.parentHeight;
                targetState = 5;
            } else {
                top = releasedChild.getTop();
                if (top <= (this.behavior.parentHeight + this.behavior.getExpandedOffset()) / 2) {
                    if (this.behavior.fitToContents) {
                        top = this.behavior.fitToContentsOffset;
                        targetState = 3;
                    } else {
                        top = this.behavior.expandedOffset;
                        targetState = 3;
                        // A tie in distance goes to half expanded, because the comparison uses >=.
                        if (Math.abs(releasedChild.getTop() - top)
                                >= Math.abs(releasedChild.getTop() - this.behavior.halfExpandedOffset)) {
                            top = this.behavior.halfExpandedOffset;
                            targetState = 6;
                        }
                    }
                } else {
                    top = this.behavior.parentHeight;
                    targetState = 5;
                }
            }
        } else if ((yvel == 0.0F)
                || (Math.abs(xvel) > Math.abs(yvel))) {
            int currentTop = releasedChild.getTop();
            if (this.behavior.fitToContents) {
                if (Math.abs(currentTop - this.behavior.fitToContentsOffset)
                        < Math.abs(currentTop - this.behavior.collapsedOffset)) {
                    top = this.behavior.fitToContentsOffset;
                    targetState = 3;
                } else {
                    top = this.behavior.collapsedOffset;
                    targetState = 4;
                }
            } else {
                top = this.behavior.halfExpandedOffset;
                if (currentTop < top) {
                    // Above the half offset, the current top itself is compared with the distance
                    // to collapsed. With half 800 and collapsed 1600, a top of 700 gives 700 <
                    // 900, so the sheet expands.
                    if (currentTop < Math.abs(currentTop - this.behavior.collapsedOffset)) {
                        top = this.behavior.expandedOffset;
                        targetState = 3;
                    } else {
                        targetState = 6;
                    }
                } else if (Math.abs(currentTop - top)
                        < Math.abs(currentTop - this.behavior.collapsedOffset)) {
                    targetState = 6;
                } else {
                    top = this.behavior.collapsedOffset;
                    targetState = 4;
                }
            }
        } else {
            // Downward fling that is not hidden: collapse, or with fitToContents off, go to
            // whichever of half expanded and collapsed is nearer.
            top = this.behavior.collapsedOffset;
            if (this.behavior.fitToContents) {
                targetState = 4;
            } else {
                targetState = 6;
                int currentTop = releasedChild.getTop();
                if (Math.abs(currentTop - this.behavior.halfExpandedOffset)
                        < Math.abs(currentTop - top)) {
                    top = this.behavior.halfExpandedOffset;
                } else {
                    targetState = 4;
                }
            }
        }

        this.behavior.startSettlingAnimation(releasedChild, targetState, top, true);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int i = this.behavior.state;
        // No capture while the behavior state is 1 or while a nested scrolling child is being
        // touched.
        if (i == 1 || this.behavior.touchingScrollingChild) {
            return false;
        }

        // When expanded and the same pointer is still active, the sheet is not grabbed if the
        // nested child can still scroll up, so the inner list scrolls first.
        if ((i == 3)
                && (this.behavior.activePointerId == pointerId)) {
            View scrollingChild = (this.behavior.nestedScrollingChildRef != null)
                    ? ((View) this.behavior.nestedScrollingChildRef.get()) : null;
            if ((scrollingChild != null)
                    && (scrollingChild.canScrollVertically(-1))) {
                return false;
            }
        }

        // Only the view the behavior holds through viewRef can be dragged, and a cleared reference
        // refuses every capture.
        return (this.behavior.viewRef != null)
                && (this.behavior.viewRef.get() == child);
    }
}
